/*
 * Binds the views of the activity_enter_code_alert layout into typed fields so callers reach them
 * without repeated lookups. Callers build it either through an inflate method, which inflates the
 * layout and ends in bind, or by passing an already inflated root straight to bind. bind searches
 * for each required child in a fixed order and throws on the first one absent, so every public
 * field of a returned instance is non-null. The progress bar entry is an included layout, exposed
 * as a nested ProgressBarFullScreenBinding rather than a plain view.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEnterCodeAlertBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; the cast in bind means the layout's top-level
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enterCodeCancelBttn;

  @NonNull
  public final TextView enterCodeDescription;

  @NonNull
  public final Button enterCodeDoneBttn;

  /**
   * Wraps the included layout's root view; the views inside the include are reached through this
   * nested binding's own fields.
   */
  @NonNull
  public final ProgressBarFullScreenBinding enterCodeProgressbar;

  @NonNull
  public final TextInputEditText enterCodeTextEdit;

  @NonNull
  public final TextInputLayout enterCodeTextLayout;

  @NonNull
  public final TextView onBarTitle;

  @NonNull
  public final LinearLayout titleBarContainer;

  private ActivityEnterCodeAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enterCodeCancelBttn, @NonNull TextView enterCodeDescription,
      @NonNull Button enterCodeDoneBttn, @NonNull ProgressBarFullScreenBinding enterCodeProgressbar,
      @NonNull TextInputEditText enterCodeTextEdit, @NonNull TextInputLayout enterCodeTextLayout,
      @NonNull TextView onBarTitle, @NonNull LinearLayout titleBarContainer) {
    this.rootView = rootView;
    this.enterCodeCancelBttn = enterCodeCancelBttn;
    this.enterCodeDescription = enterCodeDescription;
    this.enterCodeDoneBttn = enterCodeDoneBttn;
    this.enterCodeProgressbar = enterCodeProgressbar;
    this.enterCodeTextEdit = enterCodeTextEdit;
    this.enterCodeTextLayout = enterCodeTextLayout;
    this.onBarTitle = onBarTitle;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterCodeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterCodeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent still supplies layout params for
    // the root, and the add below runs only when asked.
    View root = inflater.inflate(R.layout.activity_enter_code_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterCodeAlertBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id naming exactly the view that was
    // not found; with lookups in this order, only the first absent view is reported.
    missingId: {
      id = R.id.enterCodeCancelBttn;
      Button enterCodeCancelBttn = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeCancelBttn == null) {
        break missingId;
      }

      id = R.id.enterCodeDescription;
      TextView enterCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeDescription == null) {
        break missingId;
      }

      id = R.id.enterCodeDoneBttn;
      Button enterCodeDoneBttn = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeDoneBttn == null) {
        break missingId;
      }

      id = R.id.enterCodeProgressbar;
      View enterCodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeProgressbar == null) {
        break missingId;
      }
      // Binding the include runs its own lookups and can throw for a view missing inside it before
      // the later checks here run.
      ProgressBarFullScreenBinding binding_enterCodeProgressbar = ProgressBarFullScreenBinding.bind(enterCodeProgressbar);

      id = R.id.enterCodeTextEdit;
      TextInputEditText enterCodeTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTextEdit == null) {
        break missingId;
      }

      id = R.id.enterCodeTextLayout;
      TextInputLayout enterCodeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTextLayout == null) {
        break missingId;
      }

      id = R.id.onBarTitle;
      TextView onBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBarTitle == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      LinearLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // A root of another class fails this cast with a ClassCastException, after every lookup has
      // already succeeded.
      return new ActivityEnterCodeAlertBinding((ConstraintLayout) rootView, enterCodeCancelBttn,
          enterCodeDescription, enterCodeDoneBttn, binding_enterCodeProgressbar, enterCodeTextEdit,
          enterCodeTextLayout, onBarTitle, titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
