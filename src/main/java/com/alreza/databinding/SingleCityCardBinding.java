/*
 * Gives typed access to the title, photo, progress bar, overlay texts and spacers of the
 * single_city_card layout. inflate creates the view tree and passes it to bind. bind checks eight
 * child IDs in order and stops at the first absent one, throwing with that ID's resource name.
 * Only when all eight are found does it build the instance. The root must be a LinearLayout,
 * because bind casts it.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleCityCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the inflated layout itself, never one of the looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final View graySpaceOnTopFrameLayout;

  @NonNull
  public final ImageView largeImageView;

  @NonNull
  public final ProgressBar largeProgressBar;

  @NonNull
  public final TextView onPhotoCitySummary;

  @NonNull
  public final TextView onPhotoCityTitle;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space underTitleSpace;

  private SingleCityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTitle,
      @NonNull View graySpaceOnTopFrameLayout, @NonNull ImageView largeImageView,
      @NonNull ProgressBar largeProgressBar, @NonNull TextView onPhotoCitySummary,
      @NonNull TextView onPhotoCityTitle, @NonNull Space topSpace, @NonNull Space underTitleSpace) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.graySpaceOnTopFrameLayout = graySpaceOnTopFrameLayout;
    this.largeImageView = largeImageView;
    this.largeProgressBar = largeProgressBar;
    this.onPhotoCitySummary = onPhotoCitySummary;
    this.onPhotoCityTitle = onPhotoCityTitle;
    this.topSpace = topSpace;
    this.underTitleSpace = underTitleSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static SingleCityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout parameters for the root. Passing false keeps
    // the root unattached, so the addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.single_city_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCityCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw at the end and carries along the id assigned
    // last.
    missingId: {
      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.graySpaceOnTopFrameLayout;
      View graySpaceOnTopFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (graySpaceOnTopFrameLayout == null) {
        break missingId;
      }

      id = R.id.largeImageView;
      // findChildViewById hands back the declared type through an unchecked generic cast. A view
      // with this ID that is not an ImageView therefore fails here with a ClassCastException, not
      // with the missing-view error.
      ImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.largeProgressBar;
      ProgressBar largeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (largeProgressBar == null) {
        break missingId;
      }

      id = R.id.onPhotoCitySummary;
      TextView onPhotoCitySummary = ViewBindings.findChildViewById(rootView, id);
      if (onPhotoCitySummary == null) {
        break missingId;
      }

      id = R.id.onPhotoCityTitle;
      TextView onPhotoCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (onPhotoCityTitle == null) {
        break missingId;
      }

      id = R.id.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.underTitleSpace;
      Space underTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (underTitleSpace == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The arguments must follow the constructor's
      // parameter order: several parameters share a type (three TextViews, two Spaces), so a swap
      // would still compile.
      return new SingleCityCardBinding((LinearLayout) rootView, cityTitle, graySpaceOnTopFrameLayout,
          largeImageView, largeProgressBar, onPhotoCitySummary, onPhotoCityTitle, topSpace,
          underTitleSpace);
    }
    // Example: if cityTitle and graySpaceOnTopFrameLayout are found but largeImageView is not, id
    // is R.id.largeImageView and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
