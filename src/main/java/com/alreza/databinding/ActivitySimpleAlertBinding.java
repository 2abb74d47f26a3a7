/*
 * Binds a simple alert layout with a RelativeLayout root, a title, a message and two buttons.
 * Either inflate method builds R.layout.activity_simple_alert and calls bind, and bind can also be
 * called on an existing tree. bind finds the four IDs in a fixed order and returns a binding only
 * if all of them are present; otherwise it throws NullPointerException naming the first one
 * missing. Nothing here sets text or click listeners; callers do that through the public fields.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivitySimpleAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button simpleAlertLeftButton;

  @NonNull
  public final TextView simpleAlertMessage;

  @NonNull
  public final Button simpleAlertRightButton;

  @NonNull
  public final TextView simpleAlertTitle;

  /**
   * Two Button and two TextView parameters sit side by side, so swapping the left and right
   * buttons or the title and message would still compile; bind passes them in field order.
   */
  private ActivitySimpleAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull Button simpleAlertLeftButton, @NonNull TextView simpleAlertMessage,
      @NonNull Button simpleAlertRightButton, @NonNull TextView simpleAlertTitle) {
    this.rootView = rootView;
    this.simpleAlertLeftButton = simpleAlertLeftButton;
    this.simpleAlertMessage = simpleAlertMessage;
    this.simpleAlertRightButton = simpleAlertRightButton;
    this.simpleAlertTitle = simpleAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_simple_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked left button, message, right button, title; if both buttons are missing, the error
      // names simpleAlertLeftButton.
      id = R.id.simpleAlertLeftButton;
      Button simpleAlertLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleAlertLeftButton == null) {
        break missingId;
      }

      id = R.id.simpleAlertMessage;
      TextView simpleAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleAlertMessage == null) {
        break missingId;
      }

      id = R.id.simpleAlertRightButton;
      Button simpleAlertRightButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleAlertRightButton == null) {
        break missingId;
      }

      id = R.id.simpleAlertTitle;
      TextView simpleAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleAlertTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind is handed a root of another
      // type.
      return new ActivitySimpleAlertBinding((RelativeLayout) rootView, simpleAlertLeftButton,
          simpleAlertMessage, simpleAlertRightButton, simpleAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
