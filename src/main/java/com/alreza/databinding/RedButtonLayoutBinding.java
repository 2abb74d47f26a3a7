/*
 * Binds the red_button_layout tree, whose CardView root is itself the exposed redButton, with an
 * icon and two texts found beneath it. The inflate overloads inflate unattached, optionally add
 * the root to a parent, and then call bind. bind checks the three children in the order icon, sub
 * text, main text, and throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class RedButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, so getRoot() and redButton are interchangeable.
   */
  @NonNull
  public final CardView redButton;

  @NonNull
  public final ImageView redButtonIcon;

  @NonNull
  public final TextView redButtonSubText;

  @NonNull
  public final TextView redButtonText;

  private RedButtonLayoutBinding(@NonNull CardView rootView, @NonNull CardView redButton,
      @NonNull ImageView redButtonIcon, @NonNull TextView redButtonSubText,
      @NonNull TextView redButtonText) {
    this.rootView = rootView;
    this.redButton = redButton;
    this.redButtonIcon = redButtonIcon;
    this.redButtonSubText = redButtonSubText;
    this.redButtonText = redButtonText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself; attaching is done separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.red_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never cause a break; a root that is not a
      // CardView throws ClassCastException. id is still unassigned here, but every break follows
      // an assignment, so id is set whenever the throw below is reached.
      CardView redButton = (CardView) rootView;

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

      // rootView is passed twice, once as the root and once as redButton.
      return new RedButtonLayoutBinding((CardView) rootView, redButton, redButtonIcon,
          redButtonSubText, redButtonText);
    }
    // id names the failed lookup, for example R.id.redButtonSubText if the icon was found but the
    // sub text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
