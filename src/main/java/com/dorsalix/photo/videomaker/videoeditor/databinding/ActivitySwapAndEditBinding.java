/*
 * Holds typed references to the views of the activity_swap_and_edit layout, so callers skip
 * repeated id lookups. Either inflate overload creates the view tree and passes it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind finds each required child by
 * id, wraps the toolbar child in its own ActionBarSwapBinding and only then builds the instance.
 * Any absent view stops binding with a NullPointerException naming the first missing id, so a
 * returned binding has every field set.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;

public final class ActivitySwapAndEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final LinearLayout layoutNotfound;

  @NonNull
  public final HnativeBannerView nativeAdView;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * The toolbar is held as a nested binding rather than a plain view, so its children are reached
   * through that object's fields.
   */
  @NonNull
  public final ActionBarSwapBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it gets here only after every
   * lookup has succeeded.
   */
  private ActivitySwapAndEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull LinearLayout layoutNotfound,
      @NonNull HnativeBannerView nativeAdView, @NonNull RecyclerView rvImage,
      @NonNull ActionBarSwapBinding toolbar) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.layoutNotfound = layoutNotfound;
    this.nativeAdView = nativeAdView;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when attachToParent is true, so parent
   * only supplies layout params and the view is then added by hand. parent must not be null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySwapAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swap_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapAndEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.layoutNotfound;
      LinearLayout layoutNotfound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotfound == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      HnativeBannerView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ActionBarSwapBinding binding_toolbar = ActionBarSwapBinding.bind(toolbar);

      return new ActivitySwapAndEditBinding((ConstraintLayout) rootView, bannercontainer,
          layoutNotfound, nativeAdView, rvImage, binding_toolbar);
    }
    // getResourceName turns the int id into its full resource name. For example, if
    // bannercontainer and layoutNotfound are found but nativeAdView is not, the message ends in
    // "id/nativeAdView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
