/*
 * Holds typed references to the views of the progress_bar_dialog layout, so callers need no view
 * lookups of their own. Both inflate overloads end in bind, which finds five required children
 * under a RelativeLayout root. It builds the binding only when all five are present and otherwise
 * throws, naming the first absent id. The fields are final and set once in the private
 * constructor, so a binding always points at one inflated tree.
 */
package com.dorsalix.photo.videomaker.videoeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorsalix.photo.videomaker.videoeditor.R;
import com.hashim.hadmanager.adsmodule.customadview.HnativeAdvancedView;

public final class ProgressBarDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView generatingMovies;

    @NonNull
    public final HnativeAdvancedView nativeAdView;

    @NonNull
    public final Button open;

    @NonNull
    public final ProgressBar progresss;

    /**
     * Private so that instances come only from bind, after every view has been checked as
     * non-null.
     */
    private ProgressBarDialogBinding(@NonNull RelativeLayout rootView,
                                     @NonNull LottieAnimationView animationView, @NonNull TextView generatingMovies,
                                     @NonNull HnativeAdvancedView nativeAdView, @NonNull Button open,
                                     @NonNull ProgressBar progresss) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.generatingMovies = generatingMovies;
        this.nativeAdView = nativeAdView;
        this.open = open;
        this.progresss = progresss;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBarDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false gives the root layout params from parent, and
        // leaves adding it to attachToParent.
        View root = inflater.inflate(R.layout.progress_bar_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBarDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups run in declaration order, and id is updated before each one so that a break
            // leaves the id of the view that failed.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.generating_movies;
            TextView generatingMovies = ViewBindings.findChildViewById(rootView, id);
            if (generatingMovies == null) {
                break missingId;
            }

            id = R.id.nativeAdView;
            HnativeAdvancedView nativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdView == null) {
                break missingId;
            }

            id = R.id.open;
            Button open = ViewBindings.findChildViewById(rootView, id);
            if (open == null) {
                break missingId;
            }

            id = R.id.progresss;
            ProgressBar progresss = ViewBindings.findChildViewById(rootView, id);
            if (progresss == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ProgressBarDialogBinding((RelativeLayout) rootView, animationView,
                    generatingMovies, nativeAdView, open, progresss);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing open
        // button yields a message ending in id/open.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
