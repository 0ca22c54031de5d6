package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import com.hw.photomovie.PhotoMovieFactory;

/**
 * One entry of the transition panel: its picture, its name and the movie type it stands for.
 */
public class TransferItem {
    public final int imgRes;
    public final String name;
    public final PhotoMovieFactory.PhotoMovieType type;

    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
