/*
 * Wraps the item_color_picker layout: a RelativeLayout root whose one required child,
 * colorPickerView, is held as a plain View. inflate builds the layout and hands its root to bind,
 * which looks the child up once. If the child is absent, bind throws a NullPointerException naming
 * color_picker_view.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class ItemColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View colorPickerView;

  private ItemColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull View colorPickerView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not parent. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorPickerBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block or running id variable is needed, and the ID
    // constant is used directly in both the lookup and the message.
    View colorPickerView = ViewBindings.findChildViewById(rootView, R.id.color_picker_view);
    if (colorPickerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.color_picker_view)));
    }

    // The cast assumes the layout's root is a RelativeLayout.
    return new ItemColorPickerBinding((RelativeLayout) rootView, colorPickerView);
  }
}
