/*
 * Shows the stickers the user has already chosen as thumbnails, each with a delete button.
 * onCreateViewHolder inflates a row and MyViewHolder caches its two image views. onBindViewHolder
 * loads the sticker file into the thumbnail with Glide and wires the delete button to the
 * CallbackReceiver, which decides how the item is removed.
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
import com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models.ModelStickerSelected;

import java.util.List;

public class SelectedStickerAdapter extends RecyclerView.Adapter<SelectedStickerAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied: the caller owns this list and must notify the adapter after
     * changing it, so that getItemCount and binding see the change.
     */
    private final List<ModelStickerSelected> dataList;
    Context context;
    CallbackReceiver callbackReceiver;

    public SelectedStickerAdapter(Context context, List<ModelStickerSelected> dataList,
                                  CallbackReceiver callbackReceiver) {
        this.dataList = dataList;
        this.context = context;
        this.callbackReceiver = callbackReceiver;

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImages;
        ImageView delete;

        public MyViewHolder(View view) {
            super(view);
            ivImages = view.findViewById(R.id.ivImages);
            delete = view.findViewById(R.id.delete);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selectedstickers,
                        parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ModelStickerSelected model = dataList.get(position);
        Glide.with(context)
                .load(model.getFilePath())
                .into(holder.ivImages);
        // Passes the position captured at bind time, so after an item is removed the caller must
        // rebind the remaining rows for these indices to match dataList again.
        holder.delete.setOnClickListener(v -> callbackReceiver.onDeleteItem(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface CallbackReceiver {
        void onDeleteItem(int position);
    }
}
