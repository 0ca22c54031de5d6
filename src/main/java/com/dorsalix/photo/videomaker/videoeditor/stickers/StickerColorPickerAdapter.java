/*
 * Copies the colour codes from UtilStickerColors into a list of ints when built and shows one
 * swatch per entry, painting the row's color_picker_view. A tap reads the holder's current adapter
 * position, looks the colour up in the same list and passes it to the listener set with
 * setOnColorPickerClickListener. The list is filled once, so a changed palette needs a new
 * adapter.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One swatch per colour of the UtilStickerColors palette; a tap reports that colour.
 */
public class StickerColorPickerAdapter extends RecyclerView.Adapter<StickerColorPickerAdapter.ViewHolder> {
    /**
     * Filled only in the constructor. Position n here is swatch n.
     */
    private final List<Integer> colorPickerColors = new ArrayList<>();
    private final LayoutInflater inflater;
    private final int rowLayout;
    private OnColorPickerClickListener onColorPickerClickListener;

    public StickerColorPickerAdapter(Context context) {
        this(context, R.layout.item_sticker_color_picker);
    }

    /**
     * rowLayout: a row with a View of ID color_picker_view.
     */
    protected StickerColorPickerAdapter(Context context, int rowLayout) {
        // The inflater is bound to the given context, so rows are inflated with its theme, not the
        // RecyclerView's.
        inflater = LayoutInflater.from(context);
        this.rowLayout = rowLayout;
        for (ModelStickerColor color : UtilStickerColors.getColors(context)) {
            colorPickerColors.add(color.getColorCode());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Paints only the background, so the row layout decides the swatch's shape and size.
        holder.colorPickerView.setBackgroundColor(colorPickerColors.get(position));
    }

    @Override
    public int getItemCount() {
        return colorPickerColors.size();
    }

    /**
     * Can be set or replaced at any time, because each tap reads the field when it happens.
     */
    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View colorPickerView;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            colorPickerView = itemView.findViewById(R.id.color_picker_view);
            itemView.setOnClickListener(v -> {
                // Skips taps while no listener is set, and taps on a row with no adapter position,
                // such as one being removed, where get(-1) would throw.
                if (onColorPickerClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onColorPickerClickListener.onColorPickerClickListener(colorPickerColors.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }
}
