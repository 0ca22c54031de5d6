/*
 * Shows a horizontal strip of frame thumbnails and reports which one the user taps. Callers pass
 * in drawable resource ids with setItemList, where 0 draws the no-frame icon. The RecyclerView and
 * its adapter are built only in onFinishInflate, so this view has to be inflated from XML that
 * contains a recyclerview child. A tap records the tile's position as the checked one, passes the
 * tile's value to the FrameCallback, and redraws the list. show and hide slide the panel in from
 * below and back out, fading over 400 ms.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorsalix.photo.videomaker.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class MovieFrameView extends FrameLayout {

    private FrameCallback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    /**
     * The view owns this list, and setItemList copies into it, so later changes to the caller's
     * list do not show here.
     */
    private List<Integer> mItemList = new ArrayList<>();

    public MovieFrameView(@NonNull Context context) {
        super(context);
    }

    public MovieFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackground(int feel) {
    }

    /**
     * Position of the checked tile. It starts at 0, so the first tile shows its check mark before
     * any tap.
     */
    private int mCheckIndex = 0;

    /**
     * A null list is ignored and the current items stay.
     */
    public void setItemList(List<Integer> list) {
        if (list == null) {
            return;
        }
        mItemList.clear();
        mItemList.addAll(list);
        // Before onFinishInflate the adapter is null. Items set earlier still appear, because the
        // adapter reads mItemList when it is created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setFrameCallback(FrameCallback cb) {
        this.mCallback = cb;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mAdapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_frame_item, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                ImageView imageView = holder.itemView.findViewById(R.id.filter_img);
                TextView textView = holder.itemView.findViewById(R.id.filter_txt);
                ImageView check = holder.itemView.findViewById(R.id.filter_check);
                // The Integer is unboxed for this comparison, so a null entry in the list would
                // throw here.
                if (mItemList.get(position) == 0) {
                    Glide.with(getContext()).load(R.drawable.ic_no_frame).into(imageView);
                } else {
                    Glide.with(getContext()).load(mItemList.get(position)).into(imageView);
                }
                textView.setText("");
                // Visibility is set on every bind, so a recycled holder never keeps a stale check
                // mark.
                check.setVisibility(mCheckIndex == position ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener((v) -> {
                    // position is captured when the tile is bound; notifyDataSetChanged rebinds
                    // every tile, which refreshes these captured positions.
                    mCheckIndex = position;
                    if (mCallback != null) {
                        mCallback.onFrameSelect(mItemList.get(position));
                    }
                    // Rebinding all tiles hides the old check mark and shows the new one, for
                    // example moving it from tile 0 to tile 3.
                    mAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return mItemList.size();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space)));
    }

    public void show() {
        // The panel starts one menu height below its resting place and fully transparent, then
        // animates to offset 0 and alpha 1.
        setTranslationY(getResources().getDimensionPixelSize(R.dimen.demo_menu_height));
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        // setListener(null) removes the listener that hide installs. Without it, a show played
        // after a hide would set the view to GONE when it ends.
        animate()
                .setDuration(400L)
                .alpha(1f)
                .translationY(0)
                .setListener(null)
                .start();
    }

    public void hide() {
        // Slides the panel down by its own height while fading it out. GONE is set only when the
        // animation ends, so the panel stays laid out while it moves.
        animate()
                .setDuration(400L)
                .alpha(0f)
                .translationY(getHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        MovieFrameView.this.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Receives the tapped tile's value from the item list; the no-frame tile passes 0.
     */
    public interface FrameCallback {
        void onFrameSelect(Integer effect);
    }
}
