/*
 * Gives typed access to the views of the single_booking_with_picker_view_complete layout, so
 * callers need no ID lookups of their own. inflate builds the view tree from the layout and hands
 * its root to bind. bind finds seven required children by ID in a fixed order and wraps the four
 * included sub-layouts in their own binding classes. It then either returns a fully built instance
 * or throws, naming the first ID it could not find. The private constructor sets every field once,
 * and no field changes afterwards.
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

public final class SingleBookingWithPickerViewCompleteBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bookingBottomSpace;

  @NonNull
  public final View bookingGraySpaceOnTopFrameLayout;

  /**
   * Holds a nested binding instead of a raw view: bind passes the child it found to
   * PromotionAlertLayoutBinding.bind and stores the result here.
   */
  @NonNull
  public final PromotionAlertLayoutBinding bookingTopBanner;

  @NonNull
  public final Space bookingTopSpace;

  @NonNull
  public final BottomCityPickerBinding bottomCityPicker;

  @NonNull
  public final PickerDialogBinding pickerDialog;

  @NonNull
  public final SingleBookingViewBinding singleBookingView;

  private SingleBookingWithPickerViewCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Space bookingBottomSpace, @NonNull View bookingGraySpaceOnTopFrameLayout,
      @NonNull PromotionAlertLayoutBinding bookingTopBanner, @NonNull Space bookingTopSpace,
      @NonNull BottomCityPickerBinding bottomCityPicker, @NonNull PickerDialogBinding pickerDialog,
      @NonNull SingleBookingViewBinding singleBookingView) {
    this.rootView = rootView;
    this.bookingBottomSpace = bookingBottomSpace;
    this.bookingGraySpaceOnTopFrameLayout = bookingGraySpaceOnTopFrameLayout;
    this.bookingTopBanner = bookingTopBanner;
    this.bookingTopSpace = bookingTopSpace;
    this.bottomCityPicker = bottomCityPicker;
    this.pickerDialog = pickerDialog;
    this.singleBookingView = singleBookingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBookingWithPickerViewCompleteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters for the root. The
   * root is then added to parent by hand when attachToParent is true, and in that case parent must
   * be non-null because addView is called on it directly.
   */
  @NonNull
  public static SingleBookingWithPickerViewCompleteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_booking_with_picker_view_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBookingWithPickerViewCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return below. Control then reaches the throw with id
    // still holding the ID of the first lookup that returned null.
    missingId: {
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

      id = R.id.bookingTopBanner;
      View bookingTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (bookingTopBanner == null) {
        break missingId;
      }
      // Built right after the null check, so PromotionAlertLayoutBinding.bind always receives a
      // found view.
      PromotionAlertLayoutBinding bookingTopBannerBinding = PromotionAlertLayoutBinding.bind(bookingTopBanner);

      id = R.id.bookingTopSpace;
      Space bookingTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (bookingTopSpace == null) {
        break missingId;
      }

      id = R.id.bottomCityPicker;
      View bottomCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (bottomCityPicker == null) {
        break missingId;
      }
      BottomCityPickerBinding bottomCityPickerBinding = BottomCityPickerBinding.bind(bottomCityPicker);

      id = R.id.pickerDialog;
      View pickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialog == null) {
        break missingId;
      }
      PickerDialogBinding pickerDialogBinding = PickerDialogBinding.bind(pickerDialog);

      id = R.id.singleBookingView;
      View singleBookingView = ViewBindings.findChildViewById(rootView, id);
      if (singleBookingView == null) {
        break missingId;
      }
      SingleBookingViewBinding singleBookingViewBinding = SingleBookingViewBinding.bind(singleBookingView);

      // Reached only when all seven lookups succeeded. The four included layouts are passed as
      // their bindings, not as the raw views found above.
      return new SingleBookingWithPickerViewCompleteBinding((LinearLayout) rootView,
          bookingBottomSpace, bookingGraySpaceOnTopFrameLayout, bookingTopBannerBinding, bookingTopSpace,
          bottomCityPickerBinding, pickerDialogBinding, singleBookingViewBinding);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, with the two
    // views before it present and bookingTopBanner absent, the message ends with
    // ":id/bookingTopBanner" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
