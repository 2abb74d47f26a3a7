/*
 * Binds the progress_bar_full_screen layout, whose root RelativeLayout is itself the only view
 * exposed, so bind does no child lookups. The inflate overloads build the tree without attaching
 * it, add it to parent when asked, then call bind.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alreza.R;

public final class ProgressBarFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressBar;

  private ProgressBarFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the layout root; a given parent only supplies layout params,
    // and attaching happens through addView.
    View root = inflater.inflate(R.layout.progress_bar_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarFullScreenBinding bind(@NonNull View rootView) {
    // Fails right away with the message "rootView" instead of failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBar is the root itself, so progressBar and getRoot() return the same object; a root
    // that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout progressBar = (RelativeLayout) rootView;

    return new ProgressBarFullScreenBinding((RelativeLayout) rootView, progressBar);
  }
}
