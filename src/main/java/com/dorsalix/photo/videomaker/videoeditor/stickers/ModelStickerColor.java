/*
 * Mutable holder for an int colour code plus two boxed flags, selected and shouldShow, each read
 * and written through getters and setters.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

public class ModelStickerColor {

    Boolean selected, shouldShow;
    int colorCode;

    /**
     * This constructor leaves selected null and colorCode 0, so unboxing getSelected() into a
     * boolean would throw a NullPointerException.
     */
    public ModelStickerColor(Boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public ModelStickerColor(Boolean selected, int colorCode, Boolean shouldShow) {
        this.selected = selected;
        this.colorCode = colorCode;
        this.shouldShow = shouldShow;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public int getColorCode() {
        return colorCode;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public Boolean getShouldShow() {
        return shouldShow;
    }

    public void setShouldShow(Boolean shouldShow) {
        this.shouldShow = shouldShow;
    }
}
