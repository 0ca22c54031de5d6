/*
 * Binds the demo_transfer_item layout, a FrameLayout root holding a circular check image, an image
 * and a text view, to final fields. Inflation and direct binding both finish in bind, which looks
 * the three children up in a fixed order and throws naming the first one it cannot find, so a
 * constructed instance always has all three views.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DemoTransferItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView transferCheck;

  @NonNull
  public final AppCompatImageView transferImg;

  @NonNull
  public final TextView transferTxt;

  private DemoTransferItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView transferCheck, @NonNull AppCompatImageView transferImg,
      @NonNull TextView transferTxt) {
    this.rootView = rootView;
    this.transferCheck = transferCheck;
    this.transferImg = transferImg;
    this.transferTxt = transferTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoTransferItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run transfer_check, transfer_img, transfer_txt; if transfer_check exists but
    // transfer_img does not, the break leaves id set to transfer_img, so the message names it and
    // transfer_txt is never searched.
    missingId: {
      id = R.id.transfer_check;
      CircleImageView transferCheck = ViewBindings.findChildViewById(rootView, id);
      if (transferCheck == null) {
        break missingId;
      }

      id = R.id.transfer_img;
      AppCompatImageView transferImg = ViewBindings.findChildViewById(rootView, id);
      if (transferImg == null) {
        break missingId;
      }

      id = R.id.transfer_txt;
      TextView transferTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferTxt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a tree with a different root class throws here.
      return new DemoTransferItemBinding((FrameLayout) rootView, transferCheck, transferImg,
          transferTxt);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
