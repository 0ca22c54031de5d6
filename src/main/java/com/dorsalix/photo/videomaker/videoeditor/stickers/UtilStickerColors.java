/*
 * Builds the fixed palette of sticker colours: white and black from resources followed by
 * twenty-seven hex colours, each wrapped in a ModelStickerColor with the same two flag values.
 * getColors refills one static list and returns that list itself, so every caller shares the same
 * instance and each call resets it to the full palette.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.Color;

import com.dorsalix.photo.videomaker.videoeditor.R;

import java.util.ArrayList;

public class UtilStickerColors {
    /**
     * Public and static, so anyone holding an earlier getColors result sees it emptied and
     * refilled on the next call.
     */
    public static ArrayList<ModelStickerColor> arrayListColor = new ArrayList<>();

    public static ArrayList<ModelStickerColor> getColors(Context context) {

        // the shared list is rebuilt on each call so the palette is not duplicated
        arrayListColor.clear();
        // Positions count from 0, with white at index 0 and black at index 1; the hex colours
        // follow in the order written.
        arrayListColor.add(new ModelStickerColor(false, context.getResources().getColor(R.color.white),true));
        arrayListColor.add(new ModelStickerColor(false, context.getResources().getColor(R.color.black),true));
        // Color.parseColor with a six-digit #RRGGBB string yields a fully opaque ARGB int, so each
        // palette colour starts at alpha 255 and opacity is applied later by the editor sliders.
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#b21f35"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#d82735"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ff7435"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ffa135"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ffcb35"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#00753a"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#009e47"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#16dd36"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#0052a5"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#0079e7"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#06a9fc"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#681e7e"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#7d3cb5"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#bd7af6"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#0047bd"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#0288d9"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#009543"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#00ab38"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#9af000"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ffb300"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ffce00"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ffe63b"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#fd4703"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#ff822a"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#8200ac"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#b610bf"),true));
        arrayListColor.add(new ModelStickerColor(false, Color.parseColor("#cc72f5"),true));

        // Returns the shared static list, which holds 29 entries after each call.
        return arrayListColor;

    }


}
