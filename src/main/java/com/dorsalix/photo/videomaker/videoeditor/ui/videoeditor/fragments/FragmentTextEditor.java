/*
 * Full-screen dialog in which the user types text, picks a color and a font, and gets the result
 * back as a rendered bitmap. The caller opens it with show(), which packs the starting text and
 * color into the arguments, and then registers a TextEditor. onViewCreated reads those arguments,
 * opens the keyboard and wires two pickers that restyle the EditText live, keeping the choices in
 * mColorCode and mtype. Tapping done dismisses the dialog and, when there is text and a listener,
 * hands a bitmap of the EditText to onDoneNew.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.stickers.AdapterStickerFonts;
import com.dorsalix.photo.videomaker.videoeditor.ui.videoeditor.adapters.AdapterColorPicker;

public class FragmentTextEditor extends DialogFragment {
    public static final String TAG = FragmentTextEditor.class.getSimpleName();
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    private TextEditor mTextEditor;
    /**
     * Starts as the color from the arguments and is replaced by each pick; this value, not the
     * EditText's state, is what gets reported.
     */
    private int mColorCode;
    private EditText mAddTextEditText;
    private TextView mAddTextDoneTextView;
    /**
     * Last font picked; it stays null until the user picks one, which leaves the EditText on its
     * default typeface.
     */
    Typeface mtype;

    public interface TextEditor {
        void onDone(String inputText, int colorCode);
        void onDoneNew(String inputText, int colorCode, Bitmap bitmap);
    }

    /**
     * Text and color go into the arguments rather than into fields, so they survive the fragment
     * being recreated, for example on rotation. The listener is not kept this way and must be set
     * again on a new instance.
     */
    public static FragmentTextEditor show(@NonNull AppCompatActivity appCompatActivity,
                                          @NonNull String inputText, @ColorInt int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        FragmentTextEditor fragment = new FragmentTextEditor();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public static FragmentTextEditor show(@NonNull AppCompatActivity appCompatActivity) {
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.white));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because DialogFragment shows its dialog there, after which the window
        // can be resized to fill the screen.
        Dialog dialog = getDialog();

        //Make dialog full screen with transparent background
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);
        mAddTextDoneTextView = view.findViewById(R.id.add_text_done_tv);
        mAddTextEditText.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open for the EditText focused just above, so typing can start at
        // once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        mAddTextDoneTextView.setMovementMethod(null);

        RecyclerView addTextColorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        addTextColorPickerRecyclerView.setLayoutManager(layoutManager);
        addTextColorPickerRecyclerView.setHasFixedSize(true);

        AdapterColorPicker colorPickerAdapter = new AdapterColorPicker(requireContext());
        //This listener will change the text color when clicked on any color from picker
        colorPickerAdapter.setOnColorPickerClickListener(colorCode -> {
            mColorCode = colorCode;
            mAddTextEditText.setTextColor(colorCode);
        });
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);
        mAddTextEditText.setText(requireArguments().getString(EXTRA_INPUT_TEXT));
        // mColorCode must be seeded here; otherwise tapping done without picking a color would
        // report 0, which is fully transparent.
        mColorCode = requireArguments().getInt(EXTRA_COLOR_CODE);
        mAddTextEditText.setTextColor(mColorCode);

        RecyclerView fontPickerRecyclerView = view.findViewById(R.id.add_text_font_picker_recycler_view);
        LinearLayoutManager fontLayoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        fontPickerRecyclerView.setLayoutManager(fontLayoutManager);
        fontPickerRecyclerView.setHasFixedSize(true);
        // A picked font is stored in mtype as well as applied, because the done handler applies
        // mtype again before drawing.
        AdapterStickerFonts fontPickerAdapter = new AdapterStickerFonts(requireActivity());
        fontPickerAdapter.setOnFontPickerClickListener(typeface -> {
            mtype = typeface;
            mAddTextEditText.setTypeface(typeface);
        });
        fontPickerRecyclerView.setAdapter(fontPickerAdapter);
        mAddTextEditText.setTypeface(mtype);

        //This listener will emit the text, color and rendered bitmap back to the listener and dismisses the dialog
        mAddTextDoneTextView.setOnClickListener(v -> {
            // The keyboard is hidden and the dialog dismissed before the text is read. The
            // EditText object is still held here, so its text and drawing stay usable for the rest
            // of this handler.
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

            dismiss();
            String inputText = mAddTextEditText.getText().toString();

            // Hiding the cursor keeps it out of the bitmap drawn below.
            mAddTextEditText.setCursorVisible(false);
            mAddTextDoneTextView.setFocusable(false);
            mAddTextDoneTextView.setEnabled(false);
            mAddTextDoneTextView.setEnabled(false);
            mAddTextDoneTextView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            mAddTextDoneTextView.clearFocus();

            mAddTextEditText.setTypeface(mtype);

            // Empty text reports nothing, so the caller only gets a bitmap when there is something
            // to draw.
            if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                mTextEditor.onDoneNew(inputText, mColorCode, createBitmapFromView(getContext(), mAddTextEditText));
            }

        });
    }

    /**
     * Renders the view into a new bitmap sized to the view's measured size; the context must be an
     * Activity, or the cast throws. The raw pixel counts passed to measure() carry no mode bits,
     * so they act as UNSPECIFIED specs. On a 1080x2340 screen, for example, the EditText measures
     * to what its text needs, say 400x120, and the bitmap is 400x120 even though layout() spans
     * the whole screen.
     */
    private Bitmap createBitmapFromView(Context context, View view){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int widthSpec = displayMetrics.widthPixels;
        int heightSpec = displayMetrics.heightPixels;
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, widthSpec, heightSpec);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Must be called before the user taps done, or nothing is delivered.
     */
    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }
}
