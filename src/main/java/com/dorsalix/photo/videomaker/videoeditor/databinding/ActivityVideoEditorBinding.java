/*
 * Gives typed access to the views of the activity_video_editor layout: a GLTextureView, a
 * StickerView, four ViewStub menu slots, image and text views, an HnativeBannerView and an
 * androidx Toolbar. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up all eighteen required children by id in a fixed order and wraps the movie_bottom_layout child
 * in a DemoBottomLayoutBinding. The first lookup that returns null ends binding with a
 * NullPointerException naming that id, so a partial binding is never returned.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.hashim.hadmanager.adsmodule.customadview.HnativeBannerView;
import com.hw.photomovie.render.GLTextureView;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityVideoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addmore;

  @NonNull
  public final FrameLayout anchorLayout;

  @NonNull
  public final ImageView frameImg;

  @NonNull
  public final GLTextureView glTexture;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout movieAdd;

  /**
   * A nested binding rather than a view. Whatever DemoBottomLayoutBinding.bind throws passes
   * straight out of this class's bind.
   */
  @NonNull
  public final DemoBottomLayoutBinding movieBottomLayout;

  /**
   * The four menu slots are kept as ViewStub objects. Once a stub is inflated it is replaced in
   * the tree, so these fields keep pointing at the stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub movieMenuFilterStub;

  @NonNull
  public final ViewStub movieMenuFrameStub;

  @NonNull
  public final ViewStub movieMenuStickerStub;

  @NonNull
  public final ViewStub movieMenuTransferStub;

  @NonNull
  public final HnativeBannerView nativeAdView;

  @NonNull
  public final ImageView playpauseBtn;

  @NonNull
  public final LinearLayout savePhotoStickers;

  @NonNull
  public final ConstraintLayout selectionContainer;

  @NonNull
  public final StickerView stickerView;

  /**
   * Typed as plain View, so any view class placed under sticker_viewholder is accepted.
   */
  @NonNull
  public final View stickerViewholder;

  /**
   * A plain Toolbar, not an included layout with a binding of its own, so its children are not
   * exposed here.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after all eighteen lookups and the nested bind have
   * succeeded.
   */
  private ActivityVideoEditorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addmore,
      @NonNull FrameLayout anchorLayout, @NonNull ImageView frameImg,
      @NonNull GLTextureView glTexture, @NonNull TextView heading, @NonNull LinearLayout movieAdd,
      @NonNull DemoBottomLayoutBinding movieBottomLayout,
      @NonNull ViewStub movieMenuFilterStub, @NonNull ViewStub movieMenuFrameStub,
      @NonNull ViewStub movieMenuStickerStub, @NonNull ViewStub movieMenuTransferStub,
      @NonNull HnativeBannerView nativeAdView, @NonNull ImageView playpauseBtn,
      @NonNull LinearLayout savePhotoStickers, @NonNull ConstraintLayout selectionContainer,
      @NonNull StickerView stickerView, @NonNull View stickerViewholder,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addmore = addmore;
    this.anchorLayout = anchorLayout;
    this.frameImg = frameImg;
    this.glTexture = glTexture;
    this.heading = heading;
    this.movieAdd = movieAdd;
    this.movieBottomLayout = movieBottomLayout;
    this.movieMenuFilterStub = movieMenuFilterStub;
    this.movieMenuFrameStub = movieMenuFrameStub;
    this.movieMenuStickerStub = movieMenuStickerStub;
    this.movieMenuTransferStub = movieMenuTransferStub;
    this.nativeAdView = nativeAdView;
    this.playpauseBtn = playpauseBtn;
    this.savePhotoStickers = savePhotoStickers;
    this.selectionContainer = selectionContainer;
    this.stickerView = stickerView;
    this.stickerViewholder = stickerViewholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout params, and
   * the view is added afterwards when attachToParent is true. In that case parent must not be
   * null, since addView is called on it.
   */
  @NonNull
  public static ActivityVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before the lookup, so after a break the variable holds the id of the
    // view that failed. Reordering an assignment and its lookup would report the wrong name.
    missingId: {
      id = R.id.addmore;
      TextView addmore = ViewBindings.findChildViewById(rootView, id);
      if (addmore == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      FrameLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.frame_img;
      ImageView frameImg = ViewBindings.findChildViewById(rootView, id);
      if (frameImg == null) {
        break missingId;
      }

      id = R.id.gl_texture;
      GLTextureView glTexture = ViewBindings.findChildViewById(rootView, id);
      if (glTexture == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.movie_add;
      LinearLayout movieAdd = ViewBindings.findChildViewById(rootView, id);
      if (movieAdd == null) {
        break missingId;
      }

      id = R.id.movie_bottom_layout;
      View movieBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieBottomLayout == null) {
        break missingId;
      }
      // The nested bind runs straight after its own null check, before the remaining lookups. An
      // error inside the bottom layout therefore surfaces before any missing stub or later view is
      // reported.
      DemoBottomLayoutBinding binding_movieBottomLayout = DemoBottomLayoutBinding.bind(movieBottomLayout);

      id = R.id.movie_menu_filter_stub;
      ViewStub movieMenuFilterStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuFilterStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_frame_stub;
      ViewStub movieMenuFrameStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuFrameStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_sticker_stub;
      ViewStub movieMenuStickerStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuStickerStub == null) {
        break missingId;
      }

      id = R.id.movie_menu_transfer_stub;
      ViewStub movieMenuTransferStub = ViewBindings.findChildViewById(rootView, id);
      if (movieMenuTransferStub == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      HnativeBannerView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.playpauseBtn;
      ImageView playpauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playpauseBtn == null) {
        break missingId;
      }

      id = R.id.savePhotoStickers;
      LinearLayout savePhotoStickers = ViewBindings.findChildViewById(rootView, id);
      if (savePhotoStickers == null) {
        break missingId;
      }

      id = R.id.selectionContainer;
      ConstraintLayout selectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionContainer == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.sticker_viewholder;
      View stickerViewholder = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed. If the layout's
      // root were another type, a ClassCastException would be thrown here instead of the
      // NullPointerException below.
      return new ActivityVideoEditorBinding((ConstraintLayout) rootView, addmore, anchorLayout,
          frameImg, glTexture, heading, movieAdd, binding_movieBottomLayout, movieMenuFilterStub,
          movieMenuFrameStub, movieMenuStickerStub, movieMenuTransferStub, nativeAdView, playpauseBtn,
          savePhotoStickers, selectionContainer, stickerView, stickerViewholder, toolbar);
    }
    // Example: if only playpauseBtn is absent, the first twelve lookups succeed and id stays
    // R.id.playpauseBtn. The thrown message is then "Missing required view with ID: " followed by
    // a name ending in "id/playpauseBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
