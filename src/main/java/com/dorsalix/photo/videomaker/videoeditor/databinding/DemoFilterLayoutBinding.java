/*
 * Binds a single RecyclerView inside a root of type MovieFilterView. inflate creates the tree and
 * bind resolves the one child. bind returns a binding, or throws with the id's resource name when
 * the child is absent.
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
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFilterView;

public final class DemoFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final MovieFilterView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private DemoFilterLayoutBinding(@NonNull MovieFilterView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  /**
   * Returns the root as MovieFilterView, so callers need no cast to reach its own methods.
   */
  @Override
  @NonNull
  public MovieFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this layout's own root; attaching happens by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFilterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means recyclerview itself is missing.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root of any class other than MovieFilterView throws ClassCastException here.
      return new DemoFilterLayoutBinding((MovieFilterView) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
