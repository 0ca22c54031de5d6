package com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.adapters;

import android.content.Context;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerColorPickerAdapter;

/**
 * The text colours of FragmentTextEditor: the UtilStickerColors palette on item_color_picker rows.
 */
public class AdapterColorPicker extends StickerColorPickerAdapter {
    public AdapterColorPicker(Context context) {
        super(context, R.layout.item_color_picker);
    }
}
