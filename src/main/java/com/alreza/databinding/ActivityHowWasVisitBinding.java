/*
 * Binds the activity_how_was_visit layout, whose root is itself a SwipeRefreshLayout, to typed
 * fields for its header, summary, image, yes and no radio buttons, progress bar and action
 * buttons. Both inflate methods funnel into bind, which checks twelve child ids in a fixed order
 * and builds the binding only when all are found. swipeRefreshLayout is the one field not looked
 * up by id: it is the root cast to its type, so it and getRoot() return the same object. The
 * submit button is an included layout wrapped in a RedButtonLayoutBinding.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityHowWasVisitBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout howWasVisitBottomButtonsContainer;

  @NonNull
  public final ConstraintLayout howWasVisitContent;

  @NonNull
  public final TextView howWasVisitHeader;

  @NonNull
  public final ImageView howWasVisitImg;

  @NonNull
  public final ProgressBar howWasVisitProgressbar;

  /**
   * yesButton and noButton are bound by their own ids rather than through this group.
   */
  @NonNull
  public final RadioGroup howWasVisitRadioButtonsContainer;

  @NonNull
  public final RedButtonLayoutBinding howWasVisitSubmitButton;

  @NonNull
  public final TextView howWasVisitSummary;

  @NonNull
  public final RadioButton noButton;

  /**
   * Same object as rootView, assigned from the root cast in bind rather than found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Button visitDidNotHappenButton;

  @NonNull
  public final Button willDoItLaterButton;

  @NonNull
  public final RadioButton yesButton;

  private ActivityHowWasVisitBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout howWasVisitBottomButtonsContainer,
      @NonNull ConstraintLayout howWasVisitContent, @NonNull TextView howWasVisitHeader,
      @NonNull ImageView howWasVisitImg, @NonNull ProgressBar howWasVisitProgressbar,
      @NonNull RadioGroup howWasVisitRadioButtonsContainer,
      @NonNull RedButtonLayoutBinding howWasVisitSubmitButton, @NonNull TextView howWasVisitSummary,
      @NonNull RadioButton noButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Button visitDidNotHappenButton, @NonNull Button willDoItLaterButton,
      @NonNull RadioButton yesButton) {
    this.rootView = rootView;
    this.howWasVisitBottomButtonsContainer = howWasVisitBottomButtonsContainer;
    this.howWasVisitContent = howWasVisitContent;
    this.howWasVisitHeader = howWasVisitHeader;
    this.howWasVisitImg = howWasVisitImg;
    this.howWasVisitProgressbar = howWasVisitProgressbar;
    this.howWasVisitRadioButtonsContainer = howWasVisitRadioButtonsContainer;
    this.howWasVisitSubmitButton = howWasVisitSubmitButton;
    this.howWasVisitSummary = howWasVisitSummary;
    this.noButton = noButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.visitDidNotHappenButton = visitDidNotHappenButton;
    this.willDoItLaterButton = willDoItLaterButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowWasVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowWasVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it without attaching;
    // attaching, if requested, is done by the add below.
    View root = inflater.inflate(R.layout.activity_how_was_visit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowWasVisitBinding bind(@NonNull View rootView) {
    int id;
    // Every failed search breaks out of this labeled block with id still holding the id just
    // searched, and control falls through to the throw after it; a successful run returns from
    // inside and never reaches that code.
    missingId: {
      id = R.id.howWasVisitBottomButtonsContainer;
      ConstraintLayout howWasVisitBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitBottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.howWasVisitContent;
      ConstraintLayout howWasVisitContent = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitContent == null) {
        break missingId;
      }

      id = R.id.howWasVisitHeader;
      TextView howWasVisitHeader = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitHeader == null) {
        break missingId;
      }

      id = R.id.howWasVisitImg;
      ImageView howWasVisitImg = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitImg == null) {
        break missingId;
      }

      id = R.id.howWasVisitProgressbar;
      ProgressBar howWasVisitProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitProgressbar == null) {
        break missingId;
      }

      id = R.id.howWasVisitRadioButtonsContainer;
      RadioGroup howWasVisitRadioButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitRadioButtonsContainer == null) {
        break missingId;
      }

      id = R.id.howWasVisitSubmitButton;
      View howWasVisitSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitSubmitButton == null) {
        break missingId;
      }
      // The included button's binding is created as soon as its root is found, so a view missing
      // inside the include throws from there before the summary and the remaining buttons are
      // checked.
      RedButtonLayoutBinding binding_howWasVisitSubmitButton = RedButtonLayoutBinding.bind(howWasVisitSubmitButton);

      id = R.id.howWasVisitSummary;
      TextView howWasVisitSummary = ViewBindings.findChildViewById(rootView, id);
      if (howWasVisitSummary == null) {
        break missingId;
      }

      id = R.id.noButton;
      RadioButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // No search or id update here: the root must itself be a SwipeRefreshLayout, and if it is
      // not, this cast throws ClassCastException before the last three buttons are looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.visitDidNotHappenButton;
      Button visitDidNotHappenButton = ViewBindings.findChildViewById(rootView, id);
      if (visitDidNotHappenButton == null) {
        break missingId;
      }

      id = R.id.willDoItLaterButton;
      Button willDoItLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (willDoItLaterButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      RadioButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Repeats the cast already done for swipeRefreshLayout, so the root and that field are the
      // same reference.
      return new ActivityHowWasVisitBinding((SwipeRefreshLayout) rootView,
          howWasVisitBottomButtonsContainer, howWasVisitContent, howWasVisitHeader, howWasVisitImg,
          howWasVisitProgressbar, howWasVisitRadioButtonsContainer, binding_howWasVisitSubmitButton,
          howWasVisitSummary, noButton, swipeRefreshLayout, visitDidNotHappenButton,
          willDoItLaterButton, yesButton);
    }
    // If, say, willDoItLaterButton is the first view not found, id holds R.id.willDoItLaterButton
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
