/*
 * Binds the watch_reward_dialog_view layout, whose root is a CardView, to two ConstraintLayout
 * fields and two TextView fields. Callers can inflate it, optionally attaching it to a parent, or
 * bind a view that is already inflated. bind looks up all four children by id and throws on the
 * first one that is missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class WatchRewardDialogViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout premiumButton;

  @NonNull
  public final TextView propack;

  @NonNull
  public final ConstraintLayout propackButton;

  @NonNull
  public final TextView txtclose;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * non-null.
   */
  private WatchRewardDialogViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout premiumButton, @NonNull TextView propack,
      @NonNull ConstraintLayout propackButton, @NonNull TextView txtclose) {
    this.rootView = rootView;
    this.premiumButton = premiumButton;
    this.propack = propack;
    this.propackButton = propackButton;
    this.txtclose = txtclose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchRewardDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchRewardDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand when attachToParent is true. The
    // returned root is therefore the CardView, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.watch_reward_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchRewardDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this block carries the id of the missing view to
    // the exception.
    missingId: {
      id = R.id.premiumButton;
      ConstraintLayout premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.propack;
      TextView propack = ViewBindings.findChildViewById(rootView, id);
      if (propack == null) {
        break missingId;
      }

      id = R.id.propackButton;
      ConstraintLayout propackButton = ViewBindings.findChildViewById(rootView, id);
      if (propackButton == null) {
        break missingId;
      }

      id = R.id.txtclose;
      TextView txtclose = ViewBindings.findChildViewById(rootView, id);
      if (txtclose == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root element is not a CardView.
      return new WatchRewardDialogViewBinding((CardView) rootView, premiumButton, propack,
          propackButton, txtclose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
