/*
 * Binds the activity_edit_booking layout, whose root is a ConstraintLayout, to eight children: the
 * guest-count question, the radio group and the cancel text, plus five included layouts. The
 * includes are two red buttons, a fee tag, a progress bar and a toolbar, each wrapped in its own
 * binding. bind() resolves the children in a fixed order and stops at the first missing one,
 * throwing a NullPointerException that names it. inflate() builds the tree and hands its root to
 * bind(), so a binding exists only when every field is non-null.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityEditBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cancelBookingButton and editBookingButton share the RedButtonLayoutBinding type but come from
   * two separate includes with distinct ids, so each wraps its own view.
   */
  @NonNull
  public final RedButtonLayoutBinding cancelBookingButton;

  @NonNull
  public final TextView cancelInfo;

  @NonNull
  public final RedButtonLayoutBinding editBookingButton;

  /**
   * Stored as the TagViewBinding of the included tag view, not as the view.
   */
  @NonNull
  public final TagViewBinding editBookingFeeTag;

  @NonNull
  public final ProgressBarFullScreenBinding editBookingProgressbar;

  @NonNull
  public final ToolbarBinding editBookingToolbar;

  @NonNull
  public final TextView editHowManyGuestsQuestion;

  @NonNull
  public final RadioGroup editHowManyGuestsRadioGroup;

  private ActivityEditBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedButtonLayoutBinding cancelBookingButton, @NonNull TextView cancelInfo,
      @NonNull RedButtonLayoutBinding editBookingButton,
      @NonNull TagViewBinding editBookingFeeTag,
      @NonNull ProgressBarFullScreenBinding editBookingProgressbar,
      @NonNull ToolbarBinding editBookingToolbar, @NonNull TextView editHowManyGuestsQuestion,
      @NonNull RadioGroup editHowManyGuestsRadioGroup) {
    this.rootView = rootView;
    this.cancelBookingButton = cancelBookingButton;
    this.cancelInfo = cancelInfo;
    this.editBookingButton = editBookingButton;
    this.editBookingFeeTag = editBookingFeeTag;
    this.editBookingProgressbar = editBookingProgressbar;
    this.editBookingToolbar = editBookingToolbar;
    this.editHowManyGuestsQuestion = editHowManyGuestsQuestion;
    this.editHowManyGuestsRadioGroup = editHowManyGuestsRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind() needs, and
    // attachment then happens by hand. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break it names the child that was not
      // found.
      id = R.id.cancelBookingButton;
      View cancelBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelBookingButton == null) {
        break missingId;
      }
      // Both red button includes go through the same RedButtonLayoutBinding.bind, each with its
      // own found view.
      RedButtonLayoutBinding binding_cancelBookingButton = RedButtonLayoutBinding.bind(cancelBookingButton);

      id = R.id.cancelInfo;
      TextView cancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (cancelInfo == null) {
        break missingId;
      }

      id = R.id.editBookingButton;
      View editBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (editBookingButton == null) {
        break missingId;
      }
      RedButtonLayoutBinding binding_editBookingButton = RedButtonLayoutBinding.bind(editBookingButton);

      id = R.id.editBookingFeeTag;
      View editBookingFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (editBookingFeeTag == null) {
        break missingId;
      }
      TagViewBinding binding_editBookingFeeTag = TagViewBinding.bind(editBookingFeeTag);

      id = R.id.editBookingProgressbar;
      View editBookingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (editBookingProgressbar == null) {
        break missingId;
      }
      ProgressBarFullScreenBinding binding_editBookingProgressbar = ProgressBarFullScreenBinding.bind(editBookingProgressbar);

      id = R.id.editBookingToolbar;
      View editBookingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editBookingToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_editBookingToolbar = ToolbarBinding.bind(editBookingToolbar);

      id = R.id.editHowManyGuestsQuestion;
      TextView editHowManyGuestsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (editHowManyGuestsQuestion == null) {
        break missingId;
      }

      // The radio group is checked last. For example, if only it is missing, seven children are
      // found and bound, then id is R.id.editHowManyGuestsRadioGroup and the error names it.
      id = R.id.editHowManyGuestsRadioGroup;
      RadioGroup editHowManyGuestsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (editHowManyGuestsRadioGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityEditBookingBinding((ConstraintLayout) rootView,
          binding_cancelBookingButton, cancelInfo, binding_editBookingButton,
          binding_editBookingFeeTag, binding_editBookingProgressbar, binding_editBookingToolbar,
          editHowManyGuestsQuestion, editHowManyGuestsRadioGroup);
    }
    // getResourceName turns the stored int id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
