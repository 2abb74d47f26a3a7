/*
 * Binds the activity_terms layout: a text view and an included toolbar, which is held as its own
 * binding. inflate loads the layout and passes the root to bind. bind requires both ids and throws
 * a NullPointerException naming the first one that is missing.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termsTextView;

  /**
   * Binding of the included toolbar, made from the view with id termsToolbar rather than holding
   * that view directly.
   */
  @NonNull
  public final ToolbarBinding termsToolbar;

  private ActivityTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView termsTextView, @NonNull ToolbarBinding termsToolbar) {
    this.rootView = rootView;
    this.termsTextView = termsTextView;
    this.termsToolbar = termsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachment happens below when requested, and then
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // termsTextView is checked first, so it is the one named when both views are absent.
      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.termsToolbar;
      View termsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (termsToolbar == null) {
        break missingId;
      }
      // The nested bind only ever sees the non-null view found above.
      ToolbarBinding binding_termsToolbar = ToolbarBinding.bind(termsToolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTermsBinding((ConstraintLayout) rootView, termsTextView,
          binding_termsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
