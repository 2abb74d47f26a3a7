/*
 * Binds the single_news_view layout, a ConstraintLayout that holds a date, a restaurant name, a
 * small image, a top spacer and a short info text. inflate creates the tree and passes it to bind.
 * bind resolves five children by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it returns an instance whose final fields are set once by the
 * private constructor.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleNewsViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsRestaurantName;

  @NonNull
  public final ImageView newsRestaurantSmallImageView;

  /**
   * Declared only as View, so any view class with this ID is accepted by bind.
   */
  @NonNull
  public final View newsRestaurantViewTopSpace;

  @NonNull
  public final TextView newsShortInfo;

  private SingleNewsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newsDate,
      @NonNull TextView newsRestaurantName, @NonNull ImageView newsRestaurantSmallImageView,
      @NonNull View newsRestaurantViewTopSpace, @NonNull TextView newsShortInfo) {
    this.rootView = rootView;
    this.newsDate = newsDate;
    this.newsRestaurantName = newsRestaurantName;
    this.newsRestaurantSmallImageView = newsRestaurantSmallImageView;
    this.newsRestaurantViewTopSpace = newsRestaurantViewTopSpace;
    this.newsShortInfo = newsShortInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it by an
   * explicit addView call.
   */
  @NonNull
  public static SingleNewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a ClassCastException instead of the missing-view error when rootView is not a
   * ConstraintLayout or when a child found by ID has a different class than its field.
   */
  @NonNull
  public static SingleNewsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every break out of this block leads to the throw at the end, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.newsDate;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.newsRestaurantName;
      TextView newsRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (newsRestaurantName == null) {
        break missingId;
      }

      id = R.id.newsRestaurantSmallImageView;
      ImageView newsRestaurantSmallImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsRestaurantSmallImageView == null) {
        break missingId;
      }

      id = R.id.newsRestaurantViewTopSpace;
      View newsRestaurantViewTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (newsRestaurantViewTopSpace == null) {
        break missingId;
      }

      id = R.id.newsShortInfo;
      TextView newsShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (newsShortInfo == null) {
        break missingId;
      }

      // Returned only after all five lookups produced non-null views.
      return new SingleNewsViewBinding((ConstraintLayout) rootView, newsDate, newsRestaurantName,
          newsRestaurantSmallImageView, newsRestaurantViewTopSpace, newsShortInfo);
    }
    // For example, a missing newsShortInfo, the last lookup, yields a message ending in
    // ":id/newsShortInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
