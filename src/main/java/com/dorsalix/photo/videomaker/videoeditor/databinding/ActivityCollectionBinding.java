/*
 * Binds a screen layout with five required children under a ConstraintLayout root: a FrameLayout,
 * an HnativeBannerView, a TextView, a RecyclerView and an appcompat Toolbar. inflate inflates
 * detached, optionally adds the root to the parent, and then calls bind. bind looks up the ids in
 * alphabetical order and stops at the first missing one with a NullPointerException that carries
 * that id's resource name. Callers get every field non-null or an exception, never a partial
 * binding.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;

/**
 * Binds activity_collection: the My Creations grid, its empty-list placeholder and the ad slots.
 */
public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is held here. Whatever goes inside it is added by the code that uses
   * the binding.
   */
  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final HnativeBannerView nativeAdView;

  /**
   * The name is kept exactly as the layout id spells it. Renaming the id in the layout renames
   * this field.
   */
  @NonNull
  public final TextView placholder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must declare that class. An
   * android.widget.Toolbar with this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull HnativeBannerView nativeAdView,
      @NonNull TextView placholder, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.nativeAdView = nativeAdView;
    this.placholder = placholder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block that collects all five lookups. Any break skips the constructor and goes
    // straight to the error with id set to the failed view.
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // The generic lookup casts without checking, so a view of the wrong class under this id
      // throws ClassCastException here.
      HnativeBannerView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.placholder;
      TextView placholder = ViewBindings.findChildViewById(rootView, id);
      if (placholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout must keep that root class.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, bannercontainer,
          nativeAdView, placholder, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error names one view only, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
