/*
 * Bottom sheet for restyling a text sticker that already exists: it reads the sticker's model and
 * its ClipArtTextView, themes itself, fills colour swatch lists and a font grid, and writes each
 * change straight back to both the view and the model. Picking a colour is handed to the host
 * activity through BottomSheetListener, which onAttach requires the activity to implement, and the
 * public change and reset methods let the host update the swatch cards and selector images
 * afterwards. The edit panel and the font panel share one slot and are swapped by showEdit and
 * showFont. Only the three-argument constructor supplies a model; without one the sheet closes
 * itself in onCreateView.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.Locale;

public class TextEditorBottomSheet extends BottomSheetDialogFragment {
    /**
     * Assigned only in onAttach; the two colour cards' click handlers call through it.
     */
    private BottomSheetListener mListener;
    ConstraintLayout mainBackgroundLayout;
    RecyclerView recyclerView_bg;
    RecyclerView recyclerView_txt;
    CardView selector_bg, selector_txt;
    /**
     * Supplied by the constructor, not by onAttach, and used for every resource lookup in
     * onCreateView; the no-argument constructor leaves it null, but that path returns at the model
     * check before it is used.
     */
    Context context;
    LinearLayout linearLayout_textEdit;
    RecyclerView recyclerViewfont;
    ImageView align_btn, font_btn, edit_btn, apply_btn;
    /**
     * Set true by showEdit and false by showFont, so it records which of the two panels is
     * showing.
     */
    Boolean isEditSelected = true;
    ImageView selectorbgg, selectortff;
    TextView tf1, tf2, tf3, tf4;
    Boolean isDarkTheme = false;
    public interface BottomSheetListener {
        void openBackgroundColorPicker();
        void openTextColorPicker();
        void onCancelClick();
    }
    ArrayList<ModelStickerColor> arrayListColor = new ArrayList<>();
    StickersColorAdapter adapterColorsBg, adapterColorsColortf;
    /**
     * White on the dark theme and black on the light one; multiplied into the buttons that are not
     * the open tab.
     */
    int unselectedColor;
    ClipArtTextView artTextViewClip;
    StickerTextModel textStickerModel;
    Slider slider_bg, slider_tf;
    private static final String TAG = "BottomSheetTextEditor";
    public TextEditorBottomSheet(Context context) {
        this.context = context;
    }

    /**
     * Used when the sheet is re-created, e.g. on rotation; with no sticker to edit it closes.
     */
    public TextEditorBottomSheet() {
    }


    /**
     * The only constructor that supplies a model; artTextViewClip is taken from it once here and
     * every later change is made on that same view.
     */
    public TextEditorBottomSheet(Context applicationContext, StickerTextModel textStickerModel, Boolean isDarkTheme) {
        this.context = applicationContext;
        this.isDarkTheme = isDarkTheme;
        this.textStickerModel = textStickerModel;
        this.artTextViewClip = textStickerModel.getArtTextViewClip();
    }

    @Override
    public void onStart() {
        super.onStart();
        // FLAG_DIM_BEHIND stays set but a dimAmount of 0 means the window behind the sheet is not
        // darkened.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.dimAmount = 0.0f;
        windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowParams);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Checked first because everything below dereferences the model, its view and context.
        if (textStickerModel == null) {
            dismiss();
            return null;
        }
        View v = inflater.inflate(R.layout.editor_bottom_sheet_text, container, false);
        mainBackgroundLayout = v.findViewById(R.id.mainBackgroundLayout);
        tf1 = v.findViewById(R.id.tf1);
        tf2 = v.findViewById(R.id.tf2);
        tf3 = v.findViewById(R.id.tf3);
        tf4 = v.findViewById(R.id.tf4);

        selectortff = v.findViewById(R.id.selectortff);
        selectorbgg = v.findViewById(R.id.selectorbgg);
        selectorbgg.setVisibility(View.VISIBLE);
        selectortff.setVisibility(View.VISIBLE);

        slider_bg = v.findViewById(R.id.slider_bg);
        slider_tf = v.findViewById(R.id.slider_tf);

        // Both sliders start at the opacity values stored in the model, which the label formatters
        // below treat as 0–100.
        slider_tf.setValue(textStickerModel.getTextOpacity());
        slider_bg.setValue(textStickerModel.getBgOpacity());

        // PorterDuff MULTIPLY with black turns every opaque pixel of the selector images black,
        // while multiplying by white leaves them as drawn.
        if (isDarkTheme) {
            tf1.setTextColor(context.getResources().getColor(R.color.white));
            tf2.setTextColor(context.getResources().getColor(R.color.white));
            tf3.setTextColor(context.getResources().getColor(R.color.white));
            tf4.setTextColor(context.getResources().getColor(R.color.white));

            unselectedColor = context.getResources().getColor(R.color.white);
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.black));
            selectortff.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);
            selectorbgg.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.MULTIPLY);


        } else {
            tf1.setTextColor(context.getResources().getColor(R.color.black));
            tf2.setTextColor(context.getResources().getColor(R.color.black));
            tf3.setTextColor(context.getResources().getColor(R.color.black));
            tf4.setTextColor(context.getResources().getColor(R.color.black));
            unselectedColor = context.getResources().getColor(R.color.black);
            mainBackgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.whiteColor));
            selectortff.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
            selectorbgg.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

        }
        recyclerView_bg = v.findViewById(R.id.recyclerviewTfBg);
        recyclerView_txt = v.findViewById(R.id.recyclerviewTfColor);
        selector_txt = v.findViewById(R.id.colorlltf);
        selector_bg = v.findViewById(R.id.colorllbg);
        linearLayout_textEdit = v.findViewById(R.id.linearLayout3);
        recyclerViewfont = v.findViewById(R.id.fontRecyclerView);
        align_btn = v.findViewById(R.id.align_btn);
        font_btn = v.findViewById(R.id.font_btn);
        edit_btn = v.findViewById(R.id.edit_btn);
        apply_btn = v.findViewById(R.id.apply_btn);
        fontLayout = v.findViewById(R.id.fontLayout);

        // Asks the parent chain not to intercept, so drags scroll the font grid instead of moving
        // the bottom sheet; the event is fed to the list directly and reported as handled.
        recyclerViewfont.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                v.onTouchEvent(event);
                return true;
            }
        });

        selector_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.openBackgroundColorPicker();
            }
        });

        selector_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.openTextColorPicker();
            }
        });
        // Swatch cards start from the sticker's current colours; the background card is set only
        // when the background is a plain ColorDrawable and otherwise keeps its layout colour.
        selector_txt.setCardBackgroundColor(artTextViewClip.getTextView().getCurrentTextColor());
        if (artTextViewClip.getTextView().getBackground() instanceof ColorDrawable)  {
            int color = ((ColorDrawable)artTextViewClip.getTextView().getBackground()).getColor();
            selector_bg.setCardBackgroundColor(color);
        }

        slider_tf.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                Log.e(TAG, "onScrollChange: i "+i);
                Log.e(TAG, "onScrollChange:i2 "+i2);
                Log.e(TAG, "onScrollChange:i3 "+i3);
                Log.e(TAG, "onScrollChange: end");
            }
        });

        // Opacity is applied inside the label formatter, so it runs whenever the slider asks for
        // label text rather than from a change listener. Example: value 50 gives ConvertRange
        // 127.5, cast to 127, which replaces the alpha byte of the current text colour; the model
        // stores 50 as the opacity and the full ARGB result as the colour.
        slider_tf.setLabelFormatter(value -> {

            int finalVal = Math.round(value);
            int newOpacity = (int) ConvertRange(0, 100, 0, 255, finalVal);

               int colorEdited = ColorUtils.setAlphaComponent(artTextViewClip.getTextView().getCurrentTextColor(),newOpacity);

                textStickerModel.setTextOpacity(finalVal);
                textStickerModel.setTextColor(colorEdited);
                artTextViewClip.getTextView().setTextColor(colorEdited);
                textStickerModel.setArtTextViewClip(artTextViewClip);
           // Passes the 0–100 value, not the 0–255 alpha, to the text colour adapter.
           adapterColorsColortf.updateOpacity(finalVal);

            // The label shows the raw value with no decimals, so 49.6 shows as 50.
            return  String.format(Locale.US, "%.0f", value);

        });


        // A ColorDrawable background is re-alpha'd with the same 0–100 to 0–255 mapping; any other
        // background is left as it is, like the background card above.
        slider_bg.setLabelFormatter(value -> {

            int finalVal = Math.round(value);
            int newOpacity = (int) ConvertRange(0, 100, 0, 255, finalVal);

            if (artTextViewClip.getTextView().getBackground() instanceof ColorDrawable) {
                int colorEdited = ColorUtils.setAlphaComponent(((ColorDrawable)artTextViewClip.getTextView().getBackground()).getColor(),newOpacity);
                artTextViewClip.getTextView().setBackgroundColor(colorEdited);
                // Model opacity and colour change only in this branch, so with a non-colour
                // background the model's bgOpacity stays as it was.
                textStickerModel.setBgOpacity(finalVal);
                textStickerModel.setBgColor(colorEdited);
                textStickerModel.setArtTextViewClip(artTextViewClip);
            }
            return  String.format(Locale.US, "%.0f", value);

        });

        apply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Commits the edited view into the model before closing; slider changes were
                // already written as they happened.
                textStickerModel.setArtTextViewClip( artTextViewClip);      //saving Instance of text

                dismiss();
            }
        });

        font_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open tab's icon is multiplied by white, which leaves it as drawn, while the
                // other tab takes unselectedColor.
                font_btn.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                edit_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
                showFont();


            }
        });
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_btn.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
                font_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
                showEdit();


            }
        });
        align_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                changeAlign();


            }
        });

        // Order matters: setUpColorRecyclerView creates adapterColorsBg, which resetAdapterbg
        // uses. After the two resets the background selector image is shown and the text selector
        // image is hidden.
        setUpColorRecyclerView();
        showEdit();
        resetAdapterbg();
        resetSelectorText();
        // edit_btn gets no filter here, so it keeps its drawable's colours while the other three
        // buttons take unselectedColor.
        font_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
        align_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);
        apply_btn.setColorFilter(unselectedColor, PorterDuff.Mode.MULTIPLY);

        return v;
    }

    private void setUpColorRecyclerView() {
        // Twelve fonts in a three-column grid make four rows; each entry pairs a font resource
        // with the same sample text.
        ArrayList<ModelFont> fonts = new ArrayList();           //setup for urdu fonts
        fonts.add(new ModelFont(R.font.urdu_font1,"SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdu_font2, "SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdu_font3,"SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont14, "SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont15,"SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont16, "SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont6,"SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont7, "SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont11,"SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont12, "SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont8,"SAMPLE TEXT"));
        fonts.add(new ModelFont(R.font.urdufont17, "SAMPLE TEXT"));


        StickerFontAdapter fontAdapter = new StickerFontAdapter(context,  fonts,false);
        recyclerViewfont.setAdapter(fontAdapter);
        recyclerViewfont.setLayoutManager(new GridLayoutManager(context, 3));

        fontAdapter.notifyDataSetChanged();



        // Both colour adapters below receive the same list instance returned by getColors.
        arrayListColor = UtilStickerColors.getColors(context);


        adapterColorsBg = new StickersColorAdapter(context, arrayListColor, 2, true);
        adapterColorsColortf = new StickersColorAdapter(context, arrayListColor, 1, true);
        recyclerView_bg.setAdapter(adapterColorsBg);
        recyclerView_txt.setAdapter(adapterColorsColortf);
        recyclerView_txt.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_bg.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapterColorsColortf.notifyDataSetChanged();
        adapterColorsBg.notifyDataSetChanged();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The attached context must implement BottomSheetListener; otherwise the cast error is
        // rethrown with a message naming the context.
        try {
            mListener = (BottomSheetListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement BottomSheetListener");
        }

    }

    /**
     * Only repaints the background swatch card; the sticker's own background is not changed here.
     */
    public void changeSelectedBGColor(int newbgColor) {

        selector_bg.setCardBackgroundColor(newbgColor);
    }

    public void changeSelectedTextColor(int newTextColor) {
        selector_txt.setCardBackgroundColor(newTextColor);
    }

    CoordinatorLayout fontLayout;


    void showFont() { // display font picker
        isEditSelected = false;
        fontLayout.setVisibility(View.VISIBLE);
        linearLayout_textEdit.setVisibility(View.INVISIBLE);

    }

    void showEdit() {
        isEditSelected = true;
        fontLayout.setVisibility(View.INVISIBLE);
        linearLayout_textEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Index of the alignment the next changeAlign call applies, not of the one currently shown.
     */
    int alignIndex = 0;       //default align

    // cycles the text alignment: left, center, right
    void changeAlign() {

        // From a fresh sheet the first tap applies LEFT, the second CENTER, the third RIGHT; after
        // the RIGHT step the index reaches 3 and wraps to 0.
        if (alignIndex == 0) {
            artTextViewClip.getTextView().setGravity(Gravity.LEFT);
        } else if (alignIndex == 1) {
            artTextViewClip.getTextView().setGravity(Gravity.CENTER);
        } else if (alignIndex == 2) {
            artTextViewClip.getTextView().setGravity(Gravity.RIGHT);
        }

        alignIndex++;

        if( alignIndex==3)
            alignIndex = 0;
    }

    /**
     * Passes -1 as the selected position to the text colour adapter, redraws every row and shows
     * the text selector image.
     */
    public void resetAdaptertf() {
        adapterColorsColortf.updateSelectedPosition(-1);
        adapterColorsColortf.notifyDataSetChanged();
        selectortff.setVisibility(View.VISIBLE);
    }

    public void resetAdapterbg() {
        adapterColorsBg.updateSelectedPosition(-1);
        adapterColorsBg.notifyDataSetChanged();
        selectorbgg.setVisibility(View.VISIBLE);

    }


    /**
     * Hides the text selector image without touching its adapter.
     */
    public void resetSelectorText() {
        selectortff.setVisibility(View.INVISIBLE);

    }

    public void resetSelectorBg() {
        selectorbgg.setVisibility(View.INVISIBLE);


    }
    /**
     * Linear map from one range onto another. Example with 0–100 onto 0–255: scale is 2.55, so 50
     * maps to 127.5 and 100 to 255; a zero-width original range divides by zero, giving infinity
     * or NaN in float.
     */
    public static float ConvertRange(
            int originalStart, int originalEnd, // original range
            int newStart, int newEnd, // desired range
            int value ){

        float scale = (float)(newEnd - newStart) / (originalEnd- originalStart);
        return newStart + ((value - originalStart) * scale);
    }
}
