/*
 * Binds the activity_visit_did_not_happen layout: a title bar container and its title, a
 * description, a text input and its layout, submit and cancel buttons, a bottom space, and an
 * included full-screen progress bar kept as its own binding. inflate loads the layout and passes
 * the root to bind. bind looks up the nine ids in declaration order, wraps the progress bar's view
 * in its nested binding as soon as it is found, and calls the private constructor only after every
 * lookup succeeds. The first absent id stops the lookups and is named in a NullPointerException.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind builds instances, after checking all nine views, so every field is non-null.
 */
public final class ActivityVisitDidNotHappenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onBarTitle;

  /**
   * Bound like the other views even though a Space draws nothing; if it is absent, bind still
   * fails.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final LinearLayout titleBarContainer;

  @NonNull
  public final Button visitDidNotHappenCancelBttn;

  @NonNull
  public final TextView visitDidNotHappenDescription;

  /**
   * Holds the nested binding of the included progress bar layout rather than a view.
   */
  @NonNull
  public final ProgressBarFullScreenBinding visitDidNotHappenProgressbar;

  @NonNull
  public final Button visitDidNotHappenSubmitBttn;

  @NonNull
  public final TextInputEditText visitDidNotHappenTextEdit;

  @NonNull
  public final TextInputLayout visitDidNotHappenTextLayout;

  private ActivityVisitDidNotHappenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onBarTitle, @NonNull Space spaceBottom,
      @NonNull LinearLayout titleBarContainer, @NonNull Button visitDidNotHappenCancelBttn,
      @NonNull TextView visitDidNotHappenDescription,
      @NonNull ProgressBarFullScreenBinding visitDidNotHappenProgressbar,
      @NonNull Button visitDidNotHappenSubmitBttn,
      @NonNull TextInputEditText visitDidNotHappenTextEdit,
      @NonNull TextInputLayout visitDidNotHappenTextLayout) {
    this.rootView = rootView;
    this.onBarTitle = onBarTitle;
    this.spaceBottom = spaceBottom;
    this.titleBarContainer = titleBarContainer;
    this.visitDidNotHappenCancelBttn = visitDidNotHappenCancelBttn;
    this.visitDidNotHappenDescription = visitDidNotHappenDescription;
    this.visitDidNotHappenProgressbar = visitDidNotHappenProgressbar;
    this.visitDidNotHappenSubmitBttn = visitDidNotHappenSubmitBttn;
    this.visitDidNotHappenTextEdit = visitDidNotHappenTextEdit;
    this.visitDidNotHappenTextLayout = visitDidNotHappenTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDidNotHappenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDidNotHappenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visit_did_not_happen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDidNotHappenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.onBarTitle;
      TextView onBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBarTitle == null) {
        break missingId;
      }

      // The id is space_bottom while the field is spaceBottom, so the error message for a missing
      // spacer uses the underscore spelling.
      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      LinearLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.visitDidNotHappenCancelBttn;
      Button visitDidNotHappenCancelBttn = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenCancelBttn == null) {
        break missingId;
      }

      id = R.id.visitDidNotHappenDescription;
      TextView visitDidNotHappenDescription = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenDescription == null) {
        break missingId;
      }

      id = R.id.visitDidNotHappenProgressbar;
      // Looked up as a plain View because the nested binding handles the included layout's own
      // types.
      View visitDidNotHappenProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenProgressbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining three lookups, and only with a non-null view.
      ProgressBarFullScreenBinding binding_visitDidNotHappenProgressbar = ProgressBarFullScreenBinding.bind(visitDidNotHappenProgressbar);

      id = R.id.visitDidNotHappenSubmitBttn;
      Button visitDidNotHappenSubmitBttn = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenSubmitBttn == null) {
        break missingId;
      }

      id = R.id.visitDidNotHappenTextEdit;
      TextInputEditText visitDidNotHappenTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenTextEdit == null) {
        break missingId;
      }

      id = R.id.visitDidNotHappenTextLayout;
      TextInputLayout visitDidNotHappenTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenTextLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVisitDidNotHappenBinding((ConstraintLayout) rootView, onBarTitle,
          spaceBottom, titleBarContainer, visitDidNotHappenCancelBttn,
          visitDidNotHappenDescription, binding_visitDidNotHappenProgressbar,
          visitDidNotHappenSubmitBttn, visitDidNotHappenTextEdit, visitDidNotHappenTextLayout);
    }
    // With only visitDidNotHappenTextLayout absent, the first eight checks pass and id holds
    // R.id.visitDidNotHappenTextLayout here, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
