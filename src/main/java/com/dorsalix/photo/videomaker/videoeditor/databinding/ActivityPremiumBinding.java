/*
 * Binds the views of the activity_premium layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller can inflate the layout through either inflate method,
 * both of which end in bind, or it can pass an already inflated root straight to bind. bind
 * resolves thirty-five child views by id in a fixed order and builds the object only when every
 * one is found. Otherwise it throws a NullPointerException naming the first id that is absent.
 * Every field is final and is set once by the private constructor, and getRoot hands back the top
 * ConstraintLayout.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

/**
 * An instance holds only the root and references to views below it, and bind is the only place
 * that creates one.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a view that bind found under rootView. Its declared class must
   * match the layout's view class or be a supertype of it. On a mismatch, bind fails with
   * ClassCastException when the found view is assigned to the typed local.
   */
  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CardView cardsub;

  /**
   * Looked up with the id createvideos_text; the underscore form of that id appears here as a
   * camel-case field name.
   */
  @NonNull
  public final TextView createvideosText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hAcknowledDetailTv;

  @NonNull
  public final CardView hAcknowledgeCv;

  @NonNull
  public final TextView hAutoRenewDetailsTv;

  @NonNull
  public final ImageView hCloseIv;

  /**
   * Declared as AppCompatButton rather than Button, so the layout's view with this id must be an
   * AppCompatButton or a subclass of it for bind to succeed.
   */
  @NonNull
  public final AppCompatButton hConfirmB;

  @NonNull
  public final LinearLayout hCounterLL;

  @NonNull
  public final TextView hDaysDetailTv;

  @NonNull
  public final TextView hDaysTv;

  @NonNull
  public final ImageView hGradientIv;

  @NonNull
  public final TextView hHoursDetailsTv;

  @NonNull
  public final TextView hHoursTv;

  @NonNull
  public final TextView hMinutesDetailsTv;

  @NonNull
  public final TextView hMinutesTv;

  @NonNull
  public final ConstraintLayout hNonPremiumCL;

  @NonNull
  public final ConstraintLayout hPremiumCL;

  @NonNull
  public final ImageView hPremiumheader;

  @NonNull
  public final TextView hPurchaseDateDetailsTv;

  @NonNull
  public final TextView hRemainingTimeTv;

  @NonNull
  public final TextView hSecondsDetailsTv;

  @NonNull
  public final TextView hSecondsTv;

  @NonNull
  public final TextView hSubscriptionTypeDetailsTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContinueWithAds;

  @NonNull
  public final TextView tvOneMonth;

  @NonNull
  public final TextView tvSixMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView txtinfo;

  @NonNull
  public final TextView txttitle;

  @NonNull
  public final TextView vipprilage;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the argument order of the single call in bind.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubscribe,
      @NonNull CardView cardsub, @NonNull TextView createvideosText, @NonNull TextView description,
      @NonNull TextView hAcknowledDetailTv, @NonNull CardView hAcknowledgeCv,
      @NonNull TextView hAutoRenewDetailsTv, @NonNull ImageView hCloseIv,
      @NonNull AppCompatButton hConfirmB, @NonNull LinearLayout hCounterLL,
      @NonNull TextView hDaysDetailTv, @NonNull TextView hDaysTv, @NonNull ImageView hGradientIv,
      @NonNull TextView hHoursDetailsTv, @NonNull TextView hHoursTv,
      @NonNull TextView hMinutesDetailsTv, @NonNull TextView hMinutesTv,
      @NonNull ConstraintLayout hNonPremiumCL, @NonNull ConstraintLayout hPremiumCL,
      @NonNull ImageView hPremiumheader, @NonNull TextView hPurchaseDateDetailsTv,
      @NonNull TextView hRemainingTimeTv, @NonNull TextView hSecondsDetailsTv,
      @NonNull TextView hSecondsTv, @NonNull TextView hSubscriptionTypeDetailsTv,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvContinueWithAds, @NonNull TextView tvOneMonth,
      @NonNull TextView tvSixMonth, @NonNull TextView tvYear, @NonNull TextView txtinfo,
      @NonNull TextView txttitle, @NonNull TextView vipprilage) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.cardsub = cardsub;
    this.createvideosText = createvideosText;
    this.description = description;
    this.hAcknowledDetailTv = hAcknowledDetailTv;
    this.hAcknowledgeCv = hAcknowledgeCv;
    this.hAutoRenewDetailsTv = hAutoRenewDetailsTv;
    this.hCloseIv = hCloseIv;
    this.hConfirmB = hConfirmB;
    this.hCounterLL = hCounterLL;
    this.hDaysDetailTv = hDaysDetailTv;
    this.hDaysTv = hDaysTv;
    this.hGradientIv = hGradientIv;
    this.hHoursDetailsTv = hHoursDetailsTv;
    this.hHoursTv = hHoursTv;
    this.hMinutesDetailsTv = hMinutesDetailsTv;
    this.hMinutesTv = hMinutesTv;
    this.hNonPremiumCL = hNonPremiumCL;
    this.hPremiumCL = hPremiumCL;
    this.hPremiumheader = hPremiumheader;
    this.hPurchaseDateDetailsTv = hPurchaseDateDetailsTv;
    this.hRemainingTimeTv = hRemainingTimeTv;
    this.hSecondsDetailsTv = hSecondsDetailsTv;
    this.hSecondsTv = hSecondsTv;
    this.hSubscriptionTypeDetailsTv = hSubscriptionTypeDetailsTv;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.linearLayout = linearLayout;
    this.tvContinueWithAds = tvContinueWithAds;
    this.tvOneMonth = tvOneMonth;
    this.tvSixMonth = tvSixMonth;
    this.tvYear = tvYear;
    this.txtinfo = txtinfo;
    this.txttitle = txttitle;
    this.vipprilage = vipprilage;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed more narrowly than the interface method
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root is not attached anywhere and takes no layout params from a
   * container, so the caller must place it on screen itself.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given makes inflate return the layout's own top view
    // rather than the parent, and that top view is what bind needs. The parent is still used to
    // build the root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose top is a ConstraintLayout containing all thirty-five ids, whether
   * it was inflated here or elsewhere. It throws NullPointerException for the first missing id,
   * and ClassCastException when a found view or the root has a different class.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and any miss leaves the block with break, so
    // after the block id names exactly the first view not found. Example: if btnSubscribe is
    // present but cardsub is absent, the block exits at the second check with id equal to
    // R.id.cardsub, and the later lookups never run.
    missingId: {
      id = R.id.btnSubscribe;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id, which is the case the check below catches.
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardsub;
      CardView cardsub = ViewBindings.findChildViewById(rootView, id);
      if (cardsub == null) {
        break missingId;
      }

      id = R.id.createvideos_text;
      TextView createvideosText = ViewBindings.findChildViewById(rootView, id);
      if (createvideosText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hAcknowledDetailTv;
      TextView hAcknowledDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (hAcknowledDetailTv == null) {
        break missingId;
      }

      id = R.id.hAcknowledgeCv;
      CardView hAcknowledgeCv = ViewBindings.findChildViewById(rootView, id);
      if (hAcknowledgeCv == null) {
        break missingId;
      }

      id = R.id.hAutoRenewDetailsTv;
      TextView hAutoRenewDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hAutoRenewDetailsTv == null) {
        break missingId;
      }

      id = R.id.hCloseIv;
      ImageView hCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (hCloseIv == null) {
        break missingId;
      }

      id = R.id.hConfirmB;
      AppCompatButton hConfirmB = ViewBindings.findChildViewById(rootView, id);
      if (hConfirmB == null) {
        break missingId;
      }

      id = R.id.hCounterLL;
      LinearLayout hCounterLL = ViewBindings.findChildViewById(rootView, id);
      if (hCounterLL == null) {
        break missingId;
      }

      id = R.id.hDaysDetailTv;
      TextView hDaysDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (hDaysDetailTv == null) {
        break missingId;
      }

      id = R.id.hDaysTv;
      TextView hDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (hDaysTv == null) {
        break missingId;
      }

      id = R.id.hGradientIv;
      ImageView hGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (hGradientIv == null) {
        break missingId;
      }

      id = R.id.hHoursDetailsTv;
      TextView hHoursDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hHoursDetailsTv == null) {
        break missingId;
      }

      id = R.id.hHoursTv;
      TextView hHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hHoursTv == null) {
        break missingId;
      }

      id = R.id.hMinutesDetailsTv;
      TextView hMinutesDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hMinutesDetailsTv == null) {
        break missingId;
      }

      id = R.id.hMinutesTv;
      TextView hMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (hMinutesTv == null) {
        break missingId;
      }

      id = R.id.hNonPremiumCL;
      ConstraintLayout hNonPremiumCL = ViewBindings.findChildViewById(rootView, id);
      if (hNonPremiumCL == null) {
        break missingId;
      }

      id = R.id.hPremiumCL;
      ConstraintLayout hPremiumCL = ViewBindings.findChildViewById(rootView, id);
      if (hPremiumCL == null) {
        break missingId;
      }

      id = R.id.hPremiumheader;
      ImageView hPremiumheader = ViewBindings.findChildViewById(rootView, id);
      if (hPremiumheader == null) {
        break missingId;
      }

      id = R.id.hPurchaseDateDetailsTv;
      TextView hPurchaseDateDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hPurchaseDateDetailsTv == null) {
        break missingId;
      }

      id = R.id.hRemainingTimeTv;
      TextView hRemainingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hRemainingTimeTv == null) {
        break missingId;
      }

      id = R.id.hSecondsDetailsTv;
      TextView hSecondsDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hSecondsDetailsTv == null) {
        break missingId;
      }

      id = R.id.hSecondsTv;
      TextView hSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (hSecondsTv == null) {
        break missingId;
      }

      id = R.id.hSubscriptionTypeDetailsTv;
      TextView hSubscriptionTypeDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (hSubscriptionTypeDetailsTv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContinueWithAds;
      TextView tvContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithAds == null) {
        break missingId;
      }

      id = R.id.tvOneMonth;
      TextView tvOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMonth == null) {
        break missingId;
      }

      id = R.id.tvSixMonth;
      TextView tvSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.txtinfo;
      TextView txtinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtinfo == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      id = R.id.vipprilage;
      TextView vipprilage = ViewBindings.findChildViewById(rootView, id);
      if (vipprilage == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root of another class fails here
      // with ClassCastException rather than with the missing-id message.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, btnSubscribe, cardsub,
          createvideosText, description, hAcknowledDetailTv, hAcknowledgeCv, hAutoRenewDetailsTv,
          hCloseIv, hConfirmB, hCounterLL, hDaysDetailTv, hDaysTv, hGradientIv, hHoursDetailsTv,
          hHoursTv, hMinutesDetailsTv, hMinutesTv, hNonPremiumCL, hPremiumCL, hPremiumheader,
          hPurchaseDateDetailsTv, hRemainingTimeTv, hSecondsDetailsTv, hSecondsTv,
          hSubscriptionTypeDetailsTv, ivBack, ivHeader, linearLayout, tvContinueWithAds, tvOneMonth,
          tvSixMonth, tvYear, txtinfo, txttitle, vipprilage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is absent. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller gets either a binding with every field
    // non-null or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
