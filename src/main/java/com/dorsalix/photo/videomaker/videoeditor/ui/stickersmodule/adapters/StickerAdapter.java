/*
 * Shows sticker thumbnails from a list of StickerModel. Each row is inflated from item_stickers,
 * and MyViewHolder caches its single image view. onBindViewHolder has Glide load the model's file
 * path into that view, with the request tied to the stored context.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.StickerModel;

import java.util.List;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied; the caller must notify the adapter after changing it.
     */
    private final List<StickerModel> dataList;
    Context context;


    public StickerAdapter(Context context, List<StickerModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImages;

        public MyViewHolder(View view) {
            super(view);
            ivImages = view.findViewById(R.id.ivImages);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_stickers,
                        parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        StickerModel model = dataList.get(position);
        // Glide loads asynchronously and clears the earlier request on the same view, so a
        // recycled row does not keep a stale image once it is rebound.
        Glide.with(context)
                .load(model.getFilePath())
                .into(holder.ivImages);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
