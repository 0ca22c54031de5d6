/*
 * Binds four views under a RelativeLayout root: two LinearLayouts and two Buttons. Creation goes
 * through inflate or straight to bind. bind stops at the first missing id and throws with that
 * id's resource name.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class DemoDiscardDialgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final Button nobuton;

  /**
   * Typed as LinearLayout, so the view under text_heading must be a LinearLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout textHeading;

  @NonNull
  public final Button yesbutton;

  private DemoDiscardDialgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull Button nobuton,
      @NonNull LinearLayout textHeading, @NonNull Button yesbutton) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.nobuton = nobuton;
    this.textHeading = textHeading;
    this.yesbutton = yesbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoDiscardDialgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoDiscardDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root.
    View root = inflater.inflate(R.layout.demo_discard_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoDiscardDialgBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried as linearlayout, nobuton, text_heading, yesbutton. With text_heading
    // absent, the third check breaks and yesbutton is never looked up.
    missingId: {
      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.nobuton;
      Button nobuton = ViewBindings.findChildViewById(rootView, id);
      if (nobuton == null) {
        break missingId;
      }

      id = R.id.text_heading;
      LinearLayout textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.yesbutton;
      Button yesbutton = ViewBindings.findChildViewById(rootView, id);
      if (yesbutton == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new DemoDiscardDialgBinding((RelativeLayout) rootView, linearlayout, nobuton,
          textHeading, yesbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
