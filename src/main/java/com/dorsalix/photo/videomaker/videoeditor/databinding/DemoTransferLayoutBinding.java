/*
 * Typed holder for the demo_transfer_layout tree, whose MovieTransferView root contains a single
 * RecyclerView. Any instance comes from bind, reached either directly with an existing tree or
 * through the inflate overloads, so the recyclerview field is checked as non-null before the
 * object exists.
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
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieTransferView;

public final class DemoTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final MovieTransferView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private DemoTransferLayoutBinding(@NonNull MovieTransferView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public MovieTransferView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because attaching there would make inflate
    // return parent; the root is added to parent afterwards instead.
    View root = inflater.inflate(R.layout.demo_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoTransferLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a MovieTransferView.
      return new DemoTransferLayoutBinding((MovieTransferView) rootView, recyclerview);
    }
    // Reached only when a lookup broke out, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
