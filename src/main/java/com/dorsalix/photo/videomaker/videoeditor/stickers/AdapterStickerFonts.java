/*
 * Backs a list of font previews, each row drawn in its own Typeface, and keeps one row highlighted
 * as the current choice. A tap reports the tapped font to an optional OnFontPickerClickListener
 * and then moves the highlight by refreshing the old row and the new row. The Context-only
 * constructor fills the list from getDefaultFonts, which loads eight font files from the app's
 * assets.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterStickerFonts extends RecyclerView.Adapter<AdapterStickerFonts.ViewHolder> {


    private final List<Typeface> fonts;
    private LayoutInflater inflater;
    private Context context;
    private OnFontPickerClickListener onFontPickerClickListener;
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first font is highlighted
     * before any tap.
     */
    int selected_position=0;


    /**
     * Stores the given list itself, not a copy; it is read on every bind and tap, so it must not
     * change without notifying the adapter.
     */
    AdapterStickerFonts(Context context, List<Typeface> fonts) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.fonts = fonts;
    }

    public AdapterStickerFonts(Context context) {
        // Loads the eight bundled fonts from assets in the order listed in getDefaultFonts.
        this(context, getDefaultFonts(context));
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sticker_fonts, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows its font; #FFDF00 marks the selected row and #807F7F marks the others.
        holder.fontselection.setTypeface(fonts.get(position));
        holder.fontselection.setBackgroundColor(Color.parseColor(selected_position ==position ?"#FFDF00" : "#807F7F"));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public void setOnFontPickerClickListener(OnFontPickerClickListener onFontPickerClickListener) {
        this.onFontPickerClickListener = onFontPickerClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView fontselection;
        public ViewHolder(View itemView) {
            super(itemView);
            fontselection = itemView.findViewById(R.id.fontselection);
            itemView.setOnClickListener(v -> {
                if (onFontPickerClickListener != null) {
                    onFontPickerClickListener.onFontPickerClickListener(fonts.get(getAdapterPosition()));
                }
            });

            // On a tap, the font at the holder's layout position is reported first, and then the
            // highlight moves to the tapped row.
            itemView.setOnClickListener(v -> {
                if (onFontPickerClickListener != null) {
                    onFontPickerClickListener.onFontPickerClickListener(fonts.get(getLayoutPosition()));
                }
                // Safety check: the holder may no longer be bound to an adapter position
                if (getAdapterPosition() == RecyclerView.NO_POSITION)             return;
                // Updating old as well as new positions
                notifyItemChanged(selected_position);
                // The old row must be notified before this assignment, or its index is lost and it
                // stays yellow. For example, with row 2 highlighted, tapping row 5 redraws row 2
                // grey and then row 5 yellow.
                selected_position=getAdapterPosition();
                notifyItemChanged(selected_position);
            });
        }
    }

    //Method which sets the fonts which will be populated in the list
    public static List<Typeface> getDefaultFonts(Context context) {
        // Each createFromAsset call reads a file under the assets fonts folder. The list order
        // fixes the row order, and position 0 is the default highlight. A missing asset makes
        // createFromAsset throw, so the file names must match the bundled files exactly.
        List<Typeface> fonts = new ArrayList<>();

        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/beyond_wonderland.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/Braydon Script.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/SquaresharpsItalic.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/ValidityScript.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/Art_Brewery.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/Red Dragons.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/Mr_Venus.ttf"));
        fonts.add(Typeface.createFromAsset(context.getAssets(),
                "fonts/Be Honest.ttf"));
        return fonts;
    }


    /**
     * Receives the Typeface of the tapped row.
     */
    public interface OnFontPickerClickListener {
        void onFontPickerClickListener(Typeface typeface);
    }

}
