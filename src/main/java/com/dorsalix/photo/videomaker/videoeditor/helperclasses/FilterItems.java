/*
 * Pairs a menu picture and label with a FilterTypes value, and turns that value into a MovieFilter
 * built from an Android ColorMatrix. Each call to initFilter builds a new matrix and a new filter,
 * so no two callers share one.
 */
package com.dorsalix.photo.videomaker.videoeditor.helperclasses;

import android.graphics.ColorMatrix;

import com.hw.photomovie.filter.MovieFilter;

/**
 * One entry of the filter panel: its picture, its name and the movie filter it makes.
 */
public class FilterItems {
    public final int imgRes;
    public final String name;
    public final FilterTypes type;

    public FilterItems(int imgRes, String name, FilterTypes type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /**
     * NONE makes a filter that leaves the colours as they are.
     */
    public MovieFilter initFilter() {
        // A new ColorMatrix is the identity matrix, so every type without its own case, down to
        // default, passes it through unchanged.
        ColorMatrix matrix = new ColorMatrix();
        switch (type) {
            case CAMEO:
                // Row-major 4x5 matrix. Each output channel is its row times (R, G, B, A, 1), so
                // every output colour mixes all three inputs, while the last row keeps alpha as it
                // is.
                matrix.set(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0});
                break;
            case GRAY:
                matrix.setSaturation(0f);
                break;
            case KUWAHARA:
                matrix.setSaturation(1.6f);
                break;
            case SNOW:
                // Identity plus offsets in the fifth column, so a pixel (100, 100, 100) becomes
                // (140, 140, 170).
                matrix.set(new float[]{1, 0, 0, 0, 40, 0, 1, 0, 0, 40, 0, 0, 1, 0, 70, 0, 0, 0, 1, 0});
                break;
            case LUT1:
                // Scales each channel on its own: a red of 200 becomes 240, a blue of 200 becomes
                // 160, and green and alpha stay.
                matrix.setScale(1.2f, 1f, 0.8f, 1f);
                break;
            case LUT2:
                matrix.setScale(0.8f, 1f, 1.2f, 1f);
                break;
            case LUT3:
                matrix.setScale(0.9f, 1.2f, 0.9f, 1f);
                break;
            case LUT4:
                matrix.setScale(1.2f, 0.85f, 1.2f, 1f);
                break;
            case LUT5:
                matrix.setSaturation(0.5f);
                break;
            default:
                break;
        }
        return new MovieFilter(matrix);
    }
}
