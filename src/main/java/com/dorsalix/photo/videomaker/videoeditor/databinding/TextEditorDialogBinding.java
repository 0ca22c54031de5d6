/*
 * Gives typed access to the text_editor_dialog layout: a RelativeLayout root holding two
 * RecyclerViews, a LinearLayout, a TextView, an EditText and a FrameLayout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the six children in a fixed order
 * and calls the private constructor only when every one is found. The first missing child stops
 * the lookups and raises a NullPointerException naming its id. A layout that lacks any of these
 * ids therefore fails at bind time rather than later, when a field is used.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class TextEditorDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView addTextColorPickerRecyclerView;

    @NonNull
    public final LinearLayout addTextColorPickerRelativeLayout;

    @NonNull
    public final TextView addTextDoneTv;

    @NonNull
    public final EditText addTextEditText;

    @NonNull
    public final RecyclerView addTextFontPickerRecyclerView;

    @NonNull
    public final FrameLayout bannerAdView;

    /**
     * Private so that every instance comes from bind with all six views checked non-null; the
     * fields are final and never reassigned.
     */
    private TextEditorDialogBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RecyclerView addTextColorPickerRecyclerView,
                                    @NonNull LinearLayout addTextColorPickerRelativeLayout,
                                    @NonNull TextView addTextDoneTv, @NonNull EditText addTextEditText,
                                    @NonNull RecyclerView addTextFontPickerRecyclerView,
                                    @NonNull FrameLayout bannerAdView) {
        this.rootView = rootView;
        this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
        this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
        this.addTextDoneTv = addTextDoneTv;
        this.addTextEditText = addTextEditText;
        this.addTextFontPickerRecyclerView = addTextFontPickerRecyclerView;
        this.bannerAdView = bannerAdView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false leaves attaching to attachToParent; when that flag is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.text_editor_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextEditorDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups follow the field order. If the color picker list, its layout and the done
            // text are found but the edit text is not, id is add_text_edit_text at the break, and
            // the font picker and banner are never searched.
            id = R.id.add_text_color_picker_recycler_view;
            RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addTextColorPickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.add_text_color_picker_relative_layout;
            // The found view is assigned as a LinearLayout, so a view of another type under this
            // id fails with ClassCastException rather than with the missing-view message.
            LinearLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView,
                    id);
            if (addTextColorPickerRelativeLayout == null) {
                break missingId;
            }

            id = R.id.add_text_done_tv;
            TextView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
            if (addTextDoneTv == null) {
                break missingId;
            }

            id = R.id.add_text_edit_text;
            EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
            if (addTextEditText == null) {
                break missingId;
            }

            id = R.id.add_text_font_picker_recycler_view;
            RecyclerView addTextFontPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addTextFontPickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.bannerAdView;
            FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws.
            return new TextEditorDialogBinding((RelativeLayout) rootView,
                    addTextColorPickerRecyclerView, addTextColorPickerRelativeLayout, addTextDoneTv,
                    addTextEditText, addTextFontPickerRecyclerView, bannerAdView);
        }
        // Converts the numeric id to its full resource name, so the message shows the id's entry
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
