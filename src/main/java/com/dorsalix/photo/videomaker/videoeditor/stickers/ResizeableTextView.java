/*
 * A TextView that shrinks its text one pixel at a time until the wrapped text's height fits the
 * content area, stopping at mMinTextSize. mTextSize holds the size requested through setTextSize.
 * A text change restores that size through resetTextSize, and the next layout or setText shrinks
 * it again. changeTextSize calls super.setTextSize directly, so a shrink never overwrites
 * mTextSize.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class ResizeableTextView extends TextView {
  /**
   * Set on a text or size change and cleared only after a resize succeeds; onLayout resizes when
   * this is set or the bounds changed.
   */
  private boolean mNeedsResize = false;
  private float mTextSize;
  private float mMaxTextSize = 0;

  public static final float MIN_TEXT_SIZE = 20;

  private float mMinTextSize = MIN_TEXT_SIZE;

  private float mSpacingMult = 1.0f;

  private float mSpacingAdd = 0.0f;

  private static final String mEllipsis = "...";

  private boolean mAddEllipsis = true;

  public ResizeableTextView(Context context) {
    this(context, null);
  }

  public ResizeableTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ResizeableTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    mTextSize = getTextSize();
  }

  @Override
  protected void onTextChanged(final CharSequence text, final int start, final int before,
                               final int after) {
    // Restoring the requested size first means shorter text can grow back, instead of staying at
    // the last shrunk size.
    mNeedsResize = true;
    resetTextSize();
  }

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    super.setText(text, type);
    // Before the first layout the width is 0, so this call returns early and onLayout performs the
    // resize.
    resizeText();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Only flags the change; the measuring happens in onLayout, which has the final bounds.
    if (w != oldw || h != oldh) {
      mNeedsResize = true;
    }
  }

  @Override
  public void setTextSize(float size) {
    // Keeps mTextSize in pixels. changeTextSize goes around these overrides, so a shrink leaves
    // mTextSize as the size that resetTextSize restores.
    super.setTextSize(size);
    mTextSize = getTextSize();
  }

  @Override
  public void setTextSize(int unit, float size) {
    super.setTextSize(unit, size);
    mTextSize = getTextSize();
  }

  @Override
  public void setLineSpacing(float add, float mult) {
    super.setLineSpacing(add, mult);
    // Kept so that StaticLayout measures with the same spacing the view draws with.
    mSpacingMult = mult;
    mSpacingAdd = add;
  }

  public void setMaxTextSize(float maxTextSize) {
    mMaxTextSize = maxTextSize;
    requestLayout();
    invalidate();
  }

  public float getMaxTextSize() {
    return mMaxTextSize;
  }

  public void setMinTextSize(float minTextSize) {
    mMinTextSize = minTextSize;
    requestLayout();
    invalidate();
  }

  public float getMinTextSize() {
    return mMinTextSize;
  }

  public void setAddEllipsis(boolean addEllipsis) {
    mAddEllipsis = addEllipsis;
  }

  public boolean getAddEllipsis() {
    return mAddEllipsis;
  }

  public void resetTextSize() {
    // mTextSize is 0 while the super constructor runs setText, so this guard and the one in
    // resizeText skip work before the field is set.
    if (mTextSize > 0) {
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
      mMaxTextSize = mTextSize;
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (changed || mNeedsResize) {
      // Uses compound padding, which includes drawable space, while resizeText() with no arguments
      // uses plain padding.
      int widthLimit = (right - left) - getCompoundPaddingLeft()
              - getCompoundPaddingRight();
      int heightLimit = (bottom - top) - getCompoundPaddingBottom()
              - getCompoundPaddingTop();
      resizeText(widthLimit, heightLimit);
    }
    super.onLayout(changed, left, top, right, bottom);
  }

  public void resizeText() {
    int heightLimit = getHeight() - getPaddingBottom() - getPaddingTop();
    int widthLimit = getWidth() - getPaddingLeft() - getPaddingRight();
    resizeText(widthLimit, heightLimit);
  }

  public void resizeText(int width, int height) {
    CharSequence text = getText();
    // Do not resize if the view does not have dimensions or there is no text
    if (text == null || text.length() == 0 || height <= 0 || width <= 0
            || mTextSize == 0) {
      return;
    }

    float newTextSize = findNewTextSize(width, height, text);

    // Set the new size.
    changeTextSize(newTextSize);

    mNeedsResize = false;
  }

  private void changeTextSize(float newTextSize) {
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);

    // Reapplies the stored spacing after the size change.
    setLineSpacing(mSpacingAdd, mSpacingMult);
  }

  private float findNewTextSize(int width, int height, CharSequence text) {
    // Works on a copy so the trial sizes do not touch the view's own paint.
    TextPaint textPaint = new TextPaint(getPaint());
    // Starts from the current size. Example: at 60 px with a minimum of 20, text that first fits
    // at 52 px takes eight steps and returns 52. If the text is still too tall at the minimum, the
    // minimum is returned anyway.
    float newTextSize = textPaint.getTextSize();

    int textHeight = getTextHeight(text, textPaint, width, newTextSize);
    while (textHeight > height) {
      if (newTextSize > mMinTextSize) {
        // Math.max clamps to the minimum, so 20.5 steps to 20 rather than 19.5.
        newTextSize = Math.max(newTextSize - 1, mMinTextSize);
        textHeight = getTextHeight(text, textPaint, width, newTextSize);
      } else {
        break;
      }
    }

    return newTextSize;
  }

  private int getTextHeight(CharSequence source, TextPaint paint, int width,
                            float textSize) {
    paint.setTextSize(textSize);
    // Lays the text out at the content width with includePad true, and returns its full height for
    // comparison with the limit.
    StaticLayout layout = new StaticLayout(source, paint, width,
            Layout.Alignment.ALIGN_NORMAL, mSpacingMult, mSpacingAdd, true);
    return layout.getHeight();
  }
}
