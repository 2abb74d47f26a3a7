/*
 * Binds a term row that holds a checkbox, a text view and a divider. inflate builds
 * R.layout.single_term_view and passes its root to bind. bind looks up the three children in order
 * and stops at the first missing one with a NullPointerException naming its id. The root must be a
 * ConstraintLayout.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleTermViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox termCheckbox;

  @NonNull
  public final TextView termTextView;

  @NonNull
  public final View termViewBottomDivider;

  /**
   * Private so instances only come from bind, after each child has been found non-null.
   */
  private SingleTermViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox termCheckbox,
      @NonNull TextView termTextView, @NonNull View termViewBottomDivider) {
    this.rootView = rootView;
    this.termCheckbox = termCheckbox;
    this.termTextView = termTextView;
    this.termViewBottomDivider = termViewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTermViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTermViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachToParent is true it is added afterwards,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.single_term_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTermViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.termCheckbox;
      CheckBox termCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termCheckbox == null) {
        break missingId;
      }

      id = R.id.termTextView;
      TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      id = R.id.termViewBottomDivider;
      View termViewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (termViewBottomDivider == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only once every child lookup
      // has succeeded.
      return new SingleTermViewBinding((ConstraintLayout) rootView, termCheckbox, termTextView,
          termViewBottomDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message; for instance, a
    // layout without termTextView fails here with that name, after termCheckbox was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
