/*
 * Maps the dialog_selective layout onto final fields: a RelativeLayout root with a text view, two
 * buttons, three linear layouts and a frame layout. Callers get an instance from inflate, which
 * creates the tree and forwards to bind, or from bind on a tree they already have. bind resolves
 * the seven children in field order and aborts with the missing view's resource name on the first
 * gap, so a returned object has every field set.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class DialogSelectiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final Button fromCamera;

  @NonNull
  public final Button fromGallery;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final LinearLayout nativeAdView;

  @NonNull
  public final LinearLayout textHeading;

  @NonNull
  public final FrameLayout topAdLayout;

  private DialogSelectiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView exitText,
      @NonNull Button fromCamera, @NonNull Button fromGallery, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout nativeAdView, @NonNull LinearLayout textHeading,
      @NonNull FrameLayout topAdLayout) {
    this.rootView = rootView;
    this.exitText = exitText;
    this.fromCamera = fromCamera;
    this.fromGallery = fromGallery;
    this.linearlayout = linearlayout;
    this.nativeAdView = nativeAdView;
    this.textHeading = textHeading;
    this.topAdLayout = topAdLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its layout parameters but added by hand, so this method
    // always returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.dialog_selective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All lookups share id; it is overwritten before each search, so after a break it names
    // exactly the view that was not found, e.g. from_gallery when exit_text and from_camera exist
    // but from_gallery does not.
    missingId: {
      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.from_camera;
      Button fromCamera = ViewBindings.findChildViewById(rootView, id);
      if (fromCamera == null) {
        break missingId;
      }

      id = R.id.from_gallery;
      Button fromGallery = ViewBindings.findChildViewById(rootView, id);
      if (fromGallery == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // nativeAdView and topAdLayout are required like the rest; a layout variant without either
      // of them makes bind throw.
      id = R.id.nativeAdView;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.text_heading;
      LinearLayout textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.topAdLayout;
      FrameLayout topAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAdLayout == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws if the root is another view class.
      return new DialogSelectiveBinding((RelativeLayout) rootView, exitText, fromCamera,
          fromGallery, linearlayout, nativeAdView, textHeading, topAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
