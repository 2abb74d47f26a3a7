/*
 * Binds a website reference layout whose root is a LinearLayout holding one title text view.
 * inflate builds R.layout.single_website_reference_view and hands the root to bind. The
 * restaurantRestaurantWebsite field is the root itself, so it always equals getRoot.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleWebsiteReferenceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout restaurantRestaurantWebsite;

  @NonNull
  public final TextView websiteTitle;

  private SingleWebsiteReferenceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout restaurantRestaurantWebsite, @NonNull TextView websiteTitle) {
    this.rootView = rootView;
    this.restaurantRestaurantWebsite = restaurantRestaurantWebsite;
    this.websiteTitle = websiteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleWebsiteReferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWebsiteReferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only builds layout params for it; attaching happens in the next
    // step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.single_website_reference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleWebsiteReferenceViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it never triggers the missing-view path; a
      // root of another type throws ClassCastException here.
      LinearLayout restaurantRestaurantWebsite = (LinearLayout) rootView;

      id = R.id.websiteTitle;
      TextView websiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (websiteTitle == null) {
        break missingId;
      }

      return new SingleWebsiteReferenceViewBinding((LinearLayout) rootView,
          restaurantRestaurantWebsite, websiteTitle);
    }
    // websiteTitle is the only child looked up, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
