/*
 * Holds typed references into the demo_frame_layout layout, whose root must be a MovieFrameView
 * containing a RecyclerView. Both inflate methods end in bind, which finds the RecyclerView once
 * and throws if it is absent, so the public field is never null.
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
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieFrameView;

public final class DemoFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final MovieFrameView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private DemoFrameLayoutBinding(@NonNull MovieFrameView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public MovieFrameView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root instead of the parent, while passing
    // parent still gives the root matching layout parameters; the attach flag is then applied by
    // hand below.
    View root = inflater.inflate(R.layout.demo_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFrameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MovieFrameView.
      return new DemoFrameLayoutBinding((MovieFrameView) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
