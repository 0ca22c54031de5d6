/*
 * Wraps the item_selectedstickers layout, whose ConstraintLayout root also fills the public
 * constraintLayout field. The other two fields hold two ImageViews, delete and ivImages. inflate
 * builds the layout and passes its root to bind. bind casts the root, then looks up both children
 * by ID, and fails with a NullPointerException naming the first one missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ItemSelectedstickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, obtained by casting the root and not by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivImages;

  private ItemSelectedstickersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView delete,
      @NonNull ImageView ivImages) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delete = delete;
    this.ivImages = ivImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedstickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedstickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind casts. addView attaches
    // it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selectedstickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedstickersBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup and leaves id unset. A root of another type fails here
      // with a ClassCastException instead of reaching the message below.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // delete is checked before ivImages, so if both are missing the exception names delete.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivImages;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both root-typed fields hold
      // the same view.
      return new ItemSelectedstickersBinding((ConstraintLayout) rootView, constraintLayout, delete,
          ivImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
