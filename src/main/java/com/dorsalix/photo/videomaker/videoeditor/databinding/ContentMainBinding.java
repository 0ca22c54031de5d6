/*
 * Binds five views under a ConstraintLayout root: a LottieAnimationView, two FrameLayouts, an
 * ImageView and a Toolbar. inflate creates the tree and hands its root to bind. bind looks each
 * view up once, in field order, and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imgvw;

  @NonNull
  public final Toolbar toolbar;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout bannercontainer,
      @NonNull FrameLayout contentLayout, @NonNull ImageView imgvw, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bannercontainer = bannercontainer;
    this.contentLayout = contentLayout;
    this.imgvw = imgvw;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the View declared by ViewBinding to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root itself; parent
    // is passed here only so it can supply LayoutParams.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the missing view.
    // animation_view is checked first, so if it and toolbar are both absent, only animation_view
    // is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgvw;
      ImageView imgvw = ViewBindings.findChildViewById(rootView, id);
      if (imgvw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ContentMainBinding((ConstraintLayout) rootView, animationView, bannercontainer,
          contentLayout, imgvw, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the readable resource name instead of the raw int
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
