/*
 * Draws the picture with any mix of its four edges fading to transparency. Each setter stores one
 * flag or the fade length and calls invalidate. onDraw renders the picture into an offscreen
 * layer. It then scales that layer's alpha with one black gradient rectangle per chosen edge, and
 * composites the result back. The fade length is clamped to half the smaller side, so opposite
 * fades meet at most at the middle.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose chosen edges fade out to transparent over edgeLength pixels (0: no fading).
 */
public class StickerFadeImageView extends ImageView {
    private boolean fadeTop, fadeBottom, fadeLeft, fadeRight;
    private int edgeLength;
    private final Paint fadePaint = new Paint();

    public StickerFadeImageView(Context context) {
        this(context, null);
    }

    public StickerFadeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps what is already in the layer and multiplies it by the paint's alpha, so
        // only the gradient's alpha matters. Its transparent end erases the picture, and its
        // opaque end leaves it as it is.
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setFadeTop(boolean fadeTop) {
        this.fadeTop = fadeTop;
        invalidate();
    }

    public void setFadeBottom(boolean fadeBottom) {
        this.fadeBottom = fadeBottom;
        invalidate();
    }

    public void setFadeLeft(boolean fadeLeft) {
        this.fadeLeft = fadeLeft;
        invalidate();
    }

    public void setFadeRight(boolean fadeRight) {
        this.fadeRight = fadeRight;
        invalidate();
    }

    public void setEdgeLength(int edgeLength) {
        this.edgeLength = edgeLength;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Example: edgeLength 40 on a 60 x 200 view gives e = min(40, 60 / 2) = 30, so a top and a
        // bottom fade meet exactly at the middle.
        int e = Math.min(edgeLength, Math.min(w, h) / 2);
        // A length of zero or less, a view with no width or height yet, or no chosen edge draws
        // plainly and skips the layer.
        if (e <= 0 || !(fadeTop || fadeBottom || fadeLeft || fadeRight)) {
            super.onDraw(canvas);
            return;
        }
        // The picture is drawn into a layer, whose alpha each edge gradient then scales down.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        // This must run after saveLayer so the picture lands inside the layer the gradients then
        // scale.
        super.onDraw(canvas);
        if (fadeTop) fade(canvas, 0, 0, 0, e, 0, 0, w, e);
        if (fadeBottom) fade(canvas, 0, h, 0, h - e, 0, h - e, w, h);
        if (fadeLeft) fade(canvas, 0, 0, e, 0, 0, 0, e, h);
        // Each gradient starts at the outer edge and runs inward. In a corner covered by two
        // fades, the two DST_IN passes multiply their alphas.
        if (fadeRight) fade(canvas, w, 0, w - e, 0, w - e, 0, w, h);
        canvas.restoreToCount(layer);
    }

    /** Transparent at (x0, y0), opaque at (x1, y1), over the rectangle l, t, r, b. */
    private void fade(Canvas canvas, int x0, int y0, int x1, int y1, int l, int t, int r, int b) {
        fadePaint.setShader(new LinearGradient(x0, y0, x1, y1, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(l, t, r, b, fadePaint);
    }
}
