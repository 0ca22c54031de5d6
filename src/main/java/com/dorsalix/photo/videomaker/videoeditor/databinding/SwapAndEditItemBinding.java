/*
 * Binds the swap_and_edit_item layout: a LinearLayout root with three ImageViews, ivCancel, ivEdit
 * and thumbnail. Both inflate overloads end in bind, which looks the three up in that order and
 * builds the binding only when all are found. The first failed lookup stops the search and
 * produces a NullPointerException naming that id, so later views are not checked.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class SwapAndEditItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView thumbnail;

    private SwapAndEditItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
                                   @NonNull ImageView ivEdit, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivEdit = ivEdit;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwapAndEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwapAndEditItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent;
        // attachToParent then decides on addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.swap_and_edit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwapAndEditItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Order matters for the message: with ivCancel present and ivEdit absent, id holds
            // iv_edit when the break runs, and thumbnail is never searched.
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new SwapAndEditItemBinding((LinearLayout) rootView, ivCancel, ivEdit, thumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
