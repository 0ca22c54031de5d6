/*
 * Binds the row_editing_tools layout, a ConstraintLayout root holding an ImageView and a TextView,
 * into a typed holder. Either inflate overload inflates the layout and hands its root to bind.
 * bind checks that both children exist before calling the private constructor, and a missing child
 * ends in a NullPointerException naming its resource id.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class RowEditingToolsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgToolIcon;

    @NonNull
    public final TextView txtTool;

    private RowEditingToolsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imgToolIcon, @NonNull TextView txtTool) {
        this.rootView = rootView;
        this.imgToolIcon = imgToolIcon;
        this.txtTool = txtTool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEditingToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is sized by parent's layout params but added only on request; a true flag with
        // a null parent fails in addView.
        View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEditingToolsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // The icon is looked up first, so if both children are absent the exception names
            // imgToolIcon.
            id = R.id.imgToolIcon;
            ImageView imgToolIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgToolIcon == null) {
                break missingId;
            }

            id = R.id.txtTool;
            TextView txtTool = ViewBindings.findChildViewById(rootView, id);
            if (txtTool == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new RowEditingToolsBinding((ConstraintLayout) rootView, imgToolIcon, txtTool);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
