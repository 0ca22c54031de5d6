/*
 * Builds a text sticker inside a parent RelativeLayout that can be dragged, resized from a corner
 * handle and rotated from a rotate handle. Every gesture edits the shared layoutParams margins and
 * size, and the parent's layout then positions the sticker. basex and basey are gesture anchors
 * shared by all three touch handlers, so each handler sets them on ACTION_DOWN before its
 * ACTION_MOVE reads them. The parent must be a RelativeLayout, because the drag, rotate and delete
 * paths cast getParent() to one. While freeze is true the three touch handlers ignore input, but
 * delete and edit still work.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.imageeditor.ActivityPhotoEditor;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import me.grantland.widget.AutofitTextView;

import timber.log.Timber;

public class ClipArtTextView extends RelativeLayout {
    RelativeLayout layGroup;
    RelativeLayout layBg;
    public LayoutInflater mInflater;
    ImageButton btnrot;
    ImageButton btndel;
    ImageButton btnscl;
    ImageButton btnedit;
    boolean freeze = false;
    /**
     * pivx and pivy are the sticker's centre in parent coordinates during a rotation; basex and
     * basey are anchors whose meaning depends on which gesture set them last.
     */
    int pivx, pivy, basex, basey;
    int basew, baseh;
    /**
     * Left and top margins captured when a scale gesture starts, so each move is measured from the
     * starting box rather than built up step by step.
     */
    int margl, margt;
    /**
     * Rotation at the start of a rotate gesture; each move adds the swept angle to it.
     */
    float startDegree;
    FragmentManager fragmentManager;
    RelativeLayout mainView;
    AutofitTextView textView;
    RelativeLayout.LayoutParams layoutParams;
    ViewGroup.LayoutParams layoutParamsTextView;
    ImageView backgroundscale;
    IndicatorSeekBar seekbar_textsize;
    TextView tfseekbar_size;
    TextEditorBottomSheet bottomSheetTextEditor;
    int widthTF, heightTF;
    Context cntx;


    public ClipArtTextView(final Context context, String text, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
        cntx = context;
        layGroup = this;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;

        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        mInflater.inflate(R.layout.clipart_text_view, this, true);
        btndel = findViewById(R.id.del);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        btnedit = findViewById(R.id.edit);
        tfseekbar_size = findViewById(R.id.tfseekbar_size);
        textView = findViewById(R.id.clipart_textview);
        mainView = findViewById(R.id.mainView);
        backgroundscale = findViewById(R.id.backgroundscale);
        backgroundscale.setVisibility(View.GONE);
        seekbar_textsize = findViewById(R.id.seekbar_textsize);


        // Starts at 500 by 360 px. The drag handler keeps mutating this same params object.
        layoutParams = new RelativeLayout.LayoutParams(500, 360);
        layGroup.setLayoutParams(layoutParams);

        textView.setText(text);
        layoutParamsTextView = textView.getLayoutParams();

        widthTF = 600;
        heightTF = 400;

        // 60 px matches the label text; the seekbar overwrites both once the user moves it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 60);
        tfseekbar_size.setText("60");

        seekbar_textsize.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Maps progress 0–100 linearly onto 25–240 px; for example, progress 50 gives 25 +
                // 50 × 2.15 = 132.5, which truncates to 132.
                int fontValue = (int) ConvertRange(0, 100, 25, 240, seekParams.progress);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontValue);
                tfseekbar_size.setText(fontValue + "");
                textView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        setOnTouchListener(new OnTouchListener() {
            final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent event) {
                    return false;
                }
            });

            public boolean onTouch(View view, MotionEvent event) {
                if (!freeze) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            layGroup.invalidate();

                            gestureDetector.onTouchEvent(event);

                            layGroup.performClick();

                            // Stores the finger's offset from the top-left margin, so the sticker
                            // keeps the same grab point while it moves instead of jumping its
                            // corner to the finger.
                            basex = (int) (event.getRawX() - layoutParams.leftMargin);
                            basey = (int) (event.getRawY() - layoutParams.topMargin);
                            break;
                        }
                        case MotionEvent.ACTION_MOVE: {
                            int x = (int) event.getRawX();
                            int y = (int) event.getRawY();
                            layBg = (RelativeLayout) layGroup.getParent();
                            // Each axis updates only while the new margin stays inside (−2/3 of
                            // the sticker's size, parent size − 1/3 of the sticker's size), which
                            // keeps at least a third of it inside the parent. For example, width
                            // 300 in a 1080 parent allows (−200, 980); moves outside that range
                            // leave the axis where it was.
                            if (x - basex > -(layGroup.getWidth() * 2 / 3) && x - basex < layBg.getWidth() - layGroup.getWidth() / 3) {
                                layoutParams.leftMargin = x - basex;
                            }
                            if (y - basey > -(layGroup.getHeight() * 2 / 3) && y - basey < layBg.getHeight() - layGroup.getHeight() / 3) {
                                layoutParams.topMargin = y - basey;
                            }
                            // Large negative right and bottom margins stop RelativeLayout from
                            // shrinking the sticker when it is pushed past the parent's right or
                            // bottom edge.
                            layoutParams.rightMargin = -1000;
                            layoutParams.bottomMargin = -1000;

                            layGroup.setLayoutParams(layoutParams);
                            break;
                        }
                    }
                }
                return true;
            }
        });

        btnscl.setOnTouchListener((view, event) -> {
            if (!freeze) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();
                layoutParams = (RelativeLayout.LayoutParams) layGroup
                        .getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        basex = x;
                        basey = y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();
                        int[] location = new int[2];

                        layGroup.getLocationOnScreen(location);

                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Direction of the drag vector, normalised to 0–360 degrees.
                        float startang = (float) Math.toDegrees(Math.atan2(y - basey,
                                x - basex));
                        if (startang < 0) {
                            startang += 360;
                        }
                        int dragX = x - basex;
                        int dragY = y - basey;

                        // Subtracting the sticker's rotation turns the drag into the sticker's own
                        // frame, so offX runs along its width and offY along its height. At
                        // rotation 0, a drag of (30, 40) has length 50 at 53.13°, which gives offX
                        // 30 and offY 40.
                        int offX = (int) (Math.sqrt(dragX * dragX + dragY * dragY) * Math.cos(Math.toRadians(startang - layGroup.getRotation())));
                        int offY = (int) (Math.sqrt(dragX * dragX + dragY * dragY) * Math.sin(Math.toRadians(startang - layGroup.getRotation())));
                        // The size grows by twice the offset because the margin also moves back by
                        // one offset, so the box grows equally on both sides around a fixed
                        // centre. In the example above, width grows by 60 and height by 80.
                        int newWidth = 2 * offX + basew;
                        int newHeight = 2 * offY + baseh;

                        // Each axis is checked on its own: a result of 150 px or less is not
                        // applied, and that axis keeps its previous size and margin.
                        if (newWidth > 150) {
                            layoutParams.width = newWidth;
                            layoutParams.leftMargin = margl - offX;
                        }
                        if (newHeight > 150) {
                            layoutParams.height = newHeight;
                            layoutParams.topMargin = margt - offY;
                        }
                        layGroup.setLayoutParams(layoutParams);
                        layGroup.performLongClick();
                        break;
                }
            }
            return true;
        });

        btnrot.setOnTouchListener((view, event) -> {
            if (!freeze) {
                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                layBg = (RelativeLayout) getParent();
                int[] location = new int[2];
                layBg.getLocationOnScreen(location);

                // Converts to the parent's coordinate space, the same space as the margins used
                // for the pivot.
                int x = (int) event.getRawX() - location[0];
                int y = (int) event.getRawY() - location[1];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        startDegree = layGroup.getRotation();
                        pivx = layoutParams.leftMargin + getWidth() / 2;
                        pivy = layoutParams.topMargin + getHeight() / 2;
                        basex = x - pivx;
                        // y is flipped (pivy − y) so that atan2 measures angles with y pointing
                        // up.
                        basey = pivy - y;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Start angle minus current angle. With y flipped, a clockwise finger
                        // motion gives a positive value, which matches setRotation. Example: start
                        // right of centre (0°), finger directly below it (−90°), so angle = 90 and
                        // the sticker turns 90° clockwise.
                        int angle = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math
                                .toDegrees(Math.atan2(pivy - y, x - pivx)));
                        if (angle < 0) {
                            angle += 360;
                        }
                        Timber.e("onTouch: ROTATION %s", (startDegree + angle) % 360);
                        layGroup.setRotation((startDegree + angle) % 360);

                        int i = (int) ((startDegree + angle) % 360);
                        // The backgroundscale guide appears only when the truncated rotation lands
                        // on exactly one of these whole-degree values.
                        if (i == 0 || i == 90 || i == 270 || i == 360) {
                            backgroundscale.setVisibility(VISIBLE);
                        } else {
                            backgroundscale.setVisibility(INVISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        backgroundscale.setVisibility(INVISIBLE);
                        break;
                }
            }
            return true;
        });

        // Clicks the parent before removing this view from it, so the parent's click listener runs
        // while the sticker is still attached.
        btndel.setOnClickListener(view -> {
            layBg = (RelativeLayout) layGroup.getParent();
            layBg.performClick();
            layBg.removeView(layGroup);
        });

        btnedit.setOnClickListener(view -> {
            // Requires the context to be an ActivityPhotoEditor; any other context makes this cast
            // throw a ClassCastException. The sheet is kept so that getTextEditorSheet can return
            // it.
            StickerTextModel stickerTextModel = ((ActivityPhotoEditor) context).getCurrentStickerModel();
            bottomSheetTextEditor = new TextEditorBottomSheet(cntx, stickerTextModel, true);
            bottomSheetTextEditor.show(fragmentManager, "example Sheet");
        });
    }

    /**
     * Hides every editing control, makes them non-focusable and removes the dashed border, leaving
     * only the text visible. It does not change freeze, so dragging still works.
     */
    public void disableAll() {
        btndel.setVisibility(View.INVISIBLE);
        tfseekbar_size.setVisibility(INVISIBLE);
        btnedit.setVisibility(View.INVISIBLE);
        btnrot.setVisibility(INVISIBLE);
        btnscl.setVisibility(View.INVISIBLE);
        btnscl.setFocusable(false);
        btnedit.setFocusable(false);
        btnrot.setFocusable(false);
        btndel.setFocusable(false);
        seekbar_textsize.setFocusable(false);
        seekbar_textsize.setVisibility(INVISIBLE);
        mainView.setBackground(null);
    }

    public void showAll() {
        btnscl.setFocusable(true);
        btnrot.setFocusable(true);
        btndel.setFocusable(true);
        btnedit.setFocusable(true);
        // The size seekbar stays non-focusable in both the shown and the hidden state.
        seekbar_textsize.setFocusable(false);
        btndel.setVisibility(View.VISIBLE);
        tfseekbar_size.setVisibility(VISIBLE);
        btnedit.setVisibility(View.VISIBLE);
        btnrot.setVisibility(VISIBLE);
        btnscl.setVisibility(View.VISIBLE);
        seekbar_textsize.setVisibility(VISIBLE);
        mainView.setBackground(getResources().getDrawable(R.drawable.background_dashed_bg_border));
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Returns null until the edit button has been clicked once.
     */
    public TextEditorBottomSheet getTextEditorSheet() {
        return bottomSheetTextEditor;
    }

    public void setTextFont(Typeface typeface) {
        textView.setTypeface(typeface);
    }


    /**
     * Linear interpolation: newStart + (value − originalStart) × (newEnd − newStart) /
     * (originalEnd − originalStart). Equal original bounds give a float division by zero, which
     * yields Infinity or NaN rather than throwing.
     */
    public static float ConvertRange(
            int originalStart, int originalEnd, // original range
            int newStart, int newEnd, // desired range
            int value) // value to convert
    {
        float scale = (float) (newEnd - newStart) / (originalEnd - originalStart);
        return (newStart + ((value - originalStart) * scale));
    }
}
