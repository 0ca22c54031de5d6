/*
 * A movable, resizable, rotatable sticker: a 500 by 500 RelativeLayout that loads an image from a
 * URL with Glide into an edge-faded image view and carries delete, rotate and scale handles.
 * Dragging the body moves it by rewriting its left and top margins in the parent. The scale handle
 * changes its width, height and margins around its centre, and the rotate handle sets the view's
 * rotation around its centre. All three gestures and the delete button do nothing while freeze is
 * true. The parent must be a RelativeLayout, because the drag, rotate and delete code casts
 * getParent() to one.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorsalix.photo.videomaker.videoeditor.R;

public class  ClipArtImageView extends RelativeLayout {
    public LayoutInflater mInflater;
    ImageButton btnrot, btnscl,btndel;
    Context cntx;
    RelativeLayout mainView,layBg;

    boolean freeze=false;

    StickerFadeImageView image;
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout layGroup;
    /**
     * Gesture state shared by the three touch handlers. basex and basey hold the touch offset or
     * start point, basew and baseh the size at scale start, pivx and pivy the rotation centre, and
     * margl and margt the margins at scale start.
     */
    int basex,basey,basew,baseh,pivx,pivy,margl,margt;
    float startDegree;


    public ClipArtImageView(Context context, String url) {
        super(context);
        cntx=context;

        layGroup=this;

        basex=0;
        basey=0;

        pivx=0;
        pivy=0;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.item_clipart_imageview, this, true);


        btndel = findViewById(R.id.del);
        btnrot = findViewById(R.id.rotate);
        btnscl = findViewById(R.id.sacle);
        mainView = findViewById(R.id.mainView);
        // Every sticker starts at 500 by 500 px, and Glide's override loads the image at the same
        // size.
        layoutParams=new RelativeLayout.LayoutParams(500, 500);
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        Glide.with(context).load(url).override(500,500).into(image);
        // Add edge Fading
        image.setFadeTop(true);
        image.setFadeBottom(true);
        image.setFadeLeft(true);
        image.setFadeRight(true);


        setOnTouchListener(new View.OnTouchListener() {

            final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

            });

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true even when frozen consumes every touch, so the parent and views
                // behind the sticker do not receive it.
                if (!freeze){
                    int X, Y;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            gestureDetector.onTouchEvent(event);
                            layGroup.performClick();

                            // This is the offset between the finger and the view's margins, kept
                            // so the sticker follows the finger without jumping its corner to it.
                            basex = (int) (event.getRawX() - layoutParams.leftMargin);
                            basey = (int) (event.getRawY() - layoutParams.topMargin);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int maxX, maxY;
                            X = (int) event.getRawX();
                            Y = (int) event.getRawY();

                            layBg = (RelativeLayout)getParent();

                            // The bounds keep at least a third of the sticker inside the parent.
                            // With a 1080 px wide parent and a 300 px wide sticker, leftMargin may
                            // move only within -200 to 980, exclusive; a move past a bound leaves
                            // that margin unchanged.
                            maxX = layBg.getWidth() - layGroup.getWidth() / 3;
                            maxY = layBg.getHeight() - layGroup.getHeight() / 3;

                            if (X - basex > -(layGroup.getWidth() * 2 / 3) && X - basex < maxX)
                                layoutParams.leftMargin = X - basex;
                            if (Y - basey > -(layGroup.getHeight() * 2 / 3) && Y - basey < maxY)
                                layoutParams.topMargin = Y - basey;

                            // Large negative right and bottom margins let the view extend past the
                            // parent's right and bottom edges instead of being squeezed by them.
                            layoutParams.rightMargin = -1000;
                            layoutParams.bottomMargin = -1000;

                            layGroup.setLayoutParams(layoutParams);
                            break;
                    }
                }

                return true;
            }
        });

        btnscl.setOnTouchListener((view, motionEvent) -> {

            if (!freeze){
                float rad;
                int X, Y, layWidth, layHeight, wid, hgt, x1, y1;
                X = (int) motionEvent.getRawX();
                Y = (int) motionEvent.getRawY();
                layoutParams= (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        // Stores the touch start, size and margins so each move is measured from
                        // the start of the gesture, not from the previous move.
                        basex = X;
                        basey = Y;
                        basew = layGroup.getWidth();
                        baseh = layGroup.getHeight();
                        int[] location = new int[2];
                        layGroup.getLocationOnScreen(location);
                        margl = layoutParams.leftMargin;
                        margt = layoutParams.topMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Finger vector from the start point, as an angle from 0 to 360 degrees.
                        // Subtracting the view's rotation below projects it onto the sticker's own
                        // axes, so resizing follows the rotated edges.
                        rad = (float) Math.toDegrees(Math.atan2(Y - basey, X - basex));
                        if (rad < 0)
                            rad += 360;

                        layWidth = X - basex;
                        layHeight = Y - basey;
                        x1 = (int) (Math.sqrt(layWidth * layWidth + layHeight * layHeight)
                                * Math.cos(Math.toRadians(rad - layGroup.getRotation())));
                        y1 = (int) (Math.sqrt(layWidth * layWidth + layHeight * layHeight)
                                * Math.sin(Math.toRadians(rad - layGroup.getRotation())));
                        // Size grows by twice the projected distance while the margin shifts by it
                        // once, so the sticker grows around its centre. For example, at rotation
                        // 0, a drag 50 px to the right gives width basew + 100 and leftMargin
                        // margl - 50.
                        wid = x1 * 2 + basew;
                        hgt = y1 * 2 + baseh;

                        // Each dimension is updated only while the new value stays above 150 px,
                        // which acts as the minimum size; width and height are checked separately.
                        if(wid>150)
                        {
                            layoutParams.width = wid;
                            layoutParams.leftMargin = margl - x1;
                        }
                        if(hgt>150)
                        {
                            layoutParams.height = hgt;
                            layoutParams.topMargin = margt - y1;
                        }

                        layGroup.setLayoutParams(layoutParams);
                        layGroup.performLongClick();
                        break;
                }
            }

            return true;
        });

        btnrot.setOnTouchListener((view, motionEvent) -> {

            if (!freeze){
                layoutParams = (RelativeLayout.LayoutParams)layGroup.getLayoutParams();
                layBg = (RelativeLayout) getParent();

                int[] location = new int[2];
                layBg.getLocationOnScreen(location);

                //Initialize the X,Y coordinates minus the view coordinates on parent
                int X = (int) motionEvent.getRawX() - location[0];
                int Y = (int) motionEvent.getRawY() - location[1];

                int ang = 0, ang2 = 0;
                int ox, oy;

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        //noinspection SuspiciousNameCombination
                        startDegree = layGroup.getRotation();
                        // The pivot is the sticker's centre in parent coordinates. basey is pivy
                        // minus Y so that upward is positive, as atan2 expects.
                        pivx = layoutParams.leftMargin + (getWidth() / 2);
                        pivy = layoutParams.topMargin + (getHeight() / 2);
                        basex = X - pivx;
                        basey = pivy - Y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ox = pivx;
                        oy = pivy;

                        //noinspection SuspiciousNameCombination
                        ang  = (int) (Math.toDegrees(Math.atan2(basey,  basex))
                                - Math.toDegrees(Math.atan2(oy - Y, X - ox)));
                        // ang is the start angle minus the current angle around the pivot, so
                        // clockwise finger motion gives a positive value, matching View rotation.
                        // For example, starting right of the centre and moving to directly below
                        // it gives 0 - (-90) = 90 degrees. Negative results are shifted by 360,
                        // and the sum is taken modulo 360.
                        ang2 = (ang < 0) ? ang + 360 : ang;
                        //noinspection SuspiciousNameCombination
                        layGroup.setRotation((startDegree + ang2) % 360);

                        break;
                }

            }
            return true;
        });



        btndel.setOnClickListener(view -> {

            if (!freeze){
                // Clicks the parent first, then removes this sticker from it.
                layBg = (RelativeLayout) getParent();
                layBg.performClick();
                layBg.removeView(layGroup);
            }
        });



    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void disableAll(){
        btndel.setVisibility(INVISIBLE);
        btnrot.setVisibility(INVISIBLE);
        btnscl.setVisibility(INVISIBLE);
        mainView.setBackground(null);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void enableAll(){
        btndel.setVisibility(VISIBLE);
        btnrot.setVisibility(VISIBLE);
        btnscl.setVisibility(VISIBLE);
        // Shows the handles again and sets the dashed border drawable as mainView's background.
        mainView.setBackground(getResources().getDrawable(R.drawable.background_dashed_bg_border));
    }

    /**
     * Get our ImageView that contains the sticker image
     */
    public StickerFadeImageView getImageView() {
        return image;
    }
}
