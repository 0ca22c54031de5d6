/*
 * Wraps the item_my_creations layout, whose CardView root is exposed both by getRoot and by the
 * public field parent. The other fields hold the delete and share icons, a LinearLayout,
 * mainImageView, a play Button and play image, a ConstraintLayout named relative1 and the
 * videoname label. inflate creates the layout and hands its root to bind. bind resolves the seven
 * children by ID and casts the root for parent, constructing only when all succeed. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ItemMyCreationsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivDeletevideo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView mainImageView;

  /**
   * This is the same instance as rootView. It is taken by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final ImageView playButtonImage;

  @NonNull
  public final Button playbutton;

  @NonNull
  public final ConstraintLayout relative1;

  @NonNull
  public final ImageView shareVideo;

  @NonNull
  public final TextView videoname;

  private ItemMyCreationsBinding(@NonNull CardView rootView, @NonNull ImageView ivDeletevideo,
      @NonNull LinearLayout linearLayout, @NonNull ImageView mainImageView,
      @NonNull CardView parent, @NonNull ImageView playButtonImage, @NonNull Button playbutton,
      @NonNull ConstraintLayout relative1, @NonNull ImageView shareVideo,
      @NonNull TextView videoname) {
    this.rootView = rootView;
    this.ivDeletevideo = ivDeletevideo;
    this.linearLayout = linearLayout;
    this.mainImageView = mainImageView;
    this.parent = parent;
    this.playButtonImage = playButtonImage;
    this.playbutton = playbutton;
    this.relative1 = relative1;
    this.shareVideo = shareVideo;
    this.videoname = videoname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCreationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root and not parent, and bind depends on that. The
    // parent parameter here is the ViewGroup to attach to, unrelated to the parent field.
    View root = inflater.inflate(R.layout.item_my_creations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCreationsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the missing view.
    int id;
    // Lookups proceed iv_deletevideo, linearLayout, mainImageView, then the root cast, then
    // playButtonImage, playbutton, relative1, share_video, videoname. The first one missing is
    // reported, so a layout lacking both playbutton and videoname reports playbutton.
    missingId: {
      id = R.id.iv_deletevideo;
      ImageView ivDeletevideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletevideo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      // The root cast sits between lookups and leaves id unchanged. A root that is not a CardView
      // throws a ClassCastException here, after the first three views have been found.
      CardView parent = (CardView) rootView;

      id = R.id.playButtonImage;
      ImageView playButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (playButtonImage == null) {
        break missingId;
      }

      id = R.id.playbutton;
      Button playbutton = ViewBindings.findChildViewById(rootView, id);
      if (playbutton == null) {
        break missingId;
      }

      id = R.id.relative1;
      ConstraintLayout relative1 = ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.share_video;
      ImageView shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.videoname;
      TextView videoname = ViewBindings.findChildViewById(rootView, id);
      if (videoname == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and parent receive the same object.
      return new ItemMyCreationsBinding((CardView) rootView, ivDeletevideo, linearLayout,
          mainImageView, parent, playButtonImage, playbutton, relative1, shareVideo, videoname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
