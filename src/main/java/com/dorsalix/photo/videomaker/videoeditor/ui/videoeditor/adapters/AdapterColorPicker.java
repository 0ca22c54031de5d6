package com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.stickers.ModelStickerColor;
import com.dorsalix.photo.videomaker.videoeditor.stickers.UtilStickerColors;

import java.util.ArrayList;
import java.util.List;

/**
 * The text colours of FragmentTextEditor, one swatch per colour of the UtilStickerColors palette; a tap reports that
 * colour.
 */
public class AdapterColorPicker extends RecyclerView.Adapter<AdapterColorPicker.ViewHolder> {
    private final List<Integer> colors = new ArrayList<>();
    private final LayoutInflater inflater;
    private OnColorPickerClickListener onColorPickerClickListener;

    public AdapterColorPicker(Context context) {
        inflater = LayoutInflater.from(context);
        for (ModelStickerColor color : UtilStickerColors.getColors(context)) {
            colors.add(color.getColorCode());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_color_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.colorPickerView.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setOnColorPickerClickListener(OnColorPickerClickListener onColorPickerClickListener) {
        this.onColorPickerClickListener = onColorPickerClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final View colorPickerView;

        ViewHolder(View itemView) {
            super(itemView);
            colorPickerView = itemView.findViewById(R.id.color_picker_view);
            itemView.setOnClickListener(v -> {
                if (onColorPickerClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onColorPickerClickListener.onColorPickerClickListener(colors.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnColorPickerClickListener {
        void onColorPickerClickListener(int colorCode);
    }
}
