/*
 * Holds typed references to ten views found under a ConstraintLayout root, so callers skip
 * repeated view lookups. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that is already inflated. bind resolves every view once and throws if any is absent.
 * The fields are final, so a binding keeps the views found at bind time even if the hierarchy
 * changes later.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.warkiz.widget.IndicatorSeekBar;

import me.grantland.widget.AutofitTextView;

public final class ClipartTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundscale;

  @NonNull
  public final AutofitTextView clipartTextview;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  @NonNull
  public final IndicatorSeekBar seekbarTextsize;

  @NonNull
  public final TextView tfseekbarSize;

  @NonNull
  public final TextView tfseekbarSize2;

  /**
   * Private, so only bind creates instances, and every argument has already passed its null check
   * there.
   */
  private ClipartTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundscale, @NonNull AutofitTextView clipartTextview,
      @NonNull ImageButton del, @NonNull ImageButton edit, @NonNull RelativeLayout mainView,
      @NonNull ImageButton rotate, @NonNull ImageButton sacle,
      @NonNull IndicatorSeekBar seekbarTextsize, @NonNull TextView tfseekbarSize,
      @NonNull TextView tfseekbarSize2) {
    this.rootView = rootView;
    this.backgroundscale = backgroundscale;
    this.clipartTextview = clipartTextview;
    this.del = del;
    this.edit = edit;
    this.mainView = mainView;
    this.rotate = rotate;
    this.sacle = sacle;
    this.seekbarTextsize = seekbarTextsize;
    this.tfseekbarSize = tfseekbarSize;
    this.tfseekbarSize2 = tfseekbarSize2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipartTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.clipart_text_view, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipartTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first view not
    // found and skips the rest. For example, if both del and rotate are absent, the search stops
    // at del, the third lookup, and only del is named in the exception.
    missingId: {
      id = R.id.backgroundscale;
      // findChildViewById searches the root's descendants and its result is cast to the declared
      // type. A view with this id but of another class therefore throws ClassCastException instead
      // of counting as missing.
      ImageView backgroundscale = ViewBindings.findChildViewById(rootView, id);
      if (backgroundscale == null) {
        break missingId;
      }

      id = R.id.clipart_textview;
      AutofitTextView clipartTextview = ViewBindings.findChildViewById(rootView, id);
      if (clipartTextview == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.seekbar_textsize;
      IndicatorSeekBar seekbarTextsize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextsize == null) {
        break missingId;
      }

      id = R.id.tfseekbar_size;
      TextView tfseekbarSize = ViewBindings.findChildViewById(rootView, id);
      if (tfseekbarSize == null) {
        break missingId;
      }

      id = R.id.tfseekbar_size2;
      TextView tfseekbarSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tfseekbarSize2 == null) {
        break missingId;
      }

      // This cast succeeds only when the given root really is a ConstraintLayout; any other root
      // throws ClassCastException here even though all ten children were found.
      return new ClipartTextViewBinding((ConstraintLayout) rootView, backgroundscale,
          clipartTextview, del, edit, mainView, rotate, sacle, seekbarTextsize, tfseekbarSize,
          tfseekbarSize2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
