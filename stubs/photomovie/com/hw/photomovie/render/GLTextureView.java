// Stand-in for com.hw.photomovie (PhotoMovie library, served by no registry): a plain View, not a GL surface.
// It draws the current frame of its GLTextureMovieRender; onPause stops redrawing, onResume starts it again.
package com.hw.photomovie.render;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {
    private GLTextureMovieRender mRender;
    private boolean mPaused;

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setMovieRender(GLTextureMovieRender render) {
        mRender = render;
        requestRender();
    }

    void requestRender() {
        if (!mPaused) postInvalidate();
    }

    public void onPause() {
        mPaused = true;
    }

    public void onResume() {
        mPaused = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRender != null) mRender.drawFrame(canvas, getWidth(), getHeight());
    }
}
