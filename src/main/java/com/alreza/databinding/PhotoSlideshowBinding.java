/*
 * Binds the photo_slideshow layout's image view and progress bar into a holder with a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds both children in
 * order and throws naming the first one it cannot find.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class PhotoSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView largeImageView;

  @NonNull
  public final ProgressBar largeProgressBar;

  private PhotoSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView largeImageView, @NonNull ProgressBar largeProgressBar) {
    this.rootView = rootView;
    this.largeImageView = largeImageView;
    this.largeProgressBar = largeProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only provides layout params; addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSlideshowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Only two lookups are made. If largeImageView is missing, id stays R.id.largeImageView and
    // largeProgressBar is never searched. If only the progress bar is missing, its id is the one
    // reported.
    missingId: {
      id = R.id.largeImageView;
      ImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.largeProgressBar;
      ProgressBar largeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (largeProgressBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and any other root type fails with
      // ClassCastException here.
      return new PhotoSlideshowBinding((ConstraintLayout) rootView, largeImageView,
          largeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
