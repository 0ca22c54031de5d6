/*
 * Sticker panel on MovieMenuView. Rows are drawable resource IDs, drawn in demo_frame_item through
 * its filter_* views, and a tap passes the ID to StickerCallback.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsalix.photo.videomaker.videoeditor.R;

/**
 * A horizontal list of sticker drawables; each tap passes the tapped drawable ID on, so nothing stays checked.
 */
public class MovieStickerView extends MovieMenuView<Integer> {

    /**
     * Optional. Taps with none set still update the base class's check index.
     */
    private StickerCallback mCallback;

    public MovieStickerView(@NonNull Context context) {
        super(context);
    }

    public MovieStickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickerCallback(StickerCallback cb) {
        this.mCallback = cb;
    }

    @Override
    protected int itemLayout() {
        return R.layout.demo_frame_item;
    }

    @Override
    protected void bindItem(View itemView, Integer item, boolean checked) {
        ImageView imageView = itemView.findViewById(R.id.filter_img);
        TextView textView = itemView.findViewById(R.id.filter_txt);
        View check = itemView.findViewById(R.id.filter_check);
        // The Integer is unboxed here, so a null entry in the list throws.
        imageView.setImageResource(item);
        // Stickers have no name, so the label is set empty.
        textView.setText("");
        // Hidden whatever the checked flag says, so mCheckIndex in the base class has no visible
        // effect in this panel.
        check.setVisibility(View.GONE);
    }

    @Override
    protected void onItemSelected(Integer item) {
        if (mCallback != null) {
            // Gets the drawable ID itself, not a position.
            mCallback.onStickerChanged(item);
        }
    }

    public interface StickerCallback {
        void onStickerChanged(Integer item);
    }
}
