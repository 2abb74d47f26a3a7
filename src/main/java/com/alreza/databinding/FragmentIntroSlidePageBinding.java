/*
 * Binds a slide page holding a VideoView and a separate placeholder view under a FrameLayout root.
 * inflate produces the tree, and bind finds both children by id, throwing a NullPointerException
 * that names the first missing one.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentIntroSlidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView introVideoView;

  /**
   * Typed as plain View, so any widget can carry this id, and callers get no subtype methods
   * without a cast.
   */
  @NonNull
  public final View videoPlaceholder;

  private FragmentIntroSlidePageBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView introVideoView, @NonNull View videoPlaceholder) {
    this.rootView = rootView;
    this.introVideoView = introVideoView;
    this.videoPlaceholder = videoPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the page root; asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_intro_slide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSlidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups must succeed. The VideoView is checked first, so when both ids are missing the
    // message names introVideoView.
    missingId: {
      id = R.id.introVideoView;
      VideoView introVideoView = ViewBindings.findChildViewById(rootView, id);
      if (introVideoView == null) {
        break missingId;
      }

      id = R.id.videoPlaceholder;
      View videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentIntroSlidePageBinding((FrameLayout) rootView, introVideoView,
          videoPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
