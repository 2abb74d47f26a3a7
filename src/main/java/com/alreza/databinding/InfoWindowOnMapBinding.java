/*
 * Gives typed access to the views of the info_window_on_map layout: a container, a top shadow, a
 * background fill and a nested restaurant view. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves each required child in a fixed order and then creates the
 * immutable holder, or throws as soon as one child is absent. The restaurant view is wrapped in a
 * SingleRestaurantViewBinding in the same pass, so its subtree is bound along with the outer one.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class InfoWindowOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout infoOnMapContainer;

  @NonNull
  public final View infoOnMapTopShadow;

  @NonNull
  public final View infoWindowBackgroundFill;

  /**
   * A nested binding rather than a plain view, built from the view found under
   * R.id.singleRestaurantView, so that view's own children are reached through it.
   */
  @NonNull
  public final SingleRestaurantViewBinding singleRestaurantView;

  private InfoWindowOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout infoOnMapContainer, @NonNull View infoOnMapTopShadow,
      @NonNull View infoWindowBackgroundFill,
      @NonNull SingleRestaurantViewBinding singleRestaurantView) {
    this.rootView = rootView;
    this.infoOnMapContainer = infoOnMapContainer;
    this.infoOnMapTopShadow = infoOnMapTopShadow;
    this.infoWindowBackgroundFill = infoWindowBackgroundFill;
    this.singleRestaurantView = singleRestaurantView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.info_window_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowOnMapBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view it
    // sought, so a single path after the block reports whichever lookup failed first.
    missingId: {
      id = R.id.infoOnMapContainer;
      LinearLayout infoOnMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoOnMapContainer == null) {
        break missingId;
      }

      id = R.id.infoOnMapTopShadow;
      View infoOnMapTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (infoOnMapTopShadow == null) {
        break missingId;
      }

      id = R.id.infoWindowBackgroundFill;
      View infoWindowBackgroundFill = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowBackgroundFill == null) {
        break missingId;
      }

      id = R.id.singleRestaurantView;
      View singleRestaurantView = ViewBindings.findChildViewById(rootView, id);
      if (singleRestaurantView == null) {
        break missingId;
      }
      // Runs SingleRestaurantViewBinding's own lookups on this subtree; anything it throws ends
      // this bind before the outer binding is created.
      SingleRestaurantViewBinding binding_singleRestaurantView = SingleRestaurantViewBinding.bind(singleRestaurantView);

      // The cast requires the inflated root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new InfoWindowOnMapBinding((ConstraintLayout) rootView, infoOnMapContainer,
          infoOnMapTopShadow, infoWindowBackgroundFill, binding_singleRestaurantView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
