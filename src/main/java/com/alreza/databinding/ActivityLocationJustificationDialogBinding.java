/*
 * Binds the activity_location_justification_dialog layout, a ConstraintLayout root with a continue
 * button, a map image container and header and subheader text views, to typed fields. bind finds
 * the four children in that order and throws, naming the first missing one, before any binding is
 * built.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityLocationJustificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button locationJustificationContinueBttn;

  @NonNull
  public final FrameLayout mapImgContainer;

  @NonNull
  public final TextView underMapHeader;

  @NonNull
  public final TextView underMapSubheader;

  /**
   * Private so that instances come only from bind, which has already found every child view passed
   * in.
   */
  private ActivityLocationJustificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button locationJustificationContinueBttn, @NonNull FrameLayout mapImgContainer,
      @NonNull TextView underMapHeader, @NonNull TextView underMapSubheader) {
    this.rootView = rootView;
    this.locationJustificationContinueBttn = locationJustificationContinueBttn;
    this.mapImgContainer = mapImgContainer;
    this.underMapHeader = underMapHeader;
    this.underMapSubheader = underMapSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationJustificationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationJustificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false regardless of the argument; the flag only decides whether
    // the add below runs.
    View root = inflater.inflate(R.layout.activity_location_justification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationJustificationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw, with
    // id still set to the view that was not found.
    missingId: {
      id = R.id.locationJustificationContinueBttn;
      Button locationJustificationContinueBttn = ViewBindings.findChildViewById(rootView, id);
      if (locationJustificationContinueBttn == null) {
        break missingId;
      }

      id = R.id.mapImgContainer;
      FrameLayout mapImgContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapImgContainer == null) {
        break missingId;
      }

      id = R.id.underMapHeader;
      TextView underMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (underMapHeader == null) {
        break missingId;
      }

      id = R.id.underMapSubheader;
      TextView underMapSubheader = ViewBindings.findChildViewById(rootView, id);
      if (underMapSubheader == null) {
        break missingId;
      }

      // All four children were found; the ConstraintLayout cast is the final check and throws
      // ClassCastException for any other root class.
      return new ActivityLocationJustificationDialogBinding((ConstraintLayout) rootView,
          locationJustificationContinueBttn, mapImgContainer, underMapHeader, underMapSubheader);
    }
    // With mapImgContainer absent, for instance, id is R.id.mapImgContainer and getResourceName
    // gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
