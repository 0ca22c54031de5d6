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
 * A horizontal picker of the movie transitions; the first one shows as checked before any tap. Built like MovieFrameView: the inflated layout must contain a child with the ID recyclerview.
 */
public class MovieTransferView extends FrameLayout {

    private TransferCallback mCallback;
    private RecyclerView.Adapter mAdapter;
    private final List<TransferItem> mItemList = new ArrayList<>();
    private int mCheckIndex = 0;

    public MovieTransferView(@NonNull Context context) {
        super(context);
    }

    public MovieTransferView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list is ignored. Items are copied in.
     */
    public void setItemList(List<TransferItem> list) {
        if (list == null) {
            return;
        }
        mItemList.clear();
        mItemList.addAll(list);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setTransferCallback(TransferCallback cb) {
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
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_transfer_item, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                ImageView imageView = holder.itemView.findViewById(R.id.transfer_img);
                TextView textView = holder.itemView.findViewById(R.id.transfer_txt);
                View check = holder.itemView.findViewById(R.id.transfer_check);
                imageView.setImageResource(mItemList.get(position).imgRes);
                textView.setText(mItemList.get(position).name);
                check.setVisibility(mCheckIndex == position ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener((v) -> {
                    mCheckIndex = position;
                    if (mCallback != null) {
                        mCallback.onTransferSelect(mItemList.get(position));
                    }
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
                        MovieTransferView.this.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    public interface TransferCallback {
        void onTransferSelect(TransferItem item);
    }
}
