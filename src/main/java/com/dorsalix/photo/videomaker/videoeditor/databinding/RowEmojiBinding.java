/*
 * Wraps the row_emoji layout, whose LinearLayout root holds one TextView. It gives callers that
 * TextView as a field and the root through getRoot. inflate creates the tree and delegates to
 * bind, which fails with a NullPointerException naming txtEmoji when that child is not found.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class RowEmojiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtEmoji;

    private RowEmojiBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEmoji) {
        this.rootView = rootView;
        this.txtEmoji = txtEmoji;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout params follow parent;
        // attachToParent then decides whether addView runs, and a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.row_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowEmojiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.txtEmoji;
            // The search covers rootView's children and their descendants, so the root itself
            // cannot satisfy this lookup.
            TextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
            if (txtEmoji == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type throws ClassCastException
            // here.
            return new RowEmojiBinding((LinearLayout) rootView, txtEmoji);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
