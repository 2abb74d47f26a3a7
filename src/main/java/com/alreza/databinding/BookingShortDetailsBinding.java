/*
 * Binds the booking_short_details layout under a ConstraintLayout root: three text views, a
 * LinearLayout, and two included tag views that each get a TagViewBinding. inflate produces the
 * tree, and bind walks the six ids in a fixed order. It stops at the first one absent and throws
 * with that view's resource name. The two tag fields share a type but are bound from different
 * ids.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class BookingShortDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingDateText;

  @NonNull
  public final TextView bookingDetailsName;

  /**
   * Wraps the view found at bookingLeftTagContainer; bookingTagContainer below is bound the same
   * way from its own id.
   */
  @NonNull
  public final TagViewBinding bookingLeftTagContainer;

  @NonNull
  public final TextView bookingShortSummaryText;

  @NonNull
  public final TagViewBinding bookingTagContainer;

  @NonNull
  public final LinearLayout bookingTagsContainer;

  private BookingShortDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingDateText, @NonNull TextView bookingDetailsName,
      @NonNull TagViewBinding bookingLeftTagContainer, @NonNull TextView bookingShortSummaryText,
      @NonNull TagViewBinding bookingTagContainer, @NonNull LinearLayout bookingTagsContainer) {
    this.rootView = rootView;
    this.bookingDateText = bookingDateText;
    this.bookingDetailsName = bookingDetailsName;
    this.bookingLeftTagContainer = bookingLeftTagContainer;
    this.bookingShortSummaryText = bookingShortSummaryText;
    this.bookingTagContainer = bookingTagContainer;
    this.bookingTagsContainer = bookingTagsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingShortDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingShortDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. When
    // attachToParent is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_short_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingShortDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in field order. A layout missing both bookingDetailsName and bookingTagContainer
    // reports bookingDetailsName, since the first break wins.
    missingId: {
      id = R.id.bookingDateText;
      TextView bookingDateText = ViewBindings.findChildViewById(rootView, id);
      if (bookingDateText == null) {
        break missingId;
      }

      id = R.id.bookingDetailsName;
      TextView bookingDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsName == null) {
        break missingId;
      }

      id = R.id.bookingLeftTagContainer;
      View bookingLeftTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingLeftTagContainer == null) {
        break missingId;
      }
      // TagViewBinding.bind only runs once the container is known to exist; a missing container
      // skips it and reaches the throw instead.
      TagViewBinding binding_bookingLeftTagContainer = TagViewBinding.bind(bookingLeftTagContainer);

      id = R.id.bookingShortSummaryText;
      TextView bookingShortSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (bookingShortSummaryText == null) {
        break missingId;
      }

      id = R.id.bookingTagContainer;
      View bookingTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingTagContainer == null) {
        break missingId;
      }
      TagViewBinding binding_bookingTagContainer = TagViewBinding.bind(bookingTagContainer);

      id = R.id.bookingTagsContainer;
      LinearLayout bookingTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingTagsContainer == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be one. The seven values go to
      // the constructor in declaration order.
      return new BookingShortDetailsBinding((ConstraintLayout) rootView, bookingDateText,
          bookingDetailsName, binding_bookingLeftTagContainer, bookingShortSummaryText,
          binding_bookingTagContainer, bookingTagsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
