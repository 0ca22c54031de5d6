// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): makes a movie of a photo source with
// one of the transition types GLTextureMovieRender draws.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovieFactory {
    public enum PhotoMovieType {
        GRADIENT, SCALE, WINDOW, HORIZONTAL_TRANS, VERTICAL_TRANS
    }

    public static PhotoMovie generatePhotoMovie(PhotoSource source, PhotoMovieType type) {
        return new PhotoMovie(source, type);
    }
}
