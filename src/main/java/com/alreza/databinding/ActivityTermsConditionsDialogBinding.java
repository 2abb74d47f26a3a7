/*
 * Binds the activity_terms_conditions_dialog layout: two radio buttons, a radio group, a continue
 * button, a header and a subheader. inflate creates the tree and calls bind, which looks up the
 * six ids in declaration order and only then calls the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException carrying its resource name. No
 * nested bindings are involved, so every field is a plain view.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

/**
 * Instances exist only after bind has found all six views, so none of the fields is null.
 */
public final class ActivityTermsConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind looks up the radio buttons on their own and does not check that they sit inside
   * termsRadioGroup.
   */
  @NonNull
  public final RadioButton acceptRadioButton;

  @NonNull
  public final RadioButton rejectRadioButton;

  @NonNull
  public final Button termsContinueButton;

  @NonNull
  public final TextView termsHeader;

  @NonNull
  public final RadioGroup termsRadioGroup;

  @NonNull
  public final TextView termsSubheader;

  private ActivityTermsConditionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton acceptRadioButton, @NonNull RadioButton rejectRadioButton,
      @NonNull Button termsContinueButton, @NonNull TextView termsHeader,
      @NonNull RadioGroup termsRadioGroup, @NonNull TextView termsSubheader) {
    this.rootView = rootView;
    this.acceptRadioButton = acceptRadioButton;
    this.rejectRadioButton = rejectRadioButton;
    this.termsContinueButton = termsContinueButton;
    this.termsHeader = termsHeader;
    this.termsRadioGroup = termsRadioGroup;
    this.termsSubheader = termsSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent is handled by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsConditionsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Because acceptRadioButton is looked up first, a layout with none of these ids fails with a
      // message naming acceptRadioButton.
      id = R.id.acceptRadioButton;
      // If a view under this id has a class other than RadioButton, this assignment throws
      // ClassCastException rather than treating the view as missing.
      RadioButton acceptRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptRadioButton == null) {
        break missingId;
      }

      id = R.id.rejectRadioButton;
      RadioButton rejectRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectRadioButton == null) {
        break missingId;
      }

      id = R.id.termsContinueButton;
      Button termsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (termsContinueButton == null) {
        break missingId;
      }

      id = R.id.termsHeader;
      TextView termsHeader = ViewBindings.findChildViewById(rootView, id);
      if (termsHeader == null) {
        break missingId;
      }

      id = R.id.termsRadioGroup;
      RadioGroup termsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (termsRadioGroup == null) {
        break missingId;
      }

      id = R.id.termsSubheader;
      TextView termsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (termsSubheader == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTermsConditionsDialogBinding((ConstraintLayout) rootView,
          acceptRadioButton, rejectRadioButton, termsContinueButton, termsHeader, termsRadioGroup,
          termsSubheader);
    }
    // getResourceName maps the last assigned id to its name; when only the header is absent, for
    // example, the name ends in id/termsHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
