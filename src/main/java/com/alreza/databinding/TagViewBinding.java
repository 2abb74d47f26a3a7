/*
 * Binds a tag chip whose root is a CardView holding one text view. inflate builds
 * R.layout.tag_view and passes its root to bind. tagContainer is the root itself, so it and
 * getRoot return the same CardView, and only tagText is looked up by id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView tagContainer;

  @NonNull
  public final TextView tagText;

  private TagViewBinding(@NonNull CardView rootView, @NonNull CardView tagContainer,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView below, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A cast, not a lookup: this field can never be missing, but a root that is not a CardView
      // throws ClassCastException before tagText is checked.
      CardView tagContainer = (CardView) rootView;

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new TagViewBinding((CardView) rootView, tagContainer, tagText);
    }
    // Only tagText can fail its lookup, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
