// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): draws movie frames with a Canvas, no GL.
// A frame is picture i (centre-cropped), the transition into it from picture i-1 by the movie type, the filter as a
// colour matrix and the overlay stretched over the whole frame. The same drawing feeds the view and the recorder.
package com.hw.photomovie.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.filter.MovieFilter;

public class GLTextureMovieRender {
    private final GLTextureView mView;
    private volatile PhotoMovie mMovie;
    private volatile MovieFilter mFilter;
    private volatile Bitmap mOverlay;
    private int mPicture;
    private float mProgress = 1f;

    public GLTextureMovieRender(GLTextureView view) {
        mView = view;
        view.setMovieRender(this);
    }

    public void setMovieFilter(MovieFilter filter) {
        mFilter = filter;
        mView.requestRender();
    }

    public void setOverlay(Bitmap overlay) {
        mOverlay = overlay;
    }

    public PhotoMovie getPhotoMovie() {
        return mMovie;
    }

    public void setPhotoMovie(PhotoMovie movie) {
        mMovie = movie;
        setPosition(0, 1f);
    }

    /** Shows picture index, progress (0..1) into the transition from the picture before it. */
    public void setPosition(int picture, float progress) {
        mPicture = picture;
        mProgress = progress;
        mView.requestRender();
    }

    void drawFrame(Canvas canvas, int width, int height) {
        drawFrame(canvas, width, height, mPicture, mProgress);
    }

    public void drawFrame(Canvas canvas, int width, int height, int picture, float progress) {
        canvas.drawColor(Color.BLACK);
        PhotoMovie movie = mMovie;
        if (movie == null || picture >= movie.getPhotoSource().size()) return;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (mFilter != null) paint.setColorFilter(mFilter.getColorFilter());
        Bitmap cur = movie.getPhotoSource().getBitmap(picture);
        Bitmap prev = picture > 0 && progress < 1f ? movie.getPhotoSource().getBitmap(picture - 1) : null;
        Rect full = new Rect(0, 0, width, height);
        if (prev == null) {
            drawPicture(canvas, cur, full, paint);
        } else {
            switch (movie.getType()) {
                case HORIZONTAL_TRANS: {
                    int dx = (int) (width * progress);
                    drawPicture(canvas, prev, new Rect(-dx, 0, width - dx, height), paint);
                    drawPicture(canvas, cur, new Rect(width - dx, 0, 2 * width - dx, height), paint);
                    break;
                }
                case VERTICAL_TRANS: {
                    int dy = (int) (height * progress);
                    drawPicture(canvas, prev, new Rect(0, -dy, width, height - dy), paint);
                    drawPicture(canvas, cur, new Rect(0, height - dy, width, 2 * height - dy), paint);
                    break;
                }
                case WINDOW: {
                    drawPicture(canvas, prev, full, paint);
                    canvas.save();
                    float inX = (1f - progress) * width / 2f, inY = (1f - progress) * height / 2f;
                    canvas.clipRect(inX, inY, width - inX, height - inY);
                    drawPicture(canvas, cur, full, paint);
                    canvas.restore();
                    break;
                }
                case SCALE:
                    drawPicture(canvas, prev, full, paint);
                    canvas.save();
                    canvas.scale(progress, progress, width / 2f, height / 2f);
                    drawPicture(canvas, cur, full, paint);
                    canvas.restore();
                    break;
                default:
                    drawPicture(canvas, prev, full, paint);
                    paint.setAlpha((int) (255 * progress));
                    drawPicture(canvas, cur, full, paint);
            }
        }
        Bitmap overlay = mOverlay;
        if (overlay != null) canvas.drawBitmap(overlay, null, full, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    private static void drawPicture(Canvas canvas, Bitmap picture, Rect dst, Paint paint) {
        if (picture == null) return;
        float scale = Math.max(dst.width() / (float) picture.getWidth(), dst.height() / (float) picture.getHeight());
        int w = Math.round(dst.width() / scale), h = Math.round(dst.height() / scale);
        int left = (picture.getWidth() - w) / 2, top = (picture.getHeight() - h) / 2;
        canvas.drawBitmap(picture, new Rect(left, top, left + w, top + h), dst, paint);
    }
}
