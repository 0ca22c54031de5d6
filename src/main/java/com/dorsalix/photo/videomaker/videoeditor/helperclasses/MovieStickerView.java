package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import com.dorsalix.photo.videomaker.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal list of sticker drawables; each tap passes the tapped drawable ID on, so nothing stays checked. Built like MovieFrameView: the inflated layout must contain a child with the ID recyclerview.
 */
public class MovieStickerView extends FrameLayout {

    private StickerCallback mCallback;
    private RecyclerView.Adapter mAdapter;
    private final List<Integer> mItemList = new ArrayList<>();

    public MovieStickerView(@NonNull Context context) {
        super(context);
    }

    public MovieStickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list is ignored. Items are copied in.
     */
    public void setItemList(List<Integer> list) {
        if (list == null) {
            return;
        }
        mItemList.clear();
        mItemList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setFilterCallback(StickerCallback cb) {
        this.mCallback = cb;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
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
                View check = holder.itemView.findViewById(R.id.filter_check);
                imageView.setImageResource(mItemList.get(position));
                textView.setText("");
                check.setVisibility(View.GONE);
                holder.itemView.setOnClickListener((v) -> {
                    if (mCallback != null) {
                        mCallback.onStickerChanged(mItemList.get(position));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mItemList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.demo_menu_item_space)));
    }

    /**
     * Slides up from one menu height below and fades in over 400 ms.
     */
    public void show() {
        setTranslationY(getResources().getDimensionPixelSize(R.dimen.demo_menu_height));
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        animate()
                .setDuration(400L)
                .alpha(1f)
                .translationY(0)
                .setListener(null)
                .start();
    }

    /**
     * Slides down by its own height while fading out, and turns GONE when the animation ends.
     */
    public void hide() {
        animate()
                .setDuration(400L)
                .alpha(0f)
                .translationY(getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        MovieStickerView.this.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    public interface StickerCallback {
        void onStickerChanged(Integer item);
    }
}
