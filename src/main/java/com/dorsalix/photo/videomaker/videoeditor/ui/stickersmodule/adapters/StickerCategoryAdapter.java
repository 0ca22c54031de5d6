/*
 * Lists sticker categories, each as an image with a caption. Rows come from item_sticker_category,
 * and MyViewHolder finds the image and text views once. onBindViewHolder fills them from the
 * StickerCategoryModel at that position: the image from its file path through Glide, and the
 * caption from its file name. Clicks are not handled here.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.StickerCategoryModel;

import java.util.List;

public class StickerCategoryAdapter extends RecyclerView.Adapter<StickerCategoryAdapter.MyViewHolder> {
    /**
     * The same list object the caller passed in; changes the caller makes appear only after the
     * adapter is notified.
     */
    private final List<StickerCategoryModel> dataList;
    Context context;


    public StickerCategoryAdapter(Context context, List<StickerCategoryModel> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImages;
        TextView name;

        public MyViewHolder(View view) {
            super(view);
            ivImages = view.findViewById(R.id.ivImages);
            name = view.findViewById(R.id.name);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sticker_category,
                        parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        StickerCategoryModel model = dataList.get(position);
        Glide.with(context)
                .load(model.getFilePath())
                .into(holder.ivImages);
        // The caption shows the file name, not the category field; a null name leaves the text
        // empty.
        holder.name.setText(model.getFileName());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
