/*
 * Binds the single_reservation_view layout, a ConstraintLayout with a calendar icon, date and time
 * texts, and an included tag container. bind resolves these children in order. The tag container's
 * view goes to TagViewBinding.bind, so callers reach its contents through a nested binding rather
 * than a raw view. A missing child stops bind with a NullPointerException naming its resource ID.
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

public final class SingleReservationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reservationCalendarIcon;

  @NonNull
  public final TextView reservationDateText;

  /**
   * A nested binding, not a view; its root is the child found under R.id.reservationTagContainer.
   */
  @NonNull
  public final TagViewBinding reservationTagContainer;

  @NonNull
  public final TextView reservationTimeText;

  private SingleReservationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reservationCalendarIcon, @NonNull TextView reservationDateText,
      @NonNull TagViewBinding reservationTagContainer, @NonNull TextView reservationTimeText) {
    this.rootView = rootView;
    this.reservationCalendarIcon = reservationCalendarIcon;
    this.reservationDateText = reservationDateText;
    this.reservationTagContainer = reservationTagContainer;
    this.reservationTimeText = reservationTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleReservationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleReservationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the addView below is the only attachment. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.single_reservation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is calendar icon, date text, tag container, then time text. For example, if
   * both the tag container and the time text are absent, the error names only
   * reservationTagContainer.
   */
  @NonNull
  public static SingleReservationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reservationCalendarIcon;
      ImageView reservationCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationCalendarIcon == null) {
        break missingId;
      }

      id = R.id.reservationDateText;
      TextView reservationDateText = ViewBindings.findChildViewById(rootView, id);
      if (reservationDateText == null) {
        break missingId;
      }

      id = R.id.reservationTagContainer;
      View reservationTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationTagContainer == null) {
        break missingId;
      }
      // Runs only after the null check above, so TagViewBinding.bind always receives a found view.
      // Its result takes the place of the raw view in the constructor call.
      TagViewBinding reservationTagContainerBinding = TagViewBinding.bind(reservationTagContainer);

      id = R.id.reservationTimeText;
      TextView reservationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (reservationTimeText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so a root of another type fails here even when all four lookups
      // succeeded.
      return new SingleReservationViewBinding((ConstraintLayout) rootView, reservationCalendarIcon,
          reservationDateText, reservationTagContainerBinding, reservationTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
