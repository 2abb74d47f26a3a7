/*
 * Binds the promotion_alert_layout tree, exposing a header and a description TextView under a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it, then calls bind. bind
 * finds the two texts by id, description first, and builds the binding only if both exist;
 * otherwise it throws, naming the first id missing.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class PromotionAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertHeader;

  private PromotionAlertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertHeader) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertHeader = alertHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root; attaching, if
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.promotion_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched for, so a break carries the failing id to the throw.
    // If both texts are absent, only alertDescription is reported, because it is checked first.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertHeader;
      TextView alertHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertHeader == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PromotionAlertLayoutBinding((ConstraintLayout) rootView, alertDescription,
          alertHeader);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
