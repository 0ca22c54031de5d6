/*
 * Shows colour swatches from arrayList and marks the tapped one with a selector image. A tap first
 * reports the position to ActivityPhotoEditor: as a text colour when option is 1, or as a
 * background colour when option is 2. It then stores the position in selectedPosition and rebinds
 * every row, so only that swatch shows its selector. updateSelectedPosition resets the selection
 * to none. ConvertRange is a static helper that maps a value linearly from one integer range onto
 * another.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.ActivityPhotoEditor;

import java.util.ArrayList;

public class StickersColorAdapter extends RecyclerView.Adapter<StickersColorAdapter.ViewHolder> {
    Context context;
    ArrayList<ModelStickerColor> arrayList;
    Boolean isDarkTheme;
    int option;
    int selectedPosition = -1;
    int opacity;

    private int old_selectedItem=-1;

    public StickersColorAdapter(Context context, ArrayList<ModelStickerColor> arrayList, int option, Boolean isDarkTheme) {
        this.isDarkTheme = isDarkTheme;
        this.context = context;
        this.arrayList = arrayList;
        this.option = option;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker_color, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mainColor.setCardBackgroundColor(arrayList.get(position).getColorCode());
        if (isDarkTheme) {
            // MULTIPLY with black turns the selector's colour channels black, while white leaves
            // them as drawn.
            holder.selector.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.selector.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        }

        if (selectedPosition == position) {
            holder.selector.setVisibility(View.VISIBLE);
        } else {
            holder.selector.setVisibility(View.INVISIBLE);
        }

        // The listener captures position at bind time. The full rebind after each tap rebinds
        // every row, so every listener gets its row's current position.
        holder.mainColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSelecteditem(position);
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView selector;
        CardView mainColor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selector = itemView.findViewById(R.id.selector);
            mainColor = itemView.findViewById(R.id.mainLayout);
        }
    }

    public void updateOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setSelecteditem(int position) {
        // Any option other than 1 or 2 skips the activity call and only refreshes the rows.
        if (option == 1) {
            if (context instanceof ActivityPhotoEditor) {
                ((ActivityPhotoEditor) context).updateTextColor(position);
            }
        } else if (option == 2) {
            if (context instanceof ActivityPhotoEditor) {
                ((ActivityPhotoEditor) context).changeBackgroudColor(position);
            }
        }
        notifyDataSetChanged();
    }

    public void updateSelectedPosition(int position) {
        ModelStickerColor modelStickerColor = new ModelStickerColor(true, 11, true);
        arrayList.add(modelStickerColor);
        arrayList.remove(modelStickerColor);

        notifyDataSetChanged();
        notifyItemChanged(position);
        // The notify calls only schedule rebinding. The rows are therefore redrawn after this
        // line, see -1, and hide every selector.
        this.selectedPosition = -1;      // NOT SHOW
    }


    public static float ConvertRange(
            int originalStart, int originalEnd, // original range
            int newStart, int newEnd,           // desired range
            int value)                          // value to convert
    {
        // For example, ConvertRange(0, 100, 0, 255, 50) gives a scale of 2.55 and returns 127.5.
        // The division is done in float, so equal original bounds give infinity or NaN rather than
        // an exception.
        float scale = (float) (newEnd - newStart) / (originalEnd - originalStart);
        return newStart + ((value - originalStart) * scale);
    }

}
