/*
 * Gives typed access to the item_sticker_font layout, a LinearLayout root holding one TextView,
 * fontView. inflate builds the tree, optionally adds it to the parent, and hands the root to bind,
 * which resolves the child by ID.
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

public final class ItemStickerFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontView;

  private ItemStickerFontBinding(@NonNull LinearLayout rootView, @NonNull TextView fontView) {
    this.rootView = rootView;
    this.fontView = fontView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added explicitly rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_sticker_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerFontBinding bind(@NonNull View rootView) {
    int id;
    // If fontView is missing, control leaves this block and the exception below reports the full
    // resource name that getResourceName returns for the ID.
    missingId: {
      id = R.id.fontView;
      TextView fontView = ViewBindings.findChildViewById(rootView, id);
      if (fontView == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; a root that is not a LinearLayout fails this cast.
      return new ItemStickerFontBinding((LinearLayout) rootView, fontView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
