/*
 * Binds the red_button_with_fog_behind tree: a ConstraintLayout root holding a fog view and a red
 * CardView with an icon and two texts. Unlike the plain red button layout, the card here is a
 * child found by id, not the root. inflate builds the tree, optionally attaches it, and calls
 * bind. bind checks fog, redButton, icon, sub text and main text in that order, and throws at the
 * first one absent.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class RedButtonWithFogBehindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View fog;

  @NonNull
  public final CardView redButton;

  @NonNull
  public final ImageView redButtonIcon;

  @NonNull
  public final TextView redButtonSubText;

  @NonNull
  public final TextView redButtonText;

  private RedButtonWithFogBehindBinding(@NonNull ConstraintLayout rootView, @NonNull View fog,
      @NonNull CardView redButton, @NonNull ImageView redButtonIcon,
      @NonNull TextView redButtonSubText, @NonNull TextView redButtonText) {
    this.rootView = rootView;
    this.fog = fog;
    this.redButton = redButton;
    this.redButtonIcon = redButtonIcon;
    this.redButtonSubText = redButtonSubText;
    this.redButtonText = redButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedButtonWithFogBehindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedButtonWithFogBehindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the ConstraintLayout root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.red_button_with_fog_behind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedButtonWithFogBehindBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes right before its lookup, so any break leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.fog;
      View fog = ViewBindings.findChildViewById(rootView, id);
      if (fog == null) {
        break missingId;
      }

      id = R.id.redButton;
      // The card must exist under the root and be a CardView; a different class with this id
      // throws ClassCastException on assignment.
      CardView redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      // The icon and both texts are looked up from rootView, not from the card, so the search runs
      // over the root's descendants wherever these views sit.
      id = R.id.redButtonIcon;
      ImageView redButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (redButtonIcon == null) {
        break missingId;
      }

      id = R.id.redButtonSubText;
      TextView redButtonSubText = ViewBindings.findChildViewById(rootView, id);
      if (redButtonSubText == null) {
        break missingId;
      }

      id = R.id.redButtonText;
      TextView redButtonText = ViewBindings.findChildViewById(rootView, id);
      if (redButtonText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five children are found; a different
      // root class throws ClassCastException.
      return new RedButtonWithFogBehindBinding((ConstraintLayout) rootView, fog, redButton,
          redButtonIcon, redButtonSubText, redButtonText);
    }
    // If fog is missing, the message names the fog id, and no further lookups are made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
