/*
 * Binds a bar layout with three required TextViews: btnback, cameraPics and tvNext. Both inflate
 * overloads end in bind, which checks the ids in that order. bind returns the binding once all
 * three are found and otherwise throws, naming the first id that is absent.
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
 * Binds action_bar_swap, the bar included by activity_swap_and_edit under the id toolbar.
 */
public final class ActionBarSwapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnback;

  @NonNull
  public final TextView cameraPics;

  @NonNull
  public final TextView tvNext;

  private ActionBarSwapBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnback,
      @NonNull TextView cameraPics, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.cameraPics = cameraPics;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only for attachToParent true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_bar_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarSwapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break from any check leaves id naming exactly the view
    // that failed.
    missingId: {
      id = R.id.btnback;
      TextView btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.cameraPics;
      TextView cameraPics = ViewBindings.findChildViewById(rootView, id);
      if (cameraPics == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // A view with this id but a class other than TextView fails with ClassCastException at this
      // assignment, not with the NullPointerException below.
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a RelativeLayout for the
      // cast to work.
      return new ActionBarSwapBinding((RelativeLayout) rootView, btnback, cameraPics, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error always names a single view, the first one in lookup order that is missing, even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
