/*
 * Exposes the editor_bottom_sheet_text layout through final fields: a ConstraintLayout root
 * containing image views, card views, a CoordinatorLayout, three RecyclerViews, two Material
 * sliders and four text views. inflate builds the tree and hands it to bind, and bind can also
 * wrap an existing tree. bind checks twenty children one by one in field order and throws on the
 * first that is absent, while mainBackgroundLayout is the root itself and needs no search. A
 * successfully built instance therefore has all twenty-one public view fields non-null.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.google.android.material.slider.Slider;

public final class EditorBottomSheetTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; also exposed publicly as mainBackgroundLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alignBtn;

  @NonNull
  public final ImageView applyBtn;

  @NonNull
  public final LinearLayout button7;

  @NonNull
  public final CardView colorllbg;

  @NonNull
  public final CardView colorlltf;

  @NonNull
  public final ImageView editBtn;

  @NonNull
  public final ImageView fontBtn;

  @NonNull
  public final CoordinatorLayout fontLayout;

  /**
   * One of three RecyclerViews in the layout; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView fontRecyclerView;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Refers to the same object as rootView; bind stores the root under both names.
   */
  @NonNull
  public final ConstraintLayout mainBackgroundLayout;

  @NonNull
  public final RecyclerView recyclerviewTfBg;

  @NonNull
  public final RecyclerView recyclerviewTfColor;

  @NonNull
  public final ImageView selectorbgg;

  @NonNull
  public final ImageView selectortff;

  @NonNull
  public final Slider sliderBg;

  @NonNull
  public final Slider sliderTf;

  @NonNull
  public final TextView tf1;

  @NonNull
  public final TextView tf2;

  @NonNull
  public final TextView tf3;

  @NonNull
  public final TextView tf4;

  /**
   * Private, so every instance passes through bind's checks before any field is assigned.
   */
  private EditorBottomSheetTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alignBtn, @NonNull ImageView applyBtn, @NonNull LinearLayout button7,
      @NonNull CardView colorllbg, @NonNull CardView colorlltf, @NonNull ImageView editBtn,
      @NonNull ImageView fontBtn, @NonNull CoordinatorLayout fontLayout,
      @NonNull RecyclerView fontRecyclerView, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout mainBackgroundLayout, @NonNull RecyclerView recyclerviewTfBg,
      @NonNull RecyclerView recyclerviewTfColor, @NonNull ImageView selectorbgg,
      @NonNull ImageView selectortff, @NonNull Slider sliderBg, @NonNull Slider sliderTf,
      @NonNull TextView tf1, @NonNull TextView tf2, @NonNull TextView tf3, @NonNull TextView tf4) {
    this.rootView = rootView;
    this.alignBtn = alignBtn;
    this.applyBtn = applyBtn;
    this.button7 = button7;
    this.colorllbg = colorllbg;
    this.colorlltf = colorlltf;
    this.editBtn = editBtn;
    this.fontBtn = fontBtn;
    this.fontLayout = fontLayout;
    this.fontRecyclerView = fontRecyclerView;
    this.linearLayout3 = linearLayout3;
    this.mainBackgroundLayout = mainBackgroundLayout;
    this.recyclerviewTfBg = recyclerviewTfBg;
    this.recyclerviewTfColor = recyclerviewTfColor;
    this.selectorbgg = selectorbgg;
    this.selectortff = selectortff;
    this.sliderBg = sliderBg;
    this.sliderTf = sliderTf;
    this.tf1 = tf1;
    this.tf2 = tf2;
    this.tf3 = tf3;
    this.tf4 = tf4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same instance as mainBackgroundLayout.
    return rootView;
  }

  @NonNull
  public static EditorBottomSheetTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height attributes are not turned
    // into parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBottomSheetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate with attach off so the root, not parent, comes back; parent still supplies layout
    // parameters, and attachToParent is applied with addView below.
    View root = inflater.inflate(R.layout.editor_bottom_sheet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBottomSheetTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that, on a break, it still holds the id that failed;
    // for example if align_btn and apply_btn are found but button7 is not, the exception names
    // button7 and none of the later seventeen lookups run.
    missingId: {
      id = R.id.align_btn;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none has the id.
      ImageView alignBtn = ViewBindings.findChildViewById(rootView, id);
      if (alignBtn == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      ImageView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.button7;
      LinearLayout button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.colorllbg;
      CardView colorllbg = ViewBindings.findChildViewById(rootView, id);
      if (colorllbg == null) {
        break missingId;
      }

      id = R.id.colorlltf;
      CardView colorlltf = ViewBindings.findChildViewById(rootView, id);
      if (colorlltf == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.font_btn;
      ImageView fontBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontBtn == null) {
        break missingId;
      }

      id = R.id.fontLayout;
      CoordinatorLayout fontLayout = ViewBindings.findChildViewById(rootView, id);
      if (fontLayout == null) {
        break missingId;
      }

      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // No lookup for this field: the root view itself fills it, because findChildViewById only
      // looks beneath rootView. The cast throws ClassCastException here if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerviewTfBg;
      RecyclerView recyclerviewTfBg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTfBg == null) {
        break missingId;
      }

      id = R.id.recyclerviewTfColor;
      RecyclerView recyclerviewTfColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTfColor == null) {
        break missingId;
      }

      id = R.id.selectorbgg;
      ImageView selectorbgg = ViewBindings.findChildViewById(rootView, id);
      if (selectorbgg == null) {
        break missingId;
      }

      id = R.id.selectortff;
      ImageView selectortff = ViewBindings.findChildViewById(rootView, id);
      if (selectortff == null) {
        break missingId;
      }

      id = R.id.slider_bg;
      // Assigning to Slider checks the type, so a layout that uses a different widget for
      // slider_bg or slider_tf throws ClassCastException here rather than reaching the null check.
      Slider sliderBg = ViewBindings.findChildViewById(rootView, id);
      if (sliderBg == null) {
        break missingId;
      }

      id = R.id.slider_tf;
      Slider sliderTf = ViewBindings.findChildViewById(rootView, id);
      if (sliderTf == null) {
        break missingId;
      }

      id = R.id.tf1;
      TextView tf1 = ViewBindings.findChildViewById(rootView, id);
      if (tf1 == null) {
        break missingId;
      }

      id = R.id.tf2;
      TextView tf2 = ViewBindings.findChildViewById(rootView, id);
      if (tf2 == null) {
        break missingId;
      }

      id = R.id.tf3;
      TextView tf3 = ViewBindings.findChildViewById(rootView, id);
      if (tf3 == null) {
        break missingId;
      }

      id = R.id.tf4;
      TextView tf4 = ViewBindings.findChildViewById(rootView, id);
      if (tf4 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as mainBackgroundLayout.
      return new EditorBottomSheetTextBinding((ConstraintLayout) rootView, alignBtn, applyBtn,
          button7, colorllbg, colorlltf, editBtn, fontBtn, fontLayout, fontRecyclerView,
          linearLayout3, mainBackgroundLayout, recyclerviewTfBg, recyclerviewTfColor, selectorbgg,
          selectortff, sliderBg, sliderTf, tf1, tf2, tf3, tf4);
    }
    // Runs only after a break; getResourceName maps the stored numeric id back to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the literal prefix followed by the full resource name, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
