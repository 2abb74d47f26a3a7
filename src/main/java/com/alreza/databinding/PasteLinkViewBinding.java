/*
 * Binds the six views of the paste_link_view layout: a title, a message, a Material text field
 * made of a TextInputLayout and its TextInputEditText, and left and right buttons. inflate creates
 * the tree and passes it to bind. bind searches the root for each id in turn and only creates the
 * holder when all six are present; otherwise it throws naming the first one missing.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PasteLinkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button pasteLinkLeftButton;

  @NonNull
  public final TextView pasteLinkMessage;

  @NonNull
  public final Button pasteLinkRightButton;

  /**
   * Found directly by its own id from the root, so callers read or set the typed link through this
   * field without going through the layout field's getEditText.
   */
  @NonNull
  public final TextInputEditText pasteLinkTextEdit;

  /**
   * The wrapping Material layout, kept separately from the edit text so callers can reach
   * layout-level features such as hint or error display without casting.
   */
  @NonNull
  public final TextInputLayout pasteLinkTextLayout;

  @NonNull
  public final TextView pasteLinkTitle;

  private PasteLinkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button pasteLinkLeftButton, @NonNull TextView pasteLinkMessage,
      @NonNull Button pasteLinkRightButton, @NonNull TextInputEditText pasteLinkTextEdit,
      @NonNull TextInputLayout pasteLinkTextLayout, @NonNull TextView pasteLinkTitle) {
    this.rootView = rootView;
    this.pasteLinkLeftButton = pasteLinkLeftButton;
    this.pasteLinkMessage = pasteLinkMessage;
    this.pasteLinkRightButton = pasteLinkRightButton;
    this.pasteLinkTextEdit = pasteLinkTextEdit;
    this.pasteLinkTextLayout = pasteLinkTextLayout;
    this.pasteLinkTitle = pasteLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasteLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so a given parent only contributes layout params;
    // addView below attaches when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.paste_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteLinkViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups follow the order pasteLinkLeftButton, pasteLinkMessage, pasteLinkRightButton,
    // pasteLinkTextEdit, pasteLinkTextLayout, pasteLinkTitle. If only the title is absent, all
    // five earlier lookups succeed, the break leaves id at R.id.pasteLinkTitle, and that name is
    // reported.
    missingId: {
      id = R.id.pasteLinkLeftButton;
      Button pasteLinkLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkLeftButton == null) {
        break missingId;
      }

      id = R.id.pasteLinkMessage;
      TextView pasteLinkMessage = ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkMessage == null) {
        break missingId;
      }

      id = R.id.pasteLinkRightButton;
      Button pasteLinkRightButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkRightButton == null) {
        break missingId;
      }

      id = R.id.pasteLinkTextEdit;
      TextInputEditText pasteLinkTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkTextEdit == null) {
        break missingId;
      }

      id = R.id.pasteLinkTextLayout;
      TextInputLayout pasteLinkTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkTextLayout == null) {
        break missingId;
      }

      id = R.id.pasteLinkTitle;
      TextView pasteLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (pasteLinkTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after every lookup has passed.
      return new PasteLinkViewBinding((ConstraintLayout) rootView, pasteLinkLeftButton,
          pasteLinkMessage, pasteLinkRightButton, pasteLinkTextEdit, pasteLinkTextLayout,
          pasteLinkTitle);
    }
    // getResourceName turns the stored integer into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
