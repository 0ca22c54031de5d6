/*
 * Binds the fragment_main layout to a typed object. A ConstraintLayout root holds eight required
 * children: two CardViews, a Button, a nested ConstraintLayout, an HnativeAdvancedView, a
 * RecyclerView and two TextViews. inflate builds the tree and delegates to bind, which checks the
 * eight ids one after another. bind returns a binding only when every lookup succeeds, and
 * otherwise throws, naming the first id not found. Because the fields are final and set once in
 * the private constructor, callers can use them without null checks.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;
import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addimagecardview;

  @NonNull
  public final Button allsavevideos;

  @NonNull
  public final CardView cameracardview;

  /**
   * A descendant found by id under the root; it is a separate object from rootView, even though
   * both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as HnativeAdvancedView, so the layout must declare that class under this id for the
   * lookup's result to be assignable.
   */
  @NonNull
  public final HnativeAdvancedView header;

  @NonNull
  public final RecyclerView mainfragRecycler;

  @NonNull
  public final TextView mycreations;

  @NonNull
  public final TextView placholder;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addimagecardview,
      @NonNull Button allsavevideos, @NonNull CardView cameracardview,
      @NonNull ConstraintLayout constraintLayout, @NonNull HnativeAdvancedView header,
      @NonNull RecyclerView mainfragRecycler, @NonNull TextView mycreations,
      @NonNull TextView placholder) {
    this.rootView = rootView;
    this.addimagecardview = addimagecardview;
    this.allsavevideos = allsavevideos;
    this.cameracardview = cameracardview;
    this.constraintLayout = constraintLayout;
    this.header = header;
    this.mainfragRecycler = mainfragRecycler;
    this.mycreations = mycreations;
    this.placholder = placholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout root itself, and any parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of lookups decides what gets reported. For example, if mainfrag_recycler and
    // placholder are both missing, the recycler is checked sixth, breaks first, and is the only
    // name in the message, because placholder is never reached.
    missingId: {
      id = R.id.addimagecardview;
      CardView addimagecardview = ViewBindings.findChildViewById(rootView, id);
      if (addimagecardview == null) {
        break missingId;
      }

      id = R.id.allsavevideos;
      Button allsavevideos = ViewBindings.findChildViewById(rootView, id);
      if (allsavevideos == null) {
        break missingId;
      }

      id = R.id.cameracardview;
      CardView cameracardview = ViewBindings.findChildViewById(rootView, id);
      if (cameracardview == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.header;
      HnativeAdvancedView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainfrag_recycler;
      RecyclerView mainfragRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainfragRecycler == null) {
        break missingId;
      }

      id = R.id.mycreations;
      TextView mycreations = ViewBindings.findChildViewById(rootView, id);
      if (mycreations == null) {
        break missingId;
      }

      id = R.id.placholder;
      TextView placholder = ViewBindings.findChildViewById(rootView, id);
      if (placholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root throws ClassCastException here.
      return new FragmentMainBinding((ConstraintLayout) rootView, addimagecardview, allsavevideos,
          cameracardview, constraintLayout, header, mainfragRecycler, mycreations, placholder);
    }
    // getResourceName converts the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
