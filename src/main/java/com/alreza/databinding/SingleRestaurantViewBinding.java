/*
 * Binds a restaurant row layout to typed fields. The inflate overloads build the view tree from
 * R.layout.single_restaurant_view and hand its root to bind. bind looks up each of five required
 * children by id and wraps them, with the root, in a holder whose fields are all final. bind can
 * also be called on its own for a view inflated elsewhere. The root must be a ConstraintLayout and
 * every listed child must be present, or bind throws before any instance exists.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleRestaurantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookingDetailsShortInfo;

  @NonNull
  public final TextView restaurantName;

  @NonNull
  public final TextView restaurantShortInfo;

  @NonNull
  public final ImageView restaurantSmallImageView;

  @NonNull
  public final View restaurantViewTopSpace;

  /**
   * Private so every instance comes from bind, which has already checked each child argument for
   * null.
   */
  private SingleRestaurantViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingDetailsShortInfo, @NonNull TextView restaurantName,
      @NonNull TextView restaurantShortInfo, @NonNull ImageView restaurantSmallImageView,
      @NonNull View restaurantViewTopSpace) {
    this.rootView = rootView;
    this.bookingDetailsShortInfo = bookingDetailsShortInfo;
    this.restaurantName = restaurantName;
    this.restaurantShortInfo = restaurantShortInfo;
    this.restaurantSmallImageView = restaurantSmallImageView;
    this.restaurantViewTopSpace = restaurantViewTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRestaurantViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRestaurantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; attaching is done separately below, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.single_restaurant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRestaurantViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bookingDetailsShortInfo;
      ConstraintLayout bookingDetailsShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsShortInfo == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantShortInfo;
      TextView restaurantShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (restaurantShortInfo == null) {
        break missingId;
      }

      id = R.id.restaurantSmallImageView;
      ImageView restaurantSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSmallImageView == null) {
        break missingId;
      }

      id = R.id.restaurantViewTopSpace;
      View restaurantViewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (restaurantViewTopSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SingleRestaurantViewBinding((ConstraintLayout) rootView, bookingDetailsShortInfo,
          restaurantName, restaurantShortInfo, restaurantSmallImageView, restaurantViewTopSpace);
    }
    // Reached only through a break, so id holds the first id that failed; for example, if
    // restaurantName is absent, the message names that id and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
