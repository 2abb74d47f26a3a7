/*
 * Binds the single_restaurant_card layout: a LinearLayout root holding an included city picker,
 * left and right picker buttons each in its own ConstraintLayout, a card container, spacers and a
 * divider. inflate builds the tree and passes it to bind. bind looks up eleven children by ID in
 * field order and stops at the first one absent, throwing a NullPointerException with its resource
 * name. The included city picker is stored as a BottomCityPickerBinding, not as a raw view. The
 * private constructor sets all fields once, so an instance keeps the same views for its lifetime.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleRestaurantCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the child whose ID is cityPickerBinding. The view found
   * under that ID is not kept on its own.
   */
  @NonNull
  public final BottomCityPickerBinding cityPickerBinding;

  @NonNull
  public final Button leftPicker;

  /**
   * Looked up separately from leftPicker, so the button and the ConstraintLayout around it are two
   * distinct fields. The same holds for the right-hand pair.
   */
  @NonNull
  public final ConstraintLayout leftPickerContainer;

  @NonNull
  public final Space restaurantBottomSpace;

  @NonNull
  public final FrameLayout restaurantCardContainer;

  @NonNull
  public final View restaurantGraySpaceOnTop;

  @NonNull
  public final LinearLayout restaurantPickerContainer;

  @NonNull
  public final Space restaurantTopSpace;

  @NonNull
  public final View restaurantUnderPickerDivider;

  @NonNull
  public final Button rightPicker;

  @NonNull
  public final ConstraintLayout rightPickerContainer;

  /**
   * Twelve parameters, several sharing a type (two Buttons, two ConstraintLayouts, two
   * LinearLayouts, two Spaces, two Views). Callers must keep this exact order, because a swapped
   * pair would still compile.
   */
  private SingleRestaurantCardBinding(@NonNull LinearLayout rootView,
      @NonNull BottomCityPickerBinding cityPickerBinding, @NonNull Button leftPicker,
      @NonNull ConstraintLayout leftPickerContainer, @NonNull Space restaurantBottomSpace,
      @NonNull FrameLayout restaurantCardContainer, @NonNull View restaurantGraySpaceOnTop,
      @NonNull LinearLayout restaurantPickerContainer, @NonNull Space restaurantTopSpace,
      @NonNull View restaurantUnderPickerDivider, @NonNull Button rightPicker,
      @NonNull ConstraintLayout rightPickerContainer) {
    this.rootView = rootView;
    this.cityPickerBinding = cityPickerBinding;
    this.leftPicker = leftPicker;
    this.leftPickerContainer = leftPickerContainer;
    this.restaurantBottomSpace = restaurantBottomSpace;
    this.restaurantCardContainer = restaurantCardContainer;
    this.restaurantGraySpaceOnTop = restaurantGraySpaceOnTop;
    this.restaurantPickerContainer = restaurantPickerContainer;
    this.restaurantTopSpace = restaurantTopSpace;
    this.restaurantUnderPickerDivider = restaurantUnderPickerDivider;
    this.rightPicker = rightPicker;
    this.rightPickerContainer = rightPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. Attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_restaurant_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRestaurantCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the failed lookup and skips straight to the
    // throw.
    missingId: {
      id = R.id.cityPickerBinding;
      View cityPickerBinding = ViewBindings.findChildViewById(rootView, id);
      if (cityPickerBinding == null) {
        break missingId;
      }
      // The trailing underscore keeps this nested binding apart from the local View of the same
      // name just above. That View is used only to build this binding.
      BottomCityPickerBinding cityPickerBinding_ = BottomCityPickerBinding.bind(cityPickerBinding);

      id = R.id.leftPicker;
      Button leftPicker = ViewBindings.findChildViewById(rootView, id);
      if (leftPicker == null) {
        break missingId;
      }

      id = R.id.leftPickerContainer;
      ConstraintLayout leftPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftPickerContainer == null) {
        break missingId;
      }

      id = R.id.restaurantBottomSpace;
      Space restaurantBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomSpace == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer;
      // A view with this ID that is not a FrameLayout fails with a ClassCastException from the
      // generic lookup, not with a null.
      FrameLayout restaurantCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardContainer == null) {
        break missingId;
      }

      id = R.id.restaurantGraySpaceOnTop;
      View restaurantGraySpaceOnTop = ViewBindings.findChildViewById(rootView, id);
      if (restaurantGraySpaceOnTop == null) {
        break missingId;
      }

      id = R.id.restaurantPickerContainer;
      LinearLayout restaurantPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantPickerContainer == null) {
        break missingId;
      }

      id = R.id.restaurantTopSpace;
      Space restaurantTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTopSpace == null) {
        break missingId;
      }

      id = R.id.restaurantUnderPickerDivider;
      View restaurantUnderPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (restaurantUnderPickerDivider == null) {
        break missingId;
      }

      id = R.id.rightPicker;
      Button rightPicker = ViewBindings.findChildViewById(rootView, id);
      if (rightPicker == null) {
        break missingId;
      }

      id = R.id.rightPickerContainer;
      ConstraintLayout rightPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightPickerContainer == null) {
        break missingId;
      }

      // Passes cityPickerBinding_, the nested binding, not the raw view. Reached only when all
      // eleven lookups succeeded, and the root cast requires a LinearLayout.
      return new SingleRestaurantCardBinding((LinearLayout) rootView, cityPickerBinding_,
          leftPicker, leftPickerContainer, restaurantBottomSpace, restaurantCardContainer,
          restaurantGraySpaceOnTop, restaurantPickerContainer, restaurantTopSpace,
          restaurantUnderPickerDivider, rightPicker, rightPickerContainer);
    }
    // Example: with cityPickerBinding and leftPicker found but leftPickerContainer missing, the
    // last id set is R.id.leftPickerContainer, so the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
