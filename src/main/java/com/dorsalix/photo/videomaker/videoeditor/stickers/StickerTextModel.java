/*
 * A plain holder for one text sticker, filled by the constructor and changed through setters.
 * StickerTextView keeps one per sticker added with a model in modelList, and
 * getCurrentStickerModel returns the selected one.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

/**
 * Opacities and colours of one text sticker's text and background, together with its view.
 */
public class StickerTextModel {
    int textOpacity;
    int bgOpacity;
    int textColor;
    int bgColor;

    public StickerTextModel(int textOpacity, int bgOpacity, int textColor, int bgColor, ClipArtTextView artTextViewClip) {
        this.textOpacity = textOpacity;
        this.bgOpacity = bgOpacity;
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.artTextViewClip = artTextViewClip;
    }

    ClipArtTextView artTextViewClip;

    public int getTextOpacity() {
        return textOpacity;
    }

    public void setTextOpacity(int textOpacity) {
        this.textOpacity = textOpacity;
    }

    public int getBgOpacity() {
        return bgOpacity;
    }

    public void setBgOpacity(int bgOpacity) {
        this.bgOpacity = bgOpacity;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public ClipArtTextView getArtTextViewClip() {
        return artTextViewClip;
    }

    public void setArtTextViewClip(ClipArtTextView artTextViewClip) {
        this.artTextViewClip = artTextViewClip;
    }

    /**
     * Fade is another name for textOpacity, so getFade and setFade read and write the same field
     * as getTextOpacity and setTextOpacity.
     */
    public int getFade() {
        return textOpacity;
    }

    public void setFade(int fade) {
        this.textOpacity = fade;
    }

    /**
     * Likewise opacity is bgOpacity: setOpacity(40) makes getBgOpacity return 40.
     */
    public int getOpacity() {
        return bgOpacity;
    }

    public void setOpacity(int opacity) {
        this.bgOpacity = opacity;
    }

    /**
     * Writes the same artTextViewClip field as setArtTextViewClip, so the two setters are
     * interchangeable.
     */
    public void setClipArtImageView(ClipArtTextView artTextViewClip) {
        this.artTextViewClip = artTextViewClip;
    }
}
