/*
 * Builds one row per font entry, showing the entry's demo text in that entry's font resource,
 * coloured white on a dark theme and black otherwise. Tapping a row passes its list position to
 * ActivityPhotoEditor.applyFonts. When the adapter's context is any other kind of Context, the tap
 * does nothing.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.ActivityPhotoEditor;

import java.util.ArrayList;

/**
 * Lists fonts from modelsFont; each row shows the font's demo text set in that font.
 */
public class StickerFontAdapter extends RecyclerView.Adapter<StickerFontAdapter.ViewHolder> {
    Context context;
    ArrayList<ModelFont> modelsFont;
    Boolean isDarkTheme;
    Typeface face;

    public StickerFontAdapter(Context context, ArrayList<ModelFont> modelsFont, Boolean isDarkTheme) {
        this.context = context;
        this.modelsFont = modelsFont;
        this.isDarkTheme = isDarkTheme;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it to the list
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sticker_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The font is loaded again on every bind, and
        // face only ever holds the last one bound.
        face = ResourcesCompat.getFont(context, modelsFont.get(position).getFontRes());
        holder.demoTf.setText(modelsFont.get(position).getDemoText());
        holder.demoTf.setTypeface(face);
        // isDarkTheme is a boxed Boolean, so a null value throws NullPointerException here when it
        // is unboxed.
        if (isDarkTheme) {
            holder.demoTf.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.demoTf.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The lambda captures position at bind time. If rows moved without being rebound, a tap
        // would still report the old index.
        holder.demoTf.setOnClickListener(view -> {
            if (context instanceof ActivityPhotoEditor) {
                ((ActivityPhotoEditor) context).applyFonts(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count reads modelsFont directly, so changes to that list only show after a notify
        // call.
        return modelsFont.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView demoTf;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            demoTf = itemView.findViewById(R.id.fontView);
        }
    }
}
