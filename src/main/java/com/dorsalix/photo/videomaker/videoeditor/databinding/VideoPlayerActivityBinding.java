/*
 * Binds the views of the video_player_activity layout to typed final fields, with a
 * ConstraintLayout as the root. A caller gets an instance in one of two ways: inflate builds the
 * layout and then calls bind, and bind looks up each required child by id under a root that is
 * already inflated. bind checks the twelve children in a fixed order and throws on the first one
 * it cannot find, so a binding it returns holds no null field. getRoot returns the root view,
 * which a caller passes to setContentView or attaches somewhere else.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;

public final class VideoPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannercontainer;

  @NonNull
  public final LinearLayout facebookShare;

  @NonNull
  public final LinearLayout instagramShare;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout lldelete;

  @NonNull
  public final LinearLayout llshare;

  @NonNull
  public final HnativeBannerView nativeAdView;

  @NonNull
  public final LinearLayout shareVideoo;

  @NonNull
  public final LinearLayout sharingcontainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PlayerView videoPlay;

  @NonNull
  public final LinearLayout whatsappSharee;

  /**
   * The constructor is private, so an instance only comes from bind, after every view has been
   * found.
   */
  private VideoPlayerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannercontainer, @NonNull LinearLayout facebookShare,
      @NonNull LinearLayout instagramShare, @NonNull LinearLayout linear,
      @NonNull LinearLayout lldelete, @NonNull LinearLayout llshare,
      @NonNull HnativeBannerView nativeAdView, @NonNull LinearLayout shareVideoo,
      @NonNull LinearLayout sharingcontainer, @NonNull Toolbar toolbar,
      @NonNull PlayerView videoPlay, @NonNull LinearLayout whatsappSharee) {
    this.rootView = rootView;
    this.bannercontainer = bannercontainer;
    this.facebookShare = facebookShare;
    this.instagramShare = instagramShare;
    this.linear = linear;
    this.lldelete = lldelete;
    this.llshare = llshare;
    this.nativeAdView = nativeAdView;
    this.shareVideoo = shareVideoo;
    this.sharingcontainer = sharingcontainer;
    this.toolbar = toolbar;
    this.videoPlay = videoPlay;
    this.whatsappSharee = whatsappSharee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot resolve the root's layout_ attributes against a
   * parent, and the caller must attach the root itself.
   */
  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand, so that inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.video_player_activity, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls through to the
    // exception below.
    missingId: {
      id = R.id.bannercontainer;
      FrameLayout bannercontainer = ViewBindings.findChildViewById(rootView, id);
      if (bannercontainer == null) {
        break missingId;
      }

      id = R.id.facebook_share;
      LinearLayout facebookShare = ViewBindings.findChildViewById(rootView, id);
      if (facebookShare == null) {
        break missingId;
      }

      id = R.id.instagram_share;
      LinearLayout instagramShare = ViewBindings.findChildViewById(rootView, id);
      if (instagramShare == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lldelete;
      LinearLayout lldelete = ViewBindings.findChildViewById(rootView, id);
      if (lldelete == null) {
        break missingId;
      }

      id = R.id.llshare;
      LinearLayout llshare = ViewBindings.findChildViewById(rootView, id);
      if (llshare == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      HnativeBannerView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.share_videoo;
      LinearLayout shareVideoo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoo == null) {
        break missingId;
      }

      id = R.id.sharingcontainer;
      LinearLayout sharingcontainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingcontainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      PlayerView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.whatsapp_sharee;
      LinearLayout whatsappSharee = ViewBindings.findChildViewById(rootView, id);
      if (whatsappSharee == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new VideoPlayerActivityBinding((ConstraintLayout) rootView, bannercontainer,
          facebookShare, instagramShare, linear, lldelete, llshare, nativeAdView, shareVideoo,
          sharingcontainer, toolbar, videoPlay, whatsappSharee);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
