/*
 * Wraps the item_main_collections layout, whose root is a CardView holding ivOption, mainrelative,
 * playVideo, thumbIcon and videoFilename. The root also fills the public cardView field, so
 * rootView and cardView are the same object. inflate builds the layout and passes its root to
 * bind, which looks up the five children by ID before constructing. A missing child stops bind
 * with a NullPointerException naming it.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ItemMainCollectionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same instance as rootView. It is taken by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final RelativeLayout mainrelative;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final ImageView thumbIcon;

  @NonNull
  public final TextView videoFilename;

  private ItemMainCollectionsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivOption, @NonNull RelativeLayout mainrelative,
      @NonNull ImageView playVideo, @NonNull ImageView thumbIcon, @NonNull TextView videoFilename) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivOption = ivOption;
    this.mainrelative = mainrelative;
    this.playVideo = playVideo;
    this.thumbIcon = thumbIcon;
    this.videoFilename = videoFilename;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root, which bind casts. Attaching is
    // then done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCollectionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the missing view.
    int id;
    missingId: {
      // The root cast happens before any lookup and does not set id. A root that is not a CardView
      // fails here with a ClassCastException, not the missing-view message.
      CardView cardView = (CardView) rootView;

      // Children are checked in the order ivOption, mainrelative, play_video, thumb_icon,
      // video_filename. If play_video and video_filename are both missing, the message names
      // play_video.
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.mainrelative;
      RelativeLayout mainrelative = ViewBindings.findChildViewById(rootView, id);
      if (mainrelative == null) {
        break missingId;
      }

      id = R.id.play_video;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.thumb_icon;
      ImageView thumbIcon = ViewBindings.findChildViewById(rootView, id);
      if (thumbIcon == null) {
        break missingId;
      }

      id = R.id.video_filename;
      TextView videoFilename = ViewBindings.findChildViewById(rootView, id);
      if (videoFilename == null) {
        break missingId;
      }

      // cardView is passed twice, once as rootView and once as the cardView field.
      return new ItemMainCollectionsBinding(cardView, cardView, ivOption, mainrelative, playVideo,
          thumbIcon, videoFilename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
