/*
 * Binds twelve views under a root of type MovieBottomView: three AppCompatImageView, three
 * ImageView and six TextView children. inflate creates the tree and passes the root to bind. bind
 * checks all twelve ids in field order and either builds the binding or throws, naming the first
 * absent id. The public final fields are then read directly by whoever holds the binding and never
 * change.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.helperclasses.MovieBottomView;

public final class DemoBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final MovieBottomView rootView;

  @NonNull
  public final TextView arrangeImageText;

  @NonNull
  public final TextView frameImageText;

  @NonNull
  public final AppCompatImageView imageArranged;

  @NonNull
  public final AppCompatImageView imageFrame;

  @NonNull
  public final AppCompatImageView imageTextSticker;

  @NonNull
  public final ImageView movieFilter;

  @NonNull
  public final TextView movieFilterTxt;

  @NonNull
  public final ImageView movieMusic;

  @NonNull
  public final TextView movieMusicTxt;

  @NonNull
  public final ImageView movieTransfer;

  @NonNull
  public final TextView movieTransferTxt;

  @NonNull
  public final TextView textStickerImageText;

  /**
   * Argument order must match the order in the bind call. Several parameters share the TextView
   * type, so swapping two of them would compile and silently assign the wrong views instead of
   * failing.
   */
  private DemoBottomLayoutBinding(@NonNull MovieBottomView rootView,
      @NonNull TextView arrangeImageText, @NonNull TextView frameImageText,
      @NonNull AppCompatImageView imageArranged, @NonNull AppCompatImageView imageFrame,
      @NonNull AppCompatImageView imageTextSticker, @NonNull ImageView movieFilter,
      @NonNull TextView movieFilterTxt, @NonNull ImageView movieMusic,
      @NonNull TextView movieMusicTxt, @NonNull ImageView movieTransfer,
      @NonNull TextView movieTransferTxt, @NonNull TextView textStickerImageText) {
    this.rootView = rootView;
    this.arrangeImageText = arrangeImageText;
    this.frameImageText = frameImageText;
    this.imageArranged = imageArranged;
    this.imageFrame = imageFrame;
    this.imageTextSticker = imageTextSticker;
    this.movieFilter = movieFilter;
    this.movieFilterTxt = movieFilterTxt;
    this.movieMusic = movieMusic;
    this.movieMusicTxt = movieMusicTxt;
    this.movieTransfer = movieTransfer;
    this.movieTransferTxt = movieTransferTxt;
    this.textStickerImageText = textStickerImageText;
  }

  /**
   * The root is typed as MovieBottomView, so callers reach that class's own methods without a
   * cast.
   */
  @Override
  @NonNull
  public MovieBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which would otherwise return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.demo_bottom_layout, parent, false);
    // Requires a non-null parent when the flag is true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups stop at the first null, with id naming it. If only movie_music_txt is
    // missing, the first eight lookups succeed, the ninth breaks, and the three after it are never
    // tried.
    missingId: {
      id = R.id.arrange_image_text;
      TextView arrangeImageText = ViewBindings.findChildViewById(rootView, id);
      if (arrangeImageText == null) {
        break missingId;
      }

      id = R.id.frame_image_text;
      TextView frameImageText = ViewBindings.findChildViewById(rootView, id);
      if (frameImageText == null) {
        break missingId;
      }

      id = R.id.image_arranged;
      // Declared as AppCompatImageView, so a plain ImageView under this id throws
      // ClassCastException. movie_filter below accepts any ImageView subclass.
      AppCompatImageView imageArranged = ViewBindings.findChildViewById(rootView, id);
      if (imageArranged == null) {
        break missingId;
      }

      id = R.id.image_frame;
      AppCompatImageView imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.image_text_sticker;
      AppCompatImageView imageTextSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSticker == null) {
        break missingId;
      }

      id = R.id.movie_filter;
      ImageView movieFilter = ViewBindings.findChildViewById(rootView, id);
      if (movieFilter == null) {
        break missingId;
      }

      id = R.id.movie_filter_txt;
      TextView movieFilterTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieFilterTxt == null) {
        break missingId;
      }

      id = R.id.movie_music;
      ImageView movieMusic = ViewBindings.findChildViewById(rootView, id);
      if (movieMusic == null) {
        break missingId;
      }

      id = R.id.movie_music_txt;
      TextView movieMusicTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieMusicTxt == null) {
        break missingId;
      }

      id = R.id.movie_transfer;
      ImageView movieTransfer = ViewBindings.findChildViewById(rootView, id);
      if (movieTransfer == null) {
        break missingId;
      }

      id = R.id.movie_transfer_txt;
      TextView movieTransferTxt = ViewBindings.findChildViewById(rootView, id);
      if (movieTransferTxt == null) {
        break missingId;
      }

      id = R.id.text_sticker_image_text;
      TextView textStickerImageText = ViewBindings.findChildViewById(rootView, id);
      if (textStickerImageText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MovieBottomView; any other root class throws
      // ClassCastException here.
      return new DemoBottomLayoutBinding((MovieBottomView) rootView, arrangeImageText,
          frameImageText, imageArranged, imageFrame, imageTextSticker, movieFilter, movieFilterTxt,
          movieMusic, movieMusicTxt, movieTransfer, movieTransferTxt, textStickerImageText);
    }
    // The message uses the resource name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
