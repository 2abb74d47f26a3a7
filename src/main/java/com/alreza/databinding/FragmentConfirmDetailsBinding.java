/*
 * Binds the confirm-details layout: two RedButtonWithFogBehindBinding instances, a LinearLayout
 * container and a UserCredentialsInputLayoutsBinding. The inflate overloads build the tree and
 * delegate to bind. bind searches for each id in declaration order and wraps three of the found
 * views in their own bindings. It stops at the first missing view with a NullPointerException
 * naming its resource. All fields are final and set only through the private constructor, so one
 * instance describes one inflated tree.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentConfirmDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This button binding and confirmDetailsStickyButton are separate objects, each wrapping its own
   * view found by a different id.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding confirmDetailsInsideButton;

  @NonNull
  public final LinearLayout confirmDetailsStickyBttnContainer;

  @NonNull
  public final RedButtonWithFogBehindBinding confirmDetailsStickyButton;

  @NonNull
  public final UserCredentialsInputLayoutsBinding userCredentialsLayout;

  private FragmentConfirmDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RedButtonWithFogBehindBinding confirmDetailsInsideButton,
      @NonNull LinearLayout confirmDetailsStickyBttnContainer,
      @NonNull RedButtonWithFogBehindBinding confirmDetailsStickyButton,
      @NonNull UserCredentialsInputLayoutsBinding userCredentialsLayout) {
    this.rootView = rootView;
    this.confirmDetailsInsideButton = confirmDetailsInsideButton;
    this.confirmDetailsStickyBttnContainer = confirmDetailsStickyBttnContainer;
    this.confirmDetailsStickyButton = confirmDetailsStickyButton;
    this.userCredentialsLayout = userCredentialsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's declared layout parameters are not applied until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters. Attaching happens
    // separately below, only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_confirm_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.confirmDetailsInsideButton;
      View confirmDetailsInsideButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsInsideButton == null) {
        break missingId;
      }
      // The wrapper is built only after the null check passed, so its bind never sees a null view.
      RedButtonWithFogBehindBinding confirmDetailsInsideButton1 = RedButtonWithFogBehindBinding.bind(confirmDetailsInsideButton);

      id = R.id.confirmDetailsStickyBttnContainer;
      LinearLayout confirmDetailsStickyBttnContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsStickyBttnContainer == null) {
        break missingId;
      }

      id = R.id.confirmDetailsStickyButton;
      View confirmDetailsStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsStickyButton == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding confirmDetailsStickyButton1 = RedButtonWithFogBehindBinding.bind(confirmDetailsStickyButton);

      // This is the last lookup; if it fails, id still holds this value and the error message
      // names userCredentialsLayout.
      id = R.id.userCredentialsLayout;
      View userCredentialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCredentialsLayout == null) {
        break missingId;
      }
      UserCredentialsInputLayoutsBinding userCredentialsLayout1 = UserCredentialsInputLayoutsBinding.bind(userCredentialsLayout);

      return new FragmentConfirmDetailsBinding((RelativeLayout) rootView,
          confirmDetailsInsideButton1, confirmDetailsStickyBttnContainer,
          confirmDetailsStickyButton1, userCredentialsLayout1);
    }
    // getResourceName throws Resources.NotFoundException itself if the id is unknown to these
    // resources, in which case the NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
