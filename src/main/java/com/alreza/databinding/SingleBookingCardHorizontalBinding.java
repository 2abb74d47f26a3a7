/*
 * Binds the single_booking_card_horizontal tree: a LinearLayout root with a large image, a
 * progress bar, and a details subtree wrapped in its own BookingShortDetailsBinding. inflate
 * builds the tree and optionally attaches it, then calls bind. bind finds the image and progress
 * bar, then finds the details view and binds it through BookingShortDetailsBinding.bind before
 * building this binding. A missing id in this layout throws from here.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleBookingCardHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookingLargeImageView;

  @NonNull
  public final ProgressBar bookingLargeProgressBar;

  /**
   * A nested binding object, not a View; the details view itself is reached through this object.
   */
  @NonNull
  public final BookingShortDetailsBinding details;

  private SingleBookingCardHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookingLargeImageView, @NonNull ProgressBar bookingLargeProgressBar,
      @NonNull BookingShortDetailsBinding details) {
    this.rootView = rootView;
    this.bookingLargeImageView = bookingLargeImageView;
    this.bookingLargeProgressBar = bookingLargeProgressBar;
    this.details = details;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookingCardHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookingCardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root; attaching is done only by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.single_booking_card_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookingCardHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingLargeImageView;
      ImageView bookingLargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingLargeImageView == null) {
        break missingId;
      }

      id = R.id.bookingLargeProgressBar;
      ProgressBar bookingLargeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingLargeProgressBar == null) {
        break missingId;
      }

      id = R.id.details;
      // Found as a plain View, because its typed children are handled by the nested binding rather
      // than by this class.
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Runs only after the details view was found. Any exception from this nested bind is not
      // caught here, so it passes straight to this method's caller.
      BookingShortDetailsBinding binding_details = BookingShortDetailsBinding.bind(details);

      // A root that is not a LinearLayout throws ClassCastException here, after the nested binding
      // was already built.
      return new SingleBookingCardHorizontalBinding((LinearLayout) rootView, bookingLargeImageView,
          bookingLargeProgressBar, binding_details);
    }
    // Reached only from the three lookups in this method; id names whichever of them returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
