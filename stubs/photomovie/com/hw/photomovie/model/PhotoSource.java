// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): the movie's picture files, decoded on
// demand (sampled down to about MAX_SIDE pixels), the last three kept in memory.
package com.hw.photomovie.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhotoSource {
    private static final int MAX_SIDE = 1080;
    private final List<String> mPaths;
    private final Map<Integer, Bitmap> mCache = new LinkedHashMap<Integer, Bitmap>(4, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Bitmap> eldest) {
            return size() > 3;
        }
    };

    public PhotoSource(List<String> paths) {
        mPaths = new ArrayList<>(paths);
    }

    public int size() {
        return mPaths.size();
    }

    /** Null when the file can't be decoded. */
    public synchronized Bitmap getBitmap(int index) {
        Bitmap bitmap = mCache.get(index);
        if (bitmap != null) return bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mPaths.get(index), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(mPaths.get(index), options);
        if (bitmap != null) mCache.put(index, bitmap);
        return bitmap;
    }
}
