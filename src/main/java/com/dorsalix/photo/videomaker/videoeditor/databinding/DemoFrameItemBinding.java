/*
 * Binds a FrameLayout root with two ImageView children and a TextView. Callers inflate through the
 * overloads or bind an existing root. bind resolves the three ids in order and throws with the
 * name of the first one missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class DemoFrameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain ImageView, so any ImageView subclass under filter_check and filter_img is
   * accepted here, CircleImageView included.
   */
  @NonNull
  public final ImageView filterCheck;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterTxt;

  private DemoFrameItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView filterCheck,
      @NonNull ImageView filterImg, @NonNull TextView filterTxt) {
    this.rootView = rootView;
    this.filterCheck = filterCheck;
    this.filterImg = filterImg;
    this.filterTxt = filterTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view the inflated root, while parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.demo_frame_item, parent, false);
    // A null parent with this flag set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFrameItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go filter_check, filter_img, filter_txt; if filter_check is absent the first check
    // breaks and neither other id is searched.
    missingId: {
      id = R.id.filter_check;
      ImageView filterCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filter_img;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or it throws ClassCastException.
      return new DemoFrameItemBinding((FrameLayout) rootView, filterCheck, filterImg, filterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
