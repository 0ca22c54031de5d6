/*
 * Binds a RelativeLayout root with a TextView, a LinearLayout and two Buttons. The inflate
 * overloads produce the root and delegate to bind. bind resolves the four views in order and
 * throws if one is missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Button nobutton;

  @NonNull
  public final Button yesbutton;

  private DeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteText,
      @NonNull LinearLayout linearlayout, @NonNull Button nobutton, @NonNull Button yesbutton) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.linearlayout = linearlayout;
    this.nobutton = nobutton;
    this.yesbutton = yesbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root is
    // created without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding the view separately below keeps the return value
    // the root rather than the parent.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as delete_text, linearlayout, nobutton, yesbutton, and the first null breaks out
    // with id still set to that view. For example, a missing nobutton yields a message naming
    // nobutton, and yesbutton is not checked.
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The ids linearlayout and yesbutton are also used by the discard layout's binding in this
      // package. The search covers only this root's descendants, so only views in this tree match.
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.nobutton;
      Button nobutton = ViewBindings.findChildViewById(rootView, id);
      if (nobutton == null) {
        break missingId;
      }

      id = R.id.yesbutton;
      Button yesbutton = ViewBindings.findChildViewById(rootView, id);
      if (yesbutton == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout, or this cast throws ClassCastException.
      return new DeleteDialogBinding((RelativeLayout) rootView, deleteText, linearlayout, nobutton,
          yesbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
