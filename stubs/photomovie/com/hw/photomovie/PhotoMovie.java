// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): the pictures of a movie and the
// transition type between them.
package com.hw.photomovie;

import com.hw.photomovie.model.PhotoSource;

public class PhotoMovie {
    private final PhotoSource mSource;
    private final PhotoMovieFactory.PhotoMovieType mType;

    PhotoMovie(PhotoSource source, PhotoMovieFactory.PhotoMovieType type) {
        mSource = source;
        mType = type;
    }

    public PhotoSource getPhotoSource() {
        return mSource;
    }

    public PhotoMovieFactory.PhotoMovieType getType() {
        return mType;
    }
}
