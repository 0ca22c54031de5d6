/*
 * Maps the sticker_menu_layout layout to a holder exposing its ConstraintLayout root and one
 * LinearLayout child, savePhotoStickers. inflate builds the view tree and passes it to bind. bind
 * succeeds only when that child is found; otherwise it throws a NullPointerException whose message
 * carries the resource name of the missing id.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class StickerMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout savePhotoStickers;

    private StickerMenuLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LinearLayout savePhotoStickers) {
        this.rootView = rootView;
        this.savePhotoStickers = savePhotoStickers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater size the root from parent's layout params; attaching is
        // left to the flag below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.sticker_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerMenuLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.savePhotoStickers;
            // The lookup covers rootView's descendants, not rootView itself.
            LinearLayout savePhotoStickers = ViewBindings.findChildViewById(rootView, id);
            if (savePhotoStickers == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this throws ClassCastException.
            return new StickerMenuLayoutBinding((ConstraintLayout) rootView, savePhotoStickers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
