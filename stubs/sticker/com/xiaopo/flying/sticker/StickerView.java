// Stand-in for com.xiaopo.flying.sticker (sticker library, served by no registry): holds and draws stickers over its
// children. A new sticker comes centred at half the view's size; while unlocked, one finger drags the touched sticker
// and two fingers scale and rotate it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws every sticker after the child views and moves only the sticker under the first finger.
 * Unlike the library's StickerView, it draws no border or corner icons for deleting, zooming or
 * flipping. A sticker added before layout keeps its current matrix here and is left unplaced,
 * while the library waits for layout and then centres it.
 */
public class StickerView extends FrameLayout {
    private final List<Sticker> mStickers = new ArrayList<>();
    private boolean mLocked;
    private Sticker mTouched;
    private float mLastX, mLastY, mLastDistance, mLastAngle;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView addSticker(Sticker sticker) {
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
            sticker.getMatrix().setScale(scale, scale);
            sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                    (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        mStickers.add(sticker);
        invalidate();
        return this;
    }

    public List<Sticker> getStickers() {
        return mStickers;
    }

    public StickerView setLocked(boolean locked) {
        mLocked = locked;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : mStickers) sticker.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLocked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouched = null;
                for (int i = mStickers.size() - 1; i >= 0 && mTouched == null; i--) {
                    if (mStickers.get(i).contains(event.getX(), event.getY())) mTouched = mStickers.get(i);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return mTouched != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                mLastDistance = distance(event);
                mLastAngle = angle(event);
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(stays);
                mLastY = event.getY(stays);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (mTouched == null) break;
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event), angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f, midY = (event.getY(0) + event.getY(1)) / 2f;
                    if (mLastDistance > 0) {
                        mTouched.getMatrix().postScale(distance / mLastDistance, distance / mLastDistance, midX, midY);
                    }
                    mTouched.getMatrix().postRotate(angle - mLastAngle, midX, midY);
                    mLastDistance = distance;
                    mLastAngle = angle;
                } else {
                    mTouched.getMatrix().postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouched = null;
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}
