/*
 * Binds a photo picking screen with a LinearLayout root and eight required children: an included
 * action bar, two FragmentContainerViews, a FrameLayout, a Button, a RecyclerView, an
 * HnativeBannerView and a TextView. inflate inflates detached, optionally adds the root to the
 * parent, and then calls bind. bind looks up each id in alphabetical order and binds the included
 * bar as soon as it is found. It returns the binding only when all eight succeed and otherwise
 * throws a NullPointerException naming the first missing id. Fields are therefore all non-null or
 * no binding exists.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;

/**
 * Binds activity_pick_photos. hActionBar is an included layout, exposed as a nested
 * ActionBarPickPhotosBinding.
 */
public final class ActivityPickPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarPickPhotosBinding hActionBar;

  /**
   * Only the container view is held. The fragment inside it is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView hAlbumFCV;

  @NonNull
  public final FrameLayout hBannerContainer;

  @NonNull
  public final Button hClearB;

  /**
   * Second fragment container, held the same way as hAlbumFCV with no reference to its fragment.
   */
  @NonNull
  public final FragmentContainerView hImageFCV;

  @NonNull
  public final RecyclerView hImagesRv;

  /**
   * Typed by the view class in the layout. Changing that class there changes this field's type.
   */
  @NonNull
  public final HnativeBannerView hNativeAdView;

  @NonNull
  public final TextView hTvSelectedImgTv;

  private ActivityPickPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarPickPhotosBinding hActionBar, @NonNull FragmentContainerView hAlbumFCV,
      @NonNull FrameLayout hBannerContainer, @NonNull Button hClearB,
      @NonNull FragmentContainerView hImageFCV, @NonNull RecyclerView hImagesRv,
      @NonNull HnativeBannerView hNativeAdView, @NonNull TextView hTvSelectedImgTv) {
    this.rootView = rootView;
    this.hActionBar = hActionBar;
    this.hAlbumFCV = hAlbumFCV;
    this.hBannerContainer = hBannerContainer;
    this.hClearB = hClearB;
    this.hImageFCV = hImageFCV;
    this.hImagesRv = hImagesRv;
    this.hNativeAdView = hNativeAdView;
    this.hTvSelectedImgTv = hTvSelectedImgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. attachToParent true then calls addView on parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.activity_pick_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.hActionBar;
      // Fetched as a plain View because the id belongs to the include's root, which is handed to
      // the nested binding.
      View hActionBar = ViewBindings.findChildViewById(rootView, id);
      if (hActionBar == null) {
        break missingId;
      }
      // The nested bind throws for its own missing children, btnback or hTvNext, before any later
      // id here is checked. A missing hAlbumFCV is then never reported if the bar is already
      // incomplete.
      ActionBarPickPhotosBinding binding_hActionBar = ActionBarPickPhotosBinding.bind(hActionBar);

      id = R.id.hAlbumFCV;
      FragmentContainerView hAlbumFCV = ViewBindings.findChildViewById(rootView, id);
      if (hAlbumFCV == null) {
        break missingId;
      }

      id = R.id.hBannerContainer;
      FrameLayout hBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (hBannerContainer == null) {
        break missingId;
      }

      id = R.id.hClearB;
      // The generic lookup does not check the class, so a non-Button view with this id throws
      // ClassCastException here instead of reaching the error below.
      Button hClearB = ViewBindings.findChildViewById(rootView, id);
      if (hClearB == null) {
        break missingId;
      }

      id = R.id.hImageFCV;
      FragmentContainerView hImageFCV = ViewBindings.findChildViewById(rootView, id);
      if (hImageFCV == null) {
        break missingId;
      }

      id = R.id.hImagesRv;
      RecyclerView hImagesRv = ViewBindings.findChildViewById(rootView, id);
      if (hImagesRv == null) {
        break missingId;
      }

      id = R.id.hNativeAdView;
      HnativeBannerView hNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (hNativeAdView == null) {
        break missingId;
      }

      id = R.id.hTvSelectedImgTv;
      TextView hTvSelectedImgTv = ViewBindings.findChildViewById(rootView, id);
      if (hTvSelectedImgTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Binding a layout with a different root
      // fails here after all eight lookups have succeeded.
      return new ActivityPickPhotosBinding((LinearLayout) rootView, binding_hActionBar, hAlbumFCV,
          hBannerContainer, hClearB, hImageFCV, hImagesRv, hNativeAdView, hTvSelectedImgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example package:id/hImagesRv, and names only
    // the first missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
