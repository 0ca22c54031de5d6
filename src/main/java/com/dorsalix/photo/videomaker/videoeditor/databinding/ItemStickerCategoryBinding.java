/*
 * Wraps the item_sticker_category layout: a ConstraintLayout root, also held in the public
 * constraintLayout field, with an ImageView ivImages and a TextView name. The inflate overloads
 * create the layout and give its root to bind. bind casts the root and then resolves both children
 * by ID, constructing only when both exist. Otherwise it throws a NullPointerException naming the
 * missing resource.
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

public final class ItemStickerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView. It is set from a cast of the root, not a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final TextView name;

  private ItemStickerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivImages,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivImages = ivImages;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent, and bind needs that root.
    // With attachToParent true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_sticker_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the missing view.
    int id;
    missingId: {
      // The cast runs first and does not assign id, so a root that is not a ConstraintLayout
      // raises a ClassCastException rather than the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // ivImages is checked before name, so when both are absent id still holds R.id.ivImages at
      // the break and that ID is reported.
      id = R.id.ivImages;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and constraintLayout end up as the same object, since both come from casting the
      // root.
      return new ItemStickerCategoryBinding((ConstraintLayout) rootView, constraintLayout, ivImages,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
