/*
 * Binds the gallery_go_back_dialog layout to a typed object. A RelativeLayout root holds five
 * required children: a FrameLayout, two LinearLayouts and two Buttons. inflate builds the tree and
 * passes it to bind. bind resolves the five ids in order and returns the binding, or throws naming
 * the first one missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class GalleryGoBackDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout container; it is found by id only, and nothing here adds children to it.
   */
  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Button nobuton;

  @NonNull
  public final LinearLayout textHeading;

  @NonNull
  public final Button yesbutton;

  private GalleryGoBackDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull LinearLayout linearlayout,
      @NonNull Button nobuton, @NonNull LinearLayout textHeading, @NonNull Button yesbutton) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.linearlayout = linearlayout;
    this.nobuton = nobuton;
    this.textHeading = textHeading;
    this.yesbutton = yesbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryGoBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryGoBackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.gallery_go_back_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryGoBackDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if nobuton is absent, the break happens at the third lookup, and text_heading
    // and yesbutton are never checked.
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.nobuton;
      Button nobuton = ViewBindings.findChildViewById(rootView, id);
      if (nobuton == null) {
        break missingId;
      }

      id = R.id.text_heading;
      LinearLayout textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.yesbutton;
      Button yesbutton = ViewBindings.findChildViewById(rootView, id);
      if (yesbutton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new GalleryGoBackDialogBinding((RelativeLayout) rootView, bannercontainer, linearlayout,
          nobuton, textHeading, yesbutton);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
