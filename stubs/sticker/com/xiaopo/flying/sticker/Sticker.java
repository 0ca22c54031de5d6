// Stand-in for com.xiaopo.flying.sticker (sticker library, served by no registry): a drawable placed on the
// StickerView by a matrix (move, scale, rotate).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    private final Matrix mMatrix = new Matrix();

    public abstract Drawable getDrawable();

    Matrix getMatrix() {
        return mMatrix;
    }

    int getWidth() {
        return Math.max(1, getDrawable().getIntrinsicWidth());
    }

    int getHeight() {
        return Math.max(1, getDrawable().getIntrinsicHeight());
    }

    /** The view-space box around the sticker as it is moved, scaled and rotated. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        mMatrix.mapRect(bound);
        return bound;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        mMatrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /** Degrees, clockwise. */
    public float getCurrentAngle() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!mMatrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(mMatrix);
        getDrawable().setBounds(0, 0, getWidth(), getHeight());
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
