/*
 * Wraps the item_clipart_imageview layout: a ConstraintLayout root holding a StickerFadeImageView
 * named clipart, a RelativeLayout named mainView and the ImageButtons del, rotate and sacle. The
 * inflate overloads create the layout and pass its root to bind. bind resolves every child by ID
 * before it builds the binding, so each public field is non-null once construction succeeds. If
 * the layout lacks any of these views, bind throws a NullPointerException that names the missing
 * resource.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.dorsalix.photo.videomaker.videoeditor.stickers.StickerFadeImageView;

public final class ItemClipartImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickerFadeImageView clipart;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  private ItemClipartImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickerFadeImageView clipart, @NonNull ImageButton del,
      @NonNull RelativeLayout mainView, @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.del = del;
    this.mainView = mainView;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipartImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClipartImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than parent,
    // which bind needs, yet parent's layout params still apply. addView attaches afterwards, so
    // parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clipart_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipartImageviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the missing view.
    int id;
    // The search order is clipart, del, mainView, rotate, sacle, and id keeps the ID of the view
    // being tried. If del and sacle are both missing, the break happens at del and the exception
    // names del.
    missingId: {
      id = R.id.clipart;
      StickerFadeImageView clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.mainView;
      RelativeLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here instead of a NullPointerException.
      return new ItemClipartImageviewBinding((ConstraintLayout) rootView, clipart, del, mainView,
          rotate, sacle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
