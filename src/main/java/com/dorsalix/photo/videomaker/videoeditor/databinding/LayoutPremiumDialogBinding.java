/*
 * Declares the data-binding holder for layout_premium_dialog: four public view fields plus static
 * factories that inflate or bind the layout through ViewDataBinding.
 * LayoutPremiumDialogBindingImpl extends it. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() as the binding component, while the deprecated ones take
 * the component explicitly.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsalix.photo.videomaker.videoeditor.R;

public abstract class LayoutPremiumDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton hConfirmB;

  @NonNull
  public final ConstraintLayout hHomeFilterDialogCl;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  /**
   * Subclasses pass the view references already resolved from the layout. _localFieldCount is the
   * number of observed local fields handed to ViewDataBinding.
   */
  protected LayoutPremiumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton hConfirmB, ConstraintLayout hHomeFilterDialogCl, TextView txtinfo,
      TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hConfirmB = hConfirmB;
    this.hHomeFilterDialogCl = hHomeFilterDialogCl;
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
  }

  @NonNull
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID, attaches the result only if attachToRoot is set,
    // and casts the resulting binding to this type.
    return ViewDataBinding.<LayoutPremiumDialogBinding>inflateInternal(inflater, R.layout.layout_premium_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above but with no parent, so the root is never attached.
    return ViewDataBinding.<LayoutPremiumDialogBinding>inflateInternal(inflater, R.layout.layout_premium_dialog, null, false, component);
  }

  @Deprecated
  public static LayoutPremiumDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view against this layout ID and casts the
    // result.
    return (LayoutPremiumDialogBinding)bind(component, view, R.layout.layout_premium_dialog);
  }

  public static LayoutPremiumDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
