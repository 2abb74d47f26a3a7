/*
 * Binds a tab item layout. inflate builds R.layout.single_tab_view and passes its root to bind,
 * which finds the divider and text children by id. The container field is not looked up: it is the
 * root itself, so singleTabContainer and getRoot return the same object. A missing child throws
 * with its resource name.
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

public final class SingleTabViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View singleTabBottomDivider;

  @NonNull
  public final ConstraintLayout singleTabContainer;

  @NonNull
  public final TextView singleTabTextView;

  private SingleTabViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View singleTabBottomDivider, @NonNull ConstraintLayout singleTabContainer,
      @NonNull TextView singleTabTextView) {
    this.rootView = rootView;
    this.singleTabBottomDivider = singleTabBottomDivider;
    this.singleTabContainer = singleTabContainer;
    this.singleTabTextView = singleTabTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build matching layout params, while attaching is left to addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.single_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTabViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.singleTabBottomDivider;
      View singleTabBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleTabBottomDivider == null) {
        break missingId;
      }

      // No lookup here: the cast reuses the root, so this view can never be missing, and it throws
      // ClassCastException instead if the root is not a ConstraintLayout.
      ConstraintLayout singleTabContainer = (ConstraintLayout) rootView;

      id = R.id.singleTabTextView;
      TextView singleTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleTabTextView == null) {
        break missingId;
      }

      return new SingleTabViewBinding((ConstraintLayout) rootView, singleTabBottomDivider,
          singleTabContainer, singleTabTextView);
    }
    // id still holds whichever lookup failed first; the divider is checked before the text view,
    // so if both are absent only the divider is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
