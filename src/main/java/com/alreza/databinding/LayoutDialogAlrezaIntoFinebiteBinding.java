/*
 * Resolves the views of the layout_dialog_alreza_into_finebite layout into one holder: an image, a
 * scroll view, header and message text views, and an OK button. inflate creates the view tree and
 * passes it to bind. bind checks the ids in a fixed order and wraps the OK button in its own
 * RedButtonWithFogBehindBinding during that pass. It stops with a NullPointerException at the
 * first id it cannot find.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

/**
 * Holds the views of R.layout.layout_dialog_alreza_into_finebite. Every field is non-null,
 * because bind throws rather than leave one unset.
 */
public final class LayoutDialogAlrezaIntoFinebiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView popupImage;

  /**
   * A nested binding built from the view found under R.id.popupOkButton, so the button's inner
   * views are reached through this object rather than through a plain View.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding popupOkButton;

  @NonNull
  public final ScrollView popupScrollView;

  @NonNull
  public final TextView welcomeAlertHeader;

  @NonNull
  public final TextView welcomeAlertMessage;

  private LayoutDialogAlrezaIntoFinebiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView popupImage, @NonNull RedButtonWithFogBehindBinding popupOkButton,
      @NonNull ScrollView popupScrollView, @NonNull TextView welcomeAlertHeader,
      @NonNull TextView welcomeAlertMessage) {
    this.rootView = rootView;
    this.popupImage = popupImage;
    this.popupOkButton = popupOkButton;
    this.popupScrollView = popupScrollView;
    this.welcomeAlertHeader = welcomeAlertHeader;
    this.welcomeAlertMessage = welcomeAlertMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAlrezaIntoFinebiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAlrezaIntoFinebiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout params; the
    // explicit addView below attaches it, and a null parent with attachToParent set to true cannot
    // reach that call safely.
    View root = inflater.inflate(R.layout.layout_dialog_alreza_into_finebite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAlrezaIntoFinebiteBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The order is popupImage, popupOkButton, popupScrollView, welcomeAlertHeader,
    // welcomeAlertMessage. If popupImage is found but popupOkButton is not, the break leaves id at
    // R.id.popupOkButton, the nested bind is never called, and the later three views are not
    // looked up.
    missingId: {
      id = R.id.popupImage;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popupOkButton;
      View popupOkButton = ViewBindings.findChildViewById(rootView, id);
      if (popupOkButton == null) {
        break missingId;
      }
      // The nested bind runs between the button check and the scroll view check, so anything it
      // throws surfaces before the scroll view and text views are resolved.
      RedButtonWithFogBehindBinding binding_popupOkButton = RedButtonWithFogBehindBinding.bind(popupOkButton);

      id = R.id.popupScrollView;
      ScrollView popupScrollView = ViewBindings.findChildViewById(rootView, id);
      if (popupScrollView == null) {
        break missingId;
      }

      id = R.id.welcomeAlertHeader;
      TextView welcomeAlertHeader = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAlertHeader == null) {
        break missingId;
      }

      id = R.id.welcomeAlertMessage;
      TextView welcomeAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAlertMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; another top-level view type
      // throws ClassCastException after all five lookups have passed.
      return new LayoutDialogAlrezaIntoFinebiteBinding((ConstraintLayout) rootView, popupImage,
          binding_popupOkButton, popupScrollView, welcomeAlertHeader, welcomeAlertMessage);
    }
    // id here is the value set just before the failed lookup. That is why each step assigns id
    // before searching rather than after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
