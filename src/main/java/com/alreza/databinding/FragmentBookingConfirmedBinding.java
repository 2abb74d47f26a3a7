/*
 * Binds the fragment_booking_confirmed layout under a RelativeLayout root: two text views, a plain
 * button and two included layouts. The included layouts are a horizontal booking card and a red
 * button, each wrapped in its own binding. inflate builds the tree and passes the root to bind.
 * bind checks the five ids in order and either returns a binding or throws naming the first one
 * absent.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentBookingConfirmedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built by SingleBookingCardHorizontalBinding.bind on the view found at
   * bookedBookingView.
   */
  @NonNull
  public final SingleBookingCardHorizontalBinding bookedBookingView;

  @NonNull
  public final TextView bookingConfirmedHeader;

  @NonNull
  public final TextView bookingConfirmedMessage;

  @NonNull
  public final Button bookingInviteFriendsNextTimeButton;

  /**
   * Nested binding over the included view at viewBookingButton, unlike the plain Button field
   * above it.
   */
  @NonNull
  public final RedButtonLayoutBinding viewBookingButton;

  private FragmentBookingConfirmedBinding(@NonNull RelativeLayout rootView,
      @NonNull SingleBookingCardHorizontalBinding bookedBookingView,
      @NonNull TextView bookingConfirmedHeader, @NonNull TextView bookingConfirmedMessage,
      @NonNull Button bookingInviteFriendsNextTimeButton,
      @NonNull RedButtonLayoutBinding viewBookingButton) {
    this.rootView = rootView;
    this.bookedBookingView = bookedBookingView;
    this.bookingConfirmedHeader = bookingConfirmedHeader;
    this.bookingConfirmedMessage = bookingConfirmedMessage;
    this.bookingInviteFriendsNextTimeButton = bookingInviteFriendsNextTimeButton;
    this.viewBookingButton = viewBookingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is this layout's RelativeLayout. With attachToParent true
    // it is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_booking_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingConfirmedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Example: if only viewBookingButton is absent, the first four lookups succeed and id ends as
    // R.id.viewBookingButton. The break then sends control to the throw with that name.
    missingId: {
      id = R.id.bookedBookingView;
      View bookedBookingView = ViewBindings.findChildViewById(rootView, id);
      if (bookedBookingView == null) {
        break missingId;
      }
      // Runs only after the null check, so the card binding is always built from an existing view.
      SingleBookingCardHorizontalBinding binding_bookedBookingView = SingleBookingCardHorizontalBinding.bind(bookedBookingView);

      id = R.id.bookingConfirmedHeader;
      TextView bookingConfirmedHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmedHeader == null) {
        break missingId;
      }

      id = R.id.bookingConfirmedMessage;
      TextView bookingConfirmedMessage = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmedMessage == null) {
        break missingId;
      }

      id = R.id.bookingInviteFriendsNextTimeButton;
      Button bookingInviteFriendsNextTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingInviteFriendsNextTimeButton == null) {
        break missingId;
      }

      id = R.id.viewBookingButton;
      View viewBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingButton == null) {
        break missingId;
      }
      RedButtonLayoutBinding binding_viewBookingButton = RedButtonLayoutBinding.bind(viewBookingButton);

      // Needs a RelativeLayout root; any other root type fails the cast with ClassCastException.
      return new FragmentBookingConfirmedBinding((RelativeLayout) rootView,
          binding_bookedBookingView, bookingConfirmedHeader, bookingConfirmedMessage,
          bookingInviteFriendsNextTimeButton, binding_viewBookingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
