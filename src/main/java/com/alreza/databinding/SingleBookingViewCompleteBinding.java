/*
 * Binds the single_booking_view_complete tree: a LinearLayout root with top and bottom Space
 * views, a gray view, and an included single booking view bound through SingleBookingViewBinding.
 * This makes two levels of nesting, since that binding in turn binds a BookingShortDetailsBinding.
 * inflate builds and optionally attaches the tree, then calls bind. bind checks the bottom space,
 * the gray view, the top space and then the nested view, in that order.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleBookingViewCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bookingBottomSpace;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View bookingGraySpaceOnTopFrameLayout;

  @NonNull
  public final Space bookingTopSpace;

  /**
   * A nested binding; its root and children are reached through this object.
   */
  @NonNull
  public final SingleBookingViewBinding singleBookingView;

  private SingleBookingViewCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Space bookingBottomSpace, @NonNull View bookingGraySpaceOnTopFrameLayout,
      @NonNull Space bookingTopSpace, @NonNull SingleBookingViewBinding singleBookingView) {
    this.rootView = rootView;
    this.bookingBottomSpace = bookingBottomSpace;
    this.bookingGraySpaceOnTopFrameLayout = bookingGraySpaceOnTopFrameLayout;
    this.bookingTopSpace = bookingTopSpace;
    this.singleBookingView = singleBookingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookingViewCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBookingViewCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the LinearLayout root, and addView below attaches it only on request,
    // requiring a non-null parent.
    View root = inflater.inflate(R.layout.single_booking_view_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookingViewCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: the bottom space
      // is checked before the top space, even though the layout's visual order is not shown here.
      id = R.id.bookingBottomSpace;
      Space bookingBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bookingBottomSpace == null) {
        break missingId;
      }

      id = R.id.bookingGraySpaceOnTopFrameLayout;
      View bookingGraySpaceOnTopFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingGraySpaceOnTopFrameLayout == null) {
        break missingId;
      }

      id = R.id.bookingTopSpace;
      Space bookingTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (bookingTopSpace == null) {
        break missingId;
      }

      id = R.id.singleBookingView;
      // Located as a plain View and handed whole to the nested binding below.
      View singleBookingView = ViewBindings.findChildViewById(rootView, id);
      if (singleBookingView == null) {
        break missingId;
      }
      // The nested bind reads the image and progress bar from this subtree, and uses the subtree's
      // root as its clickable area. An exception from it, such as one naming
      // R.id.bookingLargeImageView, passes through uncaught, so the caller can see an id from the
      // inner layout.
      SingleBookingViewBinding binding_singleBookingView = SingleBookingViewBinding.bind(singleBookingView);

      // The root must be a LinearLayout; any other class throws ClassCastException after all
      // nested binding is done.
      return new SingleBookingViewCompleteBinding((LinearLayout) rootView, bookingBottomSpace,
          bookingGraySpaceOnTopFrameLayout, bookingTopSpace, binding_singleBookingView);
    }
    // Reached only through a break in this method, never from the nested bind, so the name
    // reported always belongs to this layout's own lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
