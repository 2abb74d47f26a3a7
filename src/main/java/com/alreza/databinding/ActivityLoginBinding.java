/*
 * Binds the login screen's layout to typed view references. inflate builds the activity_login view
 * tree and hands its root to bind. bind looks up each required child by id and builds one holder
 * that exposes them as public final fields. The progress bar entry is a nested binding built from
 * an included view. The first missing child stops the lookups and raises a NullPointerException
 * naming that id, so a caller gets either every view or no binding at all.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.facebook.login.widget.LoginButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginButton facebookLogin;

  @NonNull
  public final ImageButton facebookSignIn;

  @NonNull
  public final ConstraintLayout facebookSignInContainer;

  @NonNull
  public final TextView facebookText;

  @NonNull
  public final ImageButton googleSignIn;

  @NonNull
  public final ConstraintLayout googleSignInContainer;

  @NonNull
  public final TextView googleText;

  @NonNull
  public final Guideline intro35HGuideline;

  @NonNull
  public final TextView introSubheader;

  /**
   * Holds a nested binding rather than a raw view, so the included progress bar's own children are
   * reached through it.
   */
  @NonNull
  public final ProgressBarFullScreenBinding loginProgressbar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView termsTextView;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginButton facebookLogin, @NonNull ImageButton facebookSignIn,
      @NonNull ConstraintLayout facebookSignInContainer, @NonNull TextView facebookText,
      @NonNull ImageButton googleSignIn, @NonNull ConstraintLayout googleSignInContainer,
      @NonNull TextView googleText, @NonNull Guideline intro35HGuideline,
      @NonNull TextView introSubheader, @NonNull ProgressBarFullScreenBinding loginProgressbar,
      @NonNull ImageView logo, @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.facebookLogin = facebookLogin;
    this.facebookSignIn = facebookSignIn;
    this.facebookSignInContainer = facebookSignInContainer;
    this.facebookText = facebookText;
    this.googleSignIn = googleSignIn;
    this.googleSignInContainer = googleSignInContainer;
    this.googleText = googleText;
    this.intro35HGuideline = intro35HGuideline;
    this.introSubheader = introSubheader;
    this.loginProgressbar = loginProgressbar;
    this.logo = logo;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the root is created detached with default layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the returned value is the inflated root itself; with true the inflater would
    // return the parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the missing view and skips
    // the constructor; reaching the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.facebookLogin;
      LoginButton facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.facebookSignIn;
      ImageButton facebookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignIn == null) {
        break missingId;
      }

      id = R.id.facebookSignInContainer;
      ConstraintLayout facebookSignInContainer = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignInContainer == null) {
        break missingId;
      }

      id = R.id.facebookText;
      TextView facebookText = ViewBindings.findChildViewById(rootView, id);
      if (facebookText == null) {
        break missingId;
      }

      id = R.id.googleSignIn;
      ImageButton googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.googleSignInContainer;
      ConstraintLayout googleSignInContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInContainer == null) {
        break missingId;
      }

      id = R.id.googleText;
      TextView googleText = ViewBindings.findChildViewById(rootView, id);
      if (googleText == null) {
        break missingId;
      }

      id = R.id.intro35HGuideline;
      Guideline intro35HGuideline = ViewBindings.findChildViewById(rootView, id);
      if (intro35HGuideline == null) {
        break missingId;
      }

      id = R.id.introSubheader;
      TextView introSubheader = ViewBindings.findChildViewById(rootView, id);
      if (introSubheader == null) {
        break missingId;
      }

      // Fetched as a plain View because the id marks an included layout; the view is wrapped in
      // its own binding class only after the null check.
      id = R.id.loginProgressbar;
      View loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }
      ProgressBarFullScreenBinding binding_loginProgressbar = ProgressBarFullScreenBinding.bind(loginProgressbar);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, facebookLogin, facebookSignIn,
          facebookSignInContainer, facebookText, googleSignIn, googleSignInContainer, googleText,
          intro35HGuideline, introSubheader, binding_loginProgressbar, logo, termsTextView);
    }
    // Example: if facebookText is missing, the first three lookups pass and id is
    // R.id.facebookText when the block exits; getResourceName then turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
