/*
 * Gives typed access to the sticker color item layout. inflate builds the tree from
 * R.layout.item_sticker_color and passes the root to bind, which looks up the selector child by ID
 * and wraps both views. Callers then reach the views through the public fields instead of repeated
 * findViewById calls.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ItemStickerColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final ImageView selector;

  private ItemStickerColorBinding(@NonNull CardView rootView, @NonNull CardView mainLayout,
      @NonNull ImageView selector) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.selector = selector;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the parent only supplies layout params. Attaching happens on the
    // next line, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerColorBinding bind(@NonNull View rootView) {
    // mainLayout is the root itself, so both fields hold the same CardView.
    CardView mainLayout = (CardView) rootView;

    int id = R.id.selector;
    ImageView selector = ViewBindings.findChildViewById(rootView, id);
    if (selector == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemStickerColorBinding((CardView) rootView, mainLayout, selector);
  }
}
