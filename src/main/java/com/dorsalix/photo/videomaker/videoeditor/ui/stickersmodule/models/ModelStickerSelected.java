/*
 * Holds the file path of one chosen sticker; being Serializable lets it travel in a Bundle or an
 * Intent extra.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.stickersmodule.models;

import java.io.Serializable;

public class ModelStickerSelected implements Serializable {
    public String filePath;

    public ModelStickerSelected(String filePath) {
        this.filePath = filePath;

    }

    public String getFilePath() {
        return filePath;
    }

}
