/*
 * Binds a FrameLayout root with two CircleImageView children and a TextView. inflate builds the
 * tree, adds it to a parent when asked, then defers to bind. bind looks the three views up in
 * order and throws, naming the first absent one.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DemoFilterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ids filter_check, filter_img and filter_txt are also resolved by the frame item binding,
   * which takes them as plain ImageView. Here both images must be CircleImageView, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView filterCheck;

  @NonNull
  public final CircleImageView filterImg;

  @NonNull
  public final TextView filterTxt;

  private DemoFilterItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView filterCheck, @NonNull CircleImageView filterImg,
      @NonNull TextView filterTxt) {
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
  public static DemoFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root the inflated layout rather than the parent; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.demo_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing filter_img, for instance, breaks after the second lookup, so filter_txt is never
    // searched and id names filter_img.
    missingId: {
      id = R.id.filter_check;
      CircleImageView filterCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.filter_img;
      CircleImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DemoFilterItemBinding((FrameLayout) rootView, filterCheck, filterImg, filterTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
