/*
 * Binds the fragment_gallery_albums layout, a ConstraintLayout root holding one required
 * RecyclerView, to a typed object. inflate creates the tree and bind finds the RecyclerView by id.
 * bind returns the binding, or throws if that view is missing.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsalix.photo.videomaker.videoeditor.R;

public final class FragmentGalleryAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hAlbumRv;

  private FragmentGalleryAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hAlbumRv) {
    this.rootView = rootView;
    this.hAlbumRv = hAlbumRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout's own root is returned and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_gallery_albums, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.hAlbumRv;
      RecyclerView hAlbumRv = ViewBindings.findChildViewById(rootView, id);
      if (hAlbumRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException.
      return new FragmentGalleryAlbumsBinding((ConstraintLayout) rootView, hAlbumRv);
    }
    // With only one lookup, a failure here always names hAlbumRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
