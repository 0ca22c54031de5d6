/*
 * Base panel that fills a horizontal RecyclerView with a list of T and hands each row to bindItem.
 * Taps go to onItemSelected, and subclasses give the row layout and these two hooks. setItemList
 * copies items into mItemList, which the adapter reads by position, and mCheckIndex marks one
 * position as checked. The adapter only exists after onFinishInflate, and a list set earlier is
 * kept and shown once the adapter is attached. show and hide animate the whole panel's translation
 * and alpha over 400 ms.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal menu panel of the video editor (filters, transitions, stickers), built like MovieFrameView: the
 * inflated layout must contain a child with the ID recyclerview. The first item shows as checked before any tap.
 */
public abstract class MovieMenuView<T> extends FrameLayout {

    /**
     * Null until onFinishInflate. setItemList checks for that and relies on the first bind to show
     * the list.
     */
    private RecyclerView.Adapter mAdapter;
    private final List<T> mItemList = new ArrayList<>();
    /**
     * A position, not an item. setItemList leaves it unchanged, so the same position stays checked
     * in a new list.
     */
    private int mCheckIndex = 0;

    public MovieMenuView(@NonNull Context context) {
        super(context);
    }

    public MovieMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list is ignored. Items are copied in.
     */
    public void setItemList(List<T> list) {
        if (list == null) {
            return;
        }
        mItemList.clear();
        // After this copy, later changes to the caller's list do not reach the panel until
        // setItemList is called again.
        mItemList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    protected abstract int itemLayout();

    protected abstract void bindItem(View itemView, T item, boolean checked);

    protected abstract void onItemSelected(T item);

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated children must include R.id.recyclerview, or the adapter setup below works
        // on null.
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        mAdapter = new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(itemLayout(), parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is needed. Rows are bound
                // through holder.itemView alone.
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                bindItem(holder.itemView, mItemList.get(position), mCheckIndex == position);
                // The listener captures this bind's position. Every tap calls
                // notifyDataSetChanged, which rebinds all rows, so the captured positions are
                // refreshed.
                holder.itemView.setOnClickListener((v) -> {
                    // The check moves before the callback, then all rows are redrawn. Tapping row
                    // 2 while row 0 is checked clears row 0's mark and shows row 2's.
                    mCheckIndex = position;
                    onItemSelected(mItemList.get(position));
                    mAdapter.notifyDataSetChanged();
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
        // Starts one menu height below its resting place and fully transparent, then becomes
        // visible so the animation can be seen.
        setTranslationY(getResources().getDimensionPixelSize(R.dimen.demo_menu_height));
        setAlpha(0f);
        setVisibility(View.VISIBLE);
        // setListener(null) clears the listener left by hide. The animator keeps its listener, so
        // without this the end of this show would run hide's handler and set the panel GONE.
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
        // Uses the current height, so a panel that has not been laid out yet (height 0) only
        // fades, without sliding.
        animate()
                .setDuration(400L)
                .alpha(0f)
                .translationY(getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        MovieMenuView.this.setVisibility(View.GONE);
                    }
                })
                .start();
    }
}
