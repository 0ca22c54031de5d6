/*
 * Data holder for one sticker: the path of its image file and a premium flag, both set at
 * construction and never changed by this class.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models;

public class StickerModel {
    public String filePath;

    boolean isPremium;

    public StickerModel(String filePath, boolean isPremium) {
        this.filePath = filePath;
        this.isPremium = isPremium;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isPremium() {
        return isPremium;
    }
}
