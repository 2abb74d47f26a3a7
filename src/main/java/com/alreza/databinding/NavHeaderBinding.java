/*
 * Binds the views of the nav_header layout: a logo, a user photo, a container for the user's
 * details, and two text views inside it for credentials and email. inflate produces the view tree
 * and always hands it to bind. bind looks up the five views in order and then builds the holder,
 * or reports the first id it fails to find in a NullPointerException.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView userCredentials;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final LinearLayout userInfoContainer;

  @NonNull
  public final ImageView userPhoto;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headerLogo,
      @NonNull TextView userCredentials, @NonNull TextView userEmail,
      @NonNull LinearLayout userInfoContainer, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.userCredentials = userCredentials;
    this.userEmail = userEmail;
    this.userInfoContainer = userInfoContainer;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps layout params from a given parent while leaving
    // attachment to addView, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view being
    // sought. For example, if headerLogo and userCredentials exist but userEmail does not, the
    // message names R.id.userEmail, and userInfoContainer and userPhoto are not searched.
    missingId: {
      id = R.id.headerLogo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.userCredentials;
      TextView userCredentials = ViewBindings.findChildViewById(rootView, id);
      if (userCredentials == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      // userInfoContainer is looked up on its own even though userCredentials and userEmail may
      // sit inside it; each field comes straight from the root search, not from the container.
      LinearLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a header layout with a different top view throws
      // ClassCastException here instead of returning a binding.
      return new NavHeaderBinding((ConstraintLayout) rootView, headerLogo, userCredentials,
          userEmail, userInfoContainer, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
