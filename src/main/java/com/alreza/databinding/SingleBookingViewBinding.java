/*
 * Binds the single_booking_view tree: a LinearLayout root that also serves as the clickable area,
 * with an image, a progress bar and a summary subtree wrapped in BookingShortDetailsBinding.
 * inflate builds the tree, adds it to a parent only when asked, and calls bind. bind checks the
 * image, then the progress bar, takes the root as the clickable area, and finally binds the
 * summary container. SingleBookingViewCompleteBinding reuses this bind for its nested view.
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

public final class SingleBookingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookingLargeImageView;

  @NonNull
  public final ProgressBar bookingLargeProgressBar;

  /**
   * The same object as rootView, so getRoot() and this field are one view.
   */
  @NonNull
  public final LinearLayout singleBookingClickableArea;

  /**
   * A nested binding, not a View; the summary container's children are reached through it.
   */
  @NonNull
  public final BookingShortDetailsBinding singleBookingSummaryContainer;

  private SingleBookingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookingLargeImageView, @NonNull ProgressBar bookingLargeProgressBar,
      @NonNull LinearLayout singleBookingClickableArea,
      @NonNull BookingShortDetailsBinding singleBookingSummaryContainer) {
    this.rootView = rootView;
    this.bookingLargeImageView = bookingLargeImageView;
    this.bookingLargeProgressBar = bookingLargeProgressBar;
    this.singleBookingClickableArea = singleBookingClickableArea;
    this.singleBookingSummaryContainer = singleBookingSummaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.single_booking_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingLargeImageView;
      ImageView bookingLargeImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingLargeImageView == null) {
        break missingId;
      }

      // Reached only if the image was found; id now names the progress bar, so a break here
      // reports it.
      id = R.id.bookingLargeProgressBar;
      ProgressBar bookingLargeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingLargeProgressBar == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot break; a root that is not a
      // LinearLayout throws ClassCastException here, before the summary lookup.
      LinearLayout singleBookingClickableArea = (LinearLayout) rootView;

      id = R.id.singleBookingSummaryContainer;
      // Found as a plain View; its own children are checked by the nested bind, not here.
      View singleBookingSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleBookingSummaryContainer == null) {
        break missingId;
      }
      // Exceptions thrown by this nested bind are not caught, so they reach the caller unchanged.
      BookingShortDetailsBinding binding_singleBookingSummaryContainer = BookingShortDetailsBinding.bind(singleBookingSummaryContainer);

      // rootView is passed twice, as the root and as singleBookingClickableArea.
      return new SingleBookingViewBinding((LinearLayout) rootView, bookingLargeImageView,
          bookingLargeProgressBar, singleBookingClickableArea,
          binding_singleBookingSummaryContainer);
    }
    // id holds the last id assigned before the failed lookup, for example
    // R.id.singleBookingSummaryContainer when only the summary is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
