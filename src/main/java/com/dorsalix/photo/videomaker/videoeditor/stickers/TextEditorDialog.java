/*
 * Full-screen dialog for typing a new text sticker: it opens with the keyboard up, lets the user
 * pick a font and a colour from two horizontal lists, and on Done hands the text, colour and
 * typeface to the registered TextEditor. Callers open it through a static show method, which
 * passes the starting text and colour in the fragment's arguments, and must call
 * setOnTextEditorListener to receive the result.
 */
package com.dorsalix.photo.videomaker.videoeditor.stickers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class TextEditorDialog extends DialogFragment {
    public static final String TAG = "TextEditorDialog";
    public static final String EXTRA_INPUT_TEXT = "extra_input_text";
    public static final String EXTRA_COLOR_CODE = "extra_color_code";
    private EditText mAddTextEditText;
    private TextEditor mTextEditor;
    /**
     * Starts from the EXTRA_COLOR_CODE argument and is replaced by each colour pick.
     */
    private int mColorCode;
    FrameLayout bannerAdView;
    /**
     * Null until a font is picked, and passed to onDone as it stands, so the receiver can get
     * null.
     */
    Typeface mtype;

    public interface TextEditor {
        void onDone(String inputText, int colorCode, Typeface mtype);
    }

    /**
     * The arguments carry the text and colour so onViewCreated can read them back; the fragment is
     * added under TAG.
     */
    public static TextEditorDialog show(@NonNull AppCompatActivity appCompatActivity,
                                        @NonNull String inputText,
                                        @ColorInt int colorCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INPUT_TEXT, inputText);
        args.putInt(EXTRA_COLOR_CODE, colorCode);
        TextEditorDialog fragment = new TextEditorDialog();
        fragment.setArguments(args);
        fragment.show(appCompatActivity.getSupportFragmentManager(), TAG);
        return fragment;
    }

    public static TextEditorDialog show(@NonNull AppCompatActivity appCompatActivity) {
        // Opens with empty text in white.
        return show(appCompatActivity, "", ContextCompat.getColor(appCompatActivity, R.color.white));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window over the whole screen and replaces the dialog background with a
            // transparent one, so only the layout draws.
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.text_editor_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAddTextEditText = view.findViewById(R.id.add_text_edit_text);
        bannerAdView = view.findViewById(R.id.bannerAdView);
        // The field takes focus before the keyboard is forced up, so typing goes straight into it.
        mAddTextEditText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        //Make a callback on activity when user is done with text editing
        TextView addTextDoneTextView = view.findViewById(R.id.add_text_done_tv);
        RecyclerView addTextFontPickerRecyclerView = view.findViewById(R.id.add_text_font_picker_recycler_view);
        addTextFontPickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false));
        addTextFontPickerRecyclerView.setHasFixedSize(true);
        AdapterStickerFonts adapterStickerFonts = new AdapterStickerFonts(getActivity());
        adapterStickerFonts.setOnFontPickerClickListener(new AdapterStickerFonts.OnFontPickerClickListener() {
            @Override
            public void onFontPickerClickListener(Typeface typef) {
                mtype = typef;
                mAddTextEditText.setTypeface(typef);
            }
        });
        addTextFontPickerRecyclerView.setAdapter(adapterStickerFonts);
        //This is recyclerview for getting the color of font
        RecyclerView addTextColorPickerRecyclerView = view.findViewById(R.id.add_text_color_picker_recycler_view);
        addTextColorPickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                false));
        addTextColorPickerRecyclerView.setHasFixedSize(true);
        StickerColorPickerAdapter colorPickerAdapter = new StickerColorPickerAdapter(getActivity());
        colorPickerAdapter.setOnColorPickerClickListener(colorCode -> {
            mColorCode = colorCode;
            mAddTextEditText.setTextColor(colorCode);
        });
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);
        // Arguments are applied after the pickers are wired; a later colour pick overwrites both
        // the field colour and mColorCode.
        mAddTextEditText.setText(getArguments().getString(EXTRA_INPUT_TEXT));
        mColorCode = getArguments().getInt(EXTRA_COLOR_CODE);
        //Set selected color on text editor

        mAddTextEditText.setTextColor(mColorCode);
        // mtype is still null here unless a font was already picked.
        mAddTextEditText.setTypeface(mtype);

        addTextDoneTextView.setOnClickListener(v -> {
            // The keyboard is hidden and the dialog dismissed first; the text is still read
            // afterwards through the held field reference. Nothing is sent when the text is empty
            // or no listener was set.
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            dismiss();
            String inputText = mAddTextEditText.getText().toString();
            if (!TextUtils.isEmpty(inputText) && mTextEditor != null) {
                mTextEditor.onDone(inputText, mColorCode, mtype);
            }
        });
    }

    public void setOnTextEditorListener(TextEditor textEditor) {
        mTextEditor = textEditor;
    }
}
