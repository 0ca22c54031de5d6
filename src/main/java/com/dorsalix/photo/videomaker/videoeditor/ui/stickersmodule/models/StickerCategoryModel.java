/*
 * Plain data holder for a sticker category: the path of its image, the name shown as its caption,
 * and a category label. The constructor takes the path before the name, which differs from the
 * order of the fields.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models;

public class StickerCategoryModel {
    public String fileName;
    public String filePath;
    public String category;

    public StickerCategoryModel(String filePath, String fileName, String category) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.category = category;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCategory() {
        return category;
    }
}
