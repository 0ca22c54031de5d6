/*
 * Tracks the text stickers in the editor. Each sticker's view goes into dataList, and its model
 * goes into modelList when it is added with one. Once setListener is attached, tapping a view
 * makes it the selected index; that view gets showAll and every other view gets disableAll.
 * setNoneSelectedIndex clears the selection, and getCurrentStickerModel returns the model at the
 * selected index.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * dataList holds views and modelList holds models. A position is shared between them only while
 * both lists grow together.
 */
public class StickerTextView {
    ArrayList<ClipArtTextView> dataList = new ArrayList<>();
    Context context;
    FragmentManager fragmentManager;
    public int selectedIndex = -1;
    ArrayList<StickerTextModel> modelList = new ArrayList<>();

    public StickerTextView(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public ArrayList<ClipArtTextView> getDataList() {
        return dataList;
    }

    public ArrayList<StickerTextModel> getDataListModel() {
        return modelList;
    }

    public void setDataList(ArrayList<ClipArtTextView> dataList) {
        this.dataList = dataList;
    }

    /**
     * Only the view list grows here. getCurrentStickerModel indexes modelList by view position, so
     * the lists line up only when every sticker is added through the model overload.
     */
    public void addView(ClipArtTextView clipArtTextView) {
        dataList.add(clipArtTextView);
    }

    public void addView(StickerTextModel stickerTextModel) {
        dataList.add(stickerTextModel.getArtTextViewClip());
        modelList.add(stickerTextModel);
    }

    public void setListener(ClipArtTextView clipArtTextView) {
        clipArtTextView.setOnClickListener(view -> {
            setCurrentSelectedIndex((ClipArtTextView) view);
        });
    }

    public void removeView(ClipArtTextView clipArtTextView) {
         // The index is read before the view leaves dataList. A view not in the list yields -1,
         // and remove(-1) throws IndexOutOfBoundsException.
         modelList.remove(dataList.indexOf(clipArtTextView));
         dataList.remove(clipArtTextView);
    }

    public void setCurrentSelectedIndex(ClipArtTextView clipArtTextView) {
        // A view missing from dataList gives -1, which the loop then treats the same as no
        // selection.
        this.selectedIndex = dataList.indexOf(clipArtTextView);
        updateSelectedSticker();
    }

    public void setNoneSelectedIndex() {
        this.selectedIndex = -1;
        updateSelectedSticker();
    }

    private void updateSelectedSticker() {
        for (int index = 0; index < dataList.size(); index++) {
            if (selectedIndex == index) {
                dataList.get(index).showAll();
            } else {
                dataList.get(index).disableAll();
            }
        }
    }

    private Bitmap generateBitMap(View view) {
        // Clearing the selection first runs disableAll on every sticker, so the bitmap captures
        // them in their unselected state.
        setNoneSelectedIndex();
        return getBitmapFromView(view);
    }

    public static Bitmap getBitmapFromView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // Without a background drawable, the canvas is filled opaque white before the view draws
        // its content on top.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    public StickerTextModel getCurrentStickerModel() {
        // selectedIndex starts at -1, so before any selection this returns null.
        if (selectedIndex != -1) {
            return modelList.get(selectedIndex);
        }
        return null;
    }
}
