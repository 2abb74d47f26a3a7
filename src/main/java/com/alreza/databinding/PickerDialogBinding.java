/*
 * Binds the picker_dialog layout, whose top view is a HorizontalScrollView around a
 * ConstraintLayout that holds three pickers. Each picker is a FrameLayout with a Button inside it.
 * inflate creates the tree and passes it to bind. bind resolves the inner ConstraintLayout and the
 * six picker views by id and then builds the holder, or throws on the first id it cannot find. The
 * scroll view field is the root itself rather than a looked-up child.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class PickerDialogBinding implements ViewBinding {
  /**
   * Typed as HorizontalScrollView rather than ConstraintLayout, so getRoot returns the scroll
   * container.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ConstraintLayout bookingDatePicker;

  /**
   * Set from the root itself, so it and getRoot refer to the same object; no id lookup is made for
   * it.
   */
  @NonNull
  public final HorizontalScrollView bookingDatePickerScrollView;

  @NonNull
  public final FrameLayout leftPicker;

  @NonNull
  public final Button leftPickerText;

  @NonNull
  public final FrameLayout middlePicker;

  @NonNull
  public final Button middlePickerText;

  @NonNull
  public final FrameLayout rightPicker;

  @NonNull
  public final Button rightPickerText;

  private PickerDialogBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout bookingDatePicker,
      @NonNull HorizontalScrollView bookingDatePickerScrollView,
      @NonNull FrameLayout leftPicker, @NonNull Button leftPickerText,
      @NonNull FrameLayout middlePicker, @NonNull Button middlePickerText,
      @NonNull FrameLayout rightPicker, @NonNull Button rightPickerText) {
    this.rootView = rootView;
    this.bookingDatePicker = bookingDatePicker;
    this.bookingDatePickerScrollView = bookingDatePickerScrollView;
    this.leftPicker = leftPicker;
    this.leftPickerText = leftPickerText;
    this.middlePicker = middlePicker;
    this.middlePickerText = middlePickerText;
    this.rightPicker = rightPicker;
    this.rightPickerText = rightPickerText;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params without attaching; addView below attaches and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerDialogBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view being
    // sought. For example, if leftPicker and leftPickerText exist but middlePicker does not, the
    // message names R.id.middlePicker and the remaining three are not searched.
    missingId: {
      id = R.id.bookingDatePicker;
      ConstraintLayout bookingDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (bookingDatePicker == null) {
        break missingId;
      }

      // The root is cast only after bookingDatePicker is found, so a layout missing that child
      // reports the missing id rather than failing on a wrong root type. This reference later
      // fills bookingDatePickerScrollView.
      HorizontalScrollView rootView2 = (HorizontalScrollView) rootView;

      id = R.id.leftPicker;
      // Lookups still search from rootView, not from bookingDatePicker, so each picker is found
      // anywhere under the scroll view.
      FrameLayout leftPicker = ViewBindings.findChildViewById(rootView, id);
      if (leftPicker == null) {
        break missingId;
      }

      id = R.id.leftPickerText;
      Button leftPickerText = ViewBindings.findChildViewById(rootView, id);
      if (leftPickerText == null) {
        break missingId;
      }

      id = R.id.middlePicker;
      FrameLayout middlePicker = ViewBindings.findChildViewById(rootView, id);
      if (middlePicker == null) {
        break missingId;
      }

      id = R.id.middlePickerText;
      Button middlePickerText = ViewBindings.findChildViewById(rootView, id);
      if (middlePickerText == null) {
        break missingId;
      }

      id = R.id.rightPicker;
      FrameLayout rightPicker = ViewBindings.findChildViewById(rootView, id);
      if (rightPicker == null) {
        break missingId;
      }

      id = R.id.rightPickerText;
      Button rightPickerText = ViewBindings.findChildViewById(rootView, id);
      if (rightPickerText == null) {
        break missingId;
      }

      // The root is cast again for the root field; both casts succeed only if the inflated top
      // view is a HorizontalScrollView.
      return new PickerDialogBinding((HorizontalScrollView) rootView, bookingDatePicker,
          rootView2, leftPicker, leftPickerText, middlePicker, middlePickerText, rightPicker,
          rightPickerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
