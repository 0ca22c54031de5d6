/*
 * Gives typed access to the item_sticker_fonts layout, a ConstraintLayout root holding one
 * TextView, fontselection. inflate builds and optionally attaches the tree. bind then finds the
 * child, or fails with a NullPointerException naming its ID if it is absent.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ItemStickerFontsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontselection;

  private ItemStickerFontsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fontselection) {
    this.rootView = rootView;
    this.fontselection = fontselection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does that only when asked, so a null
    // parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.item_sticker_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerFontsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.fontselection;
      TextView fontselection = ViewBindings.findChildViewById(rootView, id);
      if (fontselection == null) {
        break missingId;
      }

      return new ItemStickerFontsBinding((ConstraintLayout) rootView, fontselection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
