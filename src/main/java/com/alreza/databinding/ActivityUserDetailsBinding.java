/*
 * Binds the activity_user_details layout, whose three parts are included layouts: credential
 * inputs, a full-screen progress bar and a toolbar, each kept as its own binding. bind finds the
 * root of each included layout by id and hands it to that layout's bind. It builds this object
 * once all three succeed; a missing id ends in a NullPointerException that names it.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityUserDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field here is a nested binding rather than a view, so the included widgets are reached
   * through it.
   */
  @NonNull
  public final UserCredentialsInputLayoutsBinding credentialsLayout;

  @NonNull
  public final ProgressBarFullScreenBinding detailsProgressbar;

  @NonNull
  public final ToolbarBinding userDetailsToolbar;

  private ActivityUserDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull UserCredentialsInputLayoutsBinding credentialsLayout,
      @NonNull ProgressBarFullScreenBinding detailsProgressbar,
      @NonNull ToolbarBinding userDetailsToolbar) {
    this.rootView = rootView;
    this.credentialsLayout = credentialsLayout;
    this.detailsProgressbar = detailsProgressbar;
    this.userDetailsToolbar = userDetailsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent is applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is spelled credentials_layout with an underscore, so a missing-view message shows
      // that spelling rather than the field name.
      id = R.id.credentials_layout;
      View credentialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialsLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      UserCredentialsInputLayoutsBinding binding_credentialsLayout = UserCredentialsInputLayoutsBinding.bind(credentialsLayout);

      id = R.id.detailsProgressbar;
      View detailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsProgressbar == null) {
        break missingId;
      }
      ProgressBarFullScreenBinding binding_detailsProgressbar = ProgressBarFullScreenBinding.bind(detailsProgressbar);

      id = R.id.userDetailsToolbar;
      View userDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_userDetailsToolbar = ToolbarBinding.bind(userDetailsToolbar);

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityUserDetailsBinding((LinearLayout) rootView, binding_credentialsLayout,
          binding_detailsProgressbar, binding_userDetailsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
