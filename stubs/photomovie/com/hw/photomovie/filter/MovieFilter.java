// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): instead of a GL shader, a colour
// matrix that GLTextureMovieRender applies to every picture.
package com.hw.photomovie.filter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class MovieFilter {
    private final ColorFilter mColorFilter;

    public MovieFilter(ColorMatrix matrix) {
        mColorFilter = new ColorMatrixColorFilter(matrix);
    }

    public ColorFilter getColorFilter() {
        return mColorFilter;
    }
}
