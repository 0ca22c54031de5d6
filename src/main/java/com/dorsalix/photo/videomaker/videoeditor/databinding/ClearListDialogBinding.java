/*
 * Binds the clear_list_dialog layout: a RelativeLayout root, a TextView under delete_text, a
 * LinearLayout under linearlayout, and Buttons under nobutton_clear and yesbutton_clear. inflate
 * creates the tree and calls bind. bind checks the four ids in that order and throws a
 * NullPointerException naming the first absent one; otherwise the binding carries all four views.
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

public final class ClearListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Button nobuttonClear;

  @NonNull
  public final Button yesbuttonClear;

  private ClearListDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteText,
      @NonNull LinearLayout linearlayout, @NonNull Button nobuttonClear,
      @NonNull Button yesbuttonClear) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.linearlayout = linearlayout;
    this.nobuttonClear = nobuttonClear;
    this.yesbuttonClear = yesbuttonClear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and then added by hand. When attachToParent is true,
   * parent must be non-null since addView is called on it.
   */
  @NonNull
  public static ClearListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clear_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the assignment asks for. If the view under
      // nobutton_clear is not a Button, a ClassCastException is thrown here rather than a
      // missing-view error.
      id = R.id.nobutton_clear;
      Button nobuttonClear = ViewBindings.findChildViewById(rootView, id);
      if (nobuttonClear == null) {
        break missingId;
      }

      id = R.id.yesbutton_clear;
      Button yesbuttonClear = ViewBindings.findChildViewById(rootView, id);
      if (yesbuttonClear == null) {
        break missingId;
      }

      return new ClearListDialogBinding((RelativeLayout) rootView, deleteText, linearlayout,
          nobuttonClear, yesbuttonClear);
    }
    // Example: if only yesbutton_clear is absent, the first three lookups succeed and the message
    // ends in "id/yesbutton_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
