/*
 * Gives typed access to the four views of the instagram_reel_slideshow layout: a thumbnail image,
 * a play overlay, a progress bar and a text label. inflate builds the tree from the layout and
 * hands it to bind. bind resolves the children one by one and throws on the first absent one, so a
 * returned binding has no unset field.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class InstagramReelSlideshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButtonOverlay;

  @NonNull
  public final ProgressBar reelProgressBar;

  @NonNull
  public final ImageView reelThumbnailImageView;

  @NonNull
  public final TextView watchReelText;

  private InstagramReelSlideshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView playButtonOverlay, @NonNull ProgressBar reelProgressBar,
      @NonNull ImageView reelThumbnailImageView, @NonNull TextView watchReelText) {
    this.rootView = rootView;
    this.playButtonOverlay = playButtonOverlay;
    this.reelProgressBar = reelProgressBar;
    this.reelThumbnailImageView = reelThumbnailImageView;
    this.watchReelText = watchReelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramReelSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramReelSlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent shape the layout params without attaching the view; the
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.instagram_reel_slideshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramReelSlideshowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Lookups run in the order playButtonOverlay, reelProgressBar, reelThumbnailImageView,
    // watchReelText. If, for example, the first two are found and the thumbnail is not, id still
    // holds R.id.reelThumbnailImageView when the break exits the block, and that is the name
    // reported.
    missingId: {
      id = R.id.playButtonOverlay;
      ImageView playButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playButtonOverlay == null) {
        break missingId;
      }

      id = R.id.reelProgressBar;
      ProgressBar reelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reelProgressBar == null) {
        break missingId;
      }

      id = R.id.reelThumbnailImageView;
      ImageView reelThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (reelThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.watchReelText;
      TextView watchReelText = ViewBindings.findChildViewById(rootView, id);
      if (watchReelText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is any other type fails
      // here with ClassCastException even when all four children exist.
      return new InstagramReelSlideshowBinding((ConstraintLayout) rootView, playButtonOverlay,
          reelProgressBar, reelThumbnailImageView, watchReelText);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
