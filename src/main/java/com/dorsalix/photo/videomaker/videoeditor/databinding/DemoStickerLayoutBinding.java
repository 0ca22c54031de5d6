/*
 * Gives typed access to the demo_sticker_layout tree, where a MovieStickerView root holds one
 * RecyclerView. Callers inflate a fresh tree through either inflate overload or wrap an existing
 * tree with bind; every route passes through bind, which resolves the RecyclerView and fails fast
 * when it is missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieStickerView;

public final class DemoStickerLayoutBinding implements ViewBinding {
  @NonNull
  private final MovieStickerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private DemoStickerLayoutBinding(@NonNull MovieStickerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public MovieStickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes get no parent to build parameters from,
    // and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoStickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // findChildViewById searches below rootView; a null result jumps to the error path with id
      // still naming recyclerview.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // rootView must really be a MovieStickerView, otherwise this cast throws.
      return new DemoStickerLayoutBinding((MovieStickerView) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
