/*
 * Wraps the view tree of the activity_survey_submitted layout: a nested red button binding, a
 * header, an image, a small button and two texts. inflate builds the tree and hands the root to
 * bind. bind looks up the six ids in order and builds the object only if all are found. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

/**
 * Only bind creates instances, so every field is non-null on any of them.
 */
public final class ActivitySurveySubmittedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included button layout's binding, created from the view found under
   * surveySubmittedButton, not the view itself.
   */
  @NonNull
  public final RedButtonLayoutBinding surveySubmittedButton;

  @NonNull
  public final TextView surveySubmittedHeader;

  @NonNull
  public final ImageView surveySubmittedImg;

  @NonNull
  public final Button surveySubmittedSmallButton;

  @NonNull
  public final TextView surveySubmittedText;

  @NonNull
  public final TextView surveySubmittedText2;

  private ActivitySurveySubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedButtonLayoutBinding surveySubmittedButton,
      @NonNull TextView surveySubmittedHeader, @NonNull ImageView surveySubmittedImg,
      @NonNull Button surveySubmittedSmallButton, @NonNull TextView surveySubmittedText,
      @NonNull TextView surveySubmittedText2) {
    this.rootView = rootView;
    this.surveySubmittedButton = surveySubmittedButton;
    this.surveySubmittedHeader = surveySubmittedHeader;
    this.surveySubmittedImg = surveySubmittedImg;
    this.surveySubmittedSmallButton = surveySubmittedSmallButton;
    this.surveySubmittedText = surveySubmittedText;
    this.surveySubmittedText2 = surveySubmittedText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveySubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveySubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value adds the root below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_survey_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveySubmittedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The nested button is checked first, so if both it and the header are absent, the message
      // names surveySubmittedButton.
      id = R.id.surveySubmittedButton;
      View surveySubmittedButton = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmittedButton == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets a null view.
      RedButtonLayoutBinding binding_surveySubmittedButton = RedButtonLayoutBinding.bind(surveySubmittedButton);

      id = R.id.surveySubmittedHeader;
      TextView surveySubmittedHeader = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmittedHeader == null) {
        break missingId;
      }

      id = R.id.surveySubmittedImg;
      ImageView surveySubmittedImg = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmittedImg == null) {
        break missingId;
      }

      id = R.id.surveySubmittedSmallButton;
      Button surveySubmittedSmallButton = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmittedSmallButton == null) {
        break missingId;
      }

      id = R.id.surveySubmittedText;
      TextView surveySubmittedText = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmittedText == null) {
        break missingId;
      }

      id = R.id.surveySubmittedText2;
      TextView surveySubmittedText2 = ViewBindings.findChildViewById(rootView, id);
      if (surveySubmittedText2 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivitySurveySubmittedBinding((ConstraintLayout) rootView,
          binding_surveySubmittedButton, surveySubmittedHeader, surveySubmittedImg,
          surveySubmittedSmallButton, surveySubmittedText, surveySubmittedText2);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
