/*
 * Binds a bar layout with two required TextViews, btnback and hTvNext. inflate always inflates
 * without attaching, adds the root to the parent only when asked, and then calls bind. bind looks
 * up each id in turn and either returns the binding or throws for the first id it cannot find.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

/**
 * Binds action_bar_pick_photos, the bar included by activity_pick_photos under the id hActionBar.
 */
public final class ActionBarPickPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnback;

  @NonNull
  public final TextView hTvNext;

  private ActionBarPickPhotosBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnback,
      @NonNull TextView hTvNext) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.hTvNext = hTvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarPickPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarPickPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses it for layout params without adding the view. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.action_bar_pick_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarPickPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, and the code
    // after the block turns it into the error.
    missingId: {
      id = R.id.btnback;
      TextView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.hTvNext;
      TextView hTvNext = ViewBindings.findChildViewById(rootView, id);
      if (hTvNext == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new ActionBarPickPhotosBinding((RelativeLayout) rootView, btnback, hTvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example package:id/hTvNext, so the missing
    // view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
