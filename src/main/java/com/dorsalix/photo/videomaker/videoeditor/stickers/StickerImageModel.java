/*
 * Holds one image sticker's fade and opacity alongside its ClipArtImageView. StickerImageView
 * reads fade and opacity from the selected model to fill the editor's seekbars.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

public class StickerImageModel {
    int fade;
    int opacity;

    public StickerImageModel(int fade, int opacity, ClipArtImageView artImageViewClip) {
        this.fade = fade;
        this.opacity = opacity;
        this.artImageViewClip = artImageViewClip;
    }

    ClipArtImageView artImageViewClip;

    public int getFade() {
        return fade;
    }

    public void setFade(int fade) {
        this.fade = fade;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public ClipArtImageView getArtImageViewClip() {
        return artImageViewClip;
    }

    public void setArtImageViewClip(ClipArtImageView artImageViewClip) {
        this.artImageViewClip = artImageViewClip;
    }
}
