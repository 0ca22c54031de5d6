package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;

import com.dorsalix.photo.videomaker.videoeditor.imageeditor.ActivityPhotoEditor;

import java.util.ArrayList;

/**
 * Keeps models in dataList and their views in viewList, in matching order. A position in one list
 * refers to the same sticker in the other.
 */
public class StickerImageView {

    ArrayList<StickerImageModel> dataList = new ArrayList<>();
    ArrayList<ClipArtImageView> viewList = new ArrayList<>();
    Context context;
    int selectedIndex;

    public StickerImageView(Context context) {
        this.context = context;
    }

    public ArrayList<StickerImageModel> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<StickerImageModel> dataList) {
        this.dataList = dataList;
    }

    public void addView(StickerImageModel stickerImageModel) {
        viewList.add(stickerImageModel.getArtImageViewClip());
        dataList.add(stickerImageModel);
    }

    public void setListener(ClipArtImageView clipArtImageView) {
        clipArtImageView.setOnClickListener(view -> {
            setCurrentSelectedIndex((ClipArtImageView) view);
        });
    }

    /**
     * The index has to be read before viewList loses the view. A view that is not in the list
     * gives -1, and remove(-1) then throws.
     */
    public void removeView(ClipArtImageView clipArtImageView) {
        dataList.remove(viewList.indexOf(clipArtImageView));
        viewList.remove(clipArtImageView);
    }

    /**
     * An unknown view gives -1. Under ActivityPhotoEditor, dataList.get(-1) then throws before any
     * sticker changes state.
     */
    public void setCurrentSelectedIndex(ClipArtImageView clipArtImageView) {
        this.selectedIndex = viewList.indexOf(clipArtImageView);
        if (context instanceof ActivityPhotoEditor) {
            ((ActivityPhotoEditor) context).updateSeekbarValues(dataList.get(selectedIndex).getFade(), dataList.get(selectedIndex).getOpacity());
        }
        updateSelectedSticker();
    }

    public void setNoneSelectedIndex() {
        this.selectedIndex = -1;
        updateSelectedSticker();
    }

    /**
     * Only the selected index is enabled. A selectedIndex of -1 matches no entry, so every sticker
     * is disabled.
     */
    private void updateSelectedSticker() {
        for (int index = 0; index < dataList.size(); index++) {
            if (selectedIndex == index) {
                dataList.get(index).getArtImageViewClip().enableAll();
            } else {
                dataList.get(index).getArtImageViewClip().disableAll();
            }
        }
    }
}
