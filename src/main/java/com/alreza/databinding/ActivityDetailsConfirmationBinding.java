/*
 * Binds the activity_details_confirmation layout, whose root is a ConstraintLayout, to a fragment
 * container and two included layouts, a progress bar and a toolbar, each wrapped in its own
 * binding. inflate() builds the view tree and passes its root to bind(). bind() either resolves
 * all three children or throws a NullPointerException naming the first id it could not find.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityDetailsConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bookingFlowFragmentContainer;

  @NonNull
  public final ProgressBarFullScreenBinding bookingFlowProgressbar;

  @NonNull
  public final ToolbarBinding bookingFlowToolbar;

  private ActivityDetailsConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bookingFlowFragmentContainer,
      @NonNull ProgressBarFullScreenBinding bookingFlowProgressbar,
      @NonNull ToolbarBinding bookingFlowToolbar) {
    this.rootView = rootView;
    this.bookingFlowFragmentContainer = bookingFlowFragmentContainer;
    this.bookingFlowProgressbar = bookingFlowProgressbar;
    this.bookingFlowToolbar = bookingFlowToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout's own root, then attaches it
    // by hand when asked; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_details_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each search so that, after a break, it names the child that was
      // missing.
      id = R.id.bookingFlowFragmentContainer;
      FrameLayout bookingFlowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bookingFlowProgressbar;
      View bookingFlowProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowProgressbar == null) {
        break missingId;
      }
      // The progress bar include is bound only after its null check; if the toolbar lookup then
      // fails, this nested binding is dropped with the exception.
      ProgressBarFullScreenBinding binding_bookingFlowProgressbar = ProgressBarFullScreenBinding.bind(bookingFlowProgressbar);

      id = R.id.bookingFlowToolbar;
      View bookingFlowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingFlowToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_bookingFlowToolbar = ToolbarBinding.bind(bookingFlowToolbar);

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDetailsConfirmationBinding((ConstraintLayout) rootView,
          bookingFlowFragmentContainer, binding_bookingFlowProgressbar, binding_bookingFlowToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
