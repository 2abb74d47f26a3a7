/*
 * Wraps the view tree of the activity_survey layout in an object whose public final fields point
 * at its radio groups, text inputs, texts, a button container and two nested button bindings.
 * Callers can call inflate, which inflates the layout and passes the root to bind, or they can
 * call bind directly on an existing root. bind looks up each required view in a fixed order and
 * builds the object only when every one is present. Otherwise it throws a NullPointerException
 * that names the first id that was absent. The fields never change afterwards, so each reference
 * stays tied to the tree that was bound.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind through the private constructor, so a caller holding one can rely
 * on every field being non-null.
 */
public final class ActivitySurveyBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText additionalFeedbackET;

  @NonNull
  public final TextInputLayout additionalFeedbackETLayout;

  @NonNull
  public final RadioGroup didVisitHappenRadioGroup;

  @NonNull
  public final RadioGroup experienceRateRadioGroup;

  @NonNull
  public final RadioGroup hasOrderedWineRadioGroup;

  @NonNull
  public final LinearLayout privateReviewBttnContainer;

  /**
   * Holds the binding of an included button layout rather than a plain view; it is built by
   * passing the found view to that layout's own bind.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding privateReviewButton;

  @NonNull
  public final TextView privateReviewInfoText;

  /**
   * Has the same shape as privateReviewButton but is bound from a separate id, so the two button
   * bindings are independent objects.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding privateReviewInsideButton;

  @NonNull
  public final TextInputEditText whyNotNoteET;

  @NonNull
  public final TextInputLayout whyNotNoteETLayout;

  @NonNull
  public final TextView whyNotText;

  private ActivitySurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText additionalFeedbackET,
      @NonNull TextInputLayout additionalFeedbackETLayout,
      @NonNull RadioGroup didVisitHappenRadioGroup, @NonNull RadioGroup experienceRateRadioGroup,
      @NonNull RadioGroup hasOrderedWineRadioGroup,
      @NonNull LinearLayout privateReviewBttnContainer,
      @NonNull RedButtonWithFogBehindBinding privateReviewButton,
      @NonNull TextView privateReviewInfoText,
      @NonNull RedButtonWithFogBehindBinding privateReviewInsideButton,
      @NonNull TextInputEditText whyNotNoteET, @NonNull TextInputLayout whyNotNoteETLayout,
      @NonNull TextView whyNotText) {
    this.rootView = rootView;
    this.additionalFeedbackET = additionalFeedbackET;
    this.additionalFeedbackETLayout = additionalFeedbackETLayout;
    this.didVisitHappenRadioGroup = didVisitHappenRadioGroup;
    this.experienceRateRadioGroup = experienceRateRadioGroup;
    this.hasOrderedWineRadioGroup = hasOrderedWineRadioGroup;
    this.privateReviewBttnContainer = privateReviewBttnContainer;
    this.privateReviewButton = privateReviewButton;
    this.privateReviewInfoText = privateReviewInfoText;
    this.privateReviewInsideButton = privateReviewInsideButton;
    this.whyNotNoteET = whyNotNoteET;
    this.whyNotNoteETLayout = whyNotNoteETLayout;
    this.whyNotText = whyNotText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce layout params suited to it; attachment
    // is always false here and happens separately below.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id holds exactly the view that
      // failed; with only whyNotNoteET absent, the ten checks before it pass and the block exits
      // with id equal to R.id.whyNotNoteET.
      id = R.id.additionalFeedbackET;
      // If a view under this id has a class other than TextInputEditText, the generic result
      // throws ClassCastException at this assignment rather than being treated as missing.
      TextInputEditText additionalFeedbackET = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeedbackET == null) {
        break missingId;
      }

      id = R.id.additionalFeedbackETLayout;
      TextInputLayout additionalFeedbackETLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeedbackETLayout == null) {
        break missingId;
      }

      id = R.id.didVisitHappenRadioGroup;
      RadioGroup didVisitHappenRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (didVisitHappenRadioGroup == null) {
        break missingId;
      }

      id = R.id.experienceRateRadioGroup;
      RadioGroup experienceRateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (experienceRateRadioGroup == null) {
        break missingId;
      }

      id = R.id.hasOrderedWineRadioGroup;
      RadioGroup hasOrderedWineRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hasOrderedWineRadioGroup == null) {
        break missingId;
      }

      id = R.id.privateReviewBttnContainer;
      LinearLayout privateReviewBttnContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateReviewBttnContainer == null) {
        break missingId;
      }

      id = R.id.privateReviewButton;
      // Looked up as a plain View because the nested binding, not this class, works with the
      // included layout's own types.
      View privateReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (privateReviewButton == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      RedButtonWithFogBehindBinding binding_privateReviewButton = RedButtonWithFogBehindBinding.bind(privateReviewButton);

      id = R.id.privateReviewInfoText;
      TextView privateReviewInfoText = ViewBindings.findChildViewById(rootView, id);
      if (privateReviewInfoText == null) {
        break missingId;
      }

      id = R.id.privateReviewInsideButton;
      View privateReviewInsideButton = ViewBindings.findChildViewById(rootView, id);
      if (privateReviewInsideButton == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding binding_privateReviewInsideButton = RedButtonWithFogBehindBinding.bind(privateReviewInsideButton);

      id = R.id.whyNotNoteET;
      TextInputEditText whyNotNoteET = ViewBindings.findChildViewById(rootView, id);
      if (whyNotNoteET == null) {
        break missingId;
      }

      id = R.id.whyNotNoteETLayout;
      TextInputLayout whyNotNoteETLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyNotNoteETLayout == null) {
        break missingId;
      }

      id = R.id.whyNotText;
      TextView whyNotText = ViewBindings.findChildViewById(rootView, id);
      if (whyNotText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivitySurveyBinding((RelativeLayout) rootView, additionalFeedbackET,
          additionalFeedbackETLayout, didVisitHappenRadioGroup, experienceRateRadioGroup,
          hasOrderedWineRadioGroup, privateReviewBttnContainer, binding_privateReviewButton,
          privateReviewInfoText, binding_privateReviewInsideButton, whyNotNoteET,
          whyNotNoteETLayout, whyNotText);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:id/entry, so only the first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
