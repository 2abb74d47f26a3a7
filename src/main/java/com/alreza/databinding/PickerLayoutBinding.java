/*
 * Wraps the picker_layout view tree in an object that exposes each required child as a typed,
 * non-null final field. Both inflate overloads build the tree from the layout resource and, on
 * request, add it to a parent. They then hand it to bind, which looks up each child by id in a
 * fixed order. bind either constructs the binding through the private constructor or throws,
 * naming the first id it could not find. The fields are set once, so a binding always reflects the
 * single tree it was made from.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.alreza.ui.dashboard.allbookings.common.ScrollViewWithMaxHeight;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pickerCancelButton;

  @NonNull
  public final View pickerHorizontalDivider;

  @NonNull
  public final Button pickerOkButton;

  @NonNull
  public final ProgressBar pickerProgressbar;

  @NonNull
  public final RadioGroup pickerRadioGroup;

  @NonNull
  public final ScrollViewWithMaxHeight pickerScrollView;

  @NonNull
  public final TextView pickerTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already found to be non-null.
   */
  private PickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pickerCancelButton, @NonNull View pickerHorizontalDivider,
      @NonNull Button pickerOkButton, @NonNull ProgressBar pickerProgressbar,
      @NonNull RadioGroup pickerRadioGroup, @NonNull ScrollViewWithMaxHeight pickerScrollView,
      @NonNull TextView pickerTitle) {
    this.rootView = rootView;
    this.pickerCancelButton = pickerCancelButton;
    this.pickerHorizontalDivider = pickerHorizontalDivider;
    this.pickerOkButton = pickerOkButton;
    this.pickerProgressbar = pickerProgressbar;
    this.pickerRadioGroup = pickerRadioGroup;
    this.pickerScrollView = pickerScrollView;
    this.pickerTitle = pickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root itself; any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.picker_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if pickerOkButton is absent, id equals R.id.pickerOkButton at the throw, and
    // the two views already found are dropped.
    missingId: {
      id = R.id.pickerCancelButton;
      Button pickerCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerCancelButton == null) {
        break missingId;
      }

      id = R.id.pickerHorizontalDivider;
      View pickerHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickerHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.pickerOkButton;
      Button pickerOkButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerOkButton == null) {
        break missingId;
      }

      id = R.id.pickerProgressbar;
      ProgressBar pickerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (pickerProgressbar == null) {
        break missingId;
      }

      id = R.id.pickerRadioGroup;
      RadioGroup pickerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickerRadioGroup == null) {
        break missingId;
      }

      id = R.id.pickerScrollView;
      // The generic lookup is assigned to the declared type, so a view with this id but a
      // different class fails with ClassCastException, not with the missing-id exception.
      ScrollViewWithMaxHeight pickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pickerScrollView == null) {
        break missingId;
      }

      id = R.id.pickerTitle;
      TextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root class throws ClassCastException here,
      // even after every child was found.
      return new PickerLayoutBinding((ConstraintLayout) rootView, pickerCancelButton,
          pickerHorizontalDivider, pickerOkButton, pickerProgressbar, pickerRadioGroup,
          pickerScrollView, pickerTitle);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
