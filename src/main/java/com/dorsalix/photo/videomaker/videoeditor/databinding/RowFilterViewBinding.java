/*
 * Gives typed access to the row_filter_view layout: a ConstraintLayout root with an ImageView and
 * a TextView. Callers either inflate through the overloads or pass an existing root to bind, and
 * both paths end in bind. bind checks the image first and the text second, and returns a binding
 * only when both are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class RowFilterViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgFilterView;

    @NonNull
    public final TextView txtFilterName;

    private RowFilterViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView imgFilterView, @NonNull TextView txtFilterName) {
        this.rootView = rootView;
        this.imgFilterView = imgFilterView;
        this.txtFilterName = txtFilterName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent leaves the root detached and without layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFilterViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_filter_view, parent, false);
        // A true attachToParent with a null parent throws in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFilterViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.imgFilterView;
            ImageView imgFilterView = ViewBindings.findChildViewById(rootView, id);
            if (imgFilterView == null) {
                break missingId;
            }

            // Reached only when the image was found; a missing name view here leaves id at
            // txtFilterName for the message.
            id = R.id.txtFilterName;
            TextView txtFilterName = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new RowFilterViewBinding((ConstraintLayout) rootView, imgFilterView,
                    txtFilterName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
