/*
 * Binds the activity_stickers_main layout, giving typed access to its app bar, toolbar, counter
 * text, three RecyclerViews and two FrameLayouts. Callers either inflate through inflate, which
 * hands the new root to bind, or call bind on a root they already hold. bind looks up all eight
 * ids in a fixed order and builds the object only when each one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. Fields are final and
 * are set once by the private constructor.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityStickersMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Declared as FrameLayout, so the layout's view with this id must be a FrameLayout or a subclass
   * of it, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final FrameLayout bottomAdLayout;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView selectionRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * Private, and bind is its only caller, passing views in this parameter order. Adding a view
   * therefore means changing the field, this signature and the call in bind together.
   */
  private ActivityStickersMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bannerAdView,
      @NonNull FrameLayout bottomAdLayout, @NonNull TextView counter,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView selectionRecyclerView,
      @NonNull Toolbar toolbar, @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerAdView = bannerAdView;
    this.bottomAdLayout = bottomAdLayout;
    this.counter = counter;
    this.recyclerView = recyclerView;
    this.selectionRecyclerView = selectionRecyclerView;
    this.toolbar = toolbar;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind requires. parent still supplies layout params, and it must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_stickers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bottomAdLayout;
      FrameLayout bottomAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdLayout == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectionRecyclerView;
      RecyclerView selectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      return new ActivityStickersMainBinding((ConstraintLayout) rootView, appBarLayout,
          bannerAdView, bottomAdLayout, counter, recyclerView, selectionRecyclerView, toolbar,
          topRecyclerView);
    }
    // Reached only through a break, so id is the first missing one. For example, it holds
    // R.id.counter when the three views checked before it exist but the counter does not, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
