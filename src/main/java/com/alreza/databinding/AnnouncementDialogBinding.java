/*
 * Binds the announcement_dialog layout: a web view plus an included red-button layout, under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up the
 * button first, then the web view, and throws naming the first one absent. The root itself is
 * exposed twice, through getRoot and through announcementRoot.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class AnnouncementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RedButtonWithFogBehindBinding announcementButton;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup, so it
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout announcementRoot;

  @NonNull
  public final WebView announcementWebView;

  private AnnouncementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedButtonWithFogBehindBinding announcementButton,
      @NonNull ConstraintLayout announcementRoot, @NonNull WebView announcementWebView) {
    this.rootView = rootView;
    this.announcementButton = announcementButton;
    this.announcementRoot = announcementRoot;
    this.announcementWebView = announcementWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and attaching is done separately so bind always
    // gets the dialog's root. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.announcement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.announcementButton;
      View announcementButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementButton == null) {
        break missingId;
      }
      // Only runs after the lookup succeeded, so RedButtonWithFogBehindBinding.bind always
      // receives a non-null view.
      RedButtonWithFogBehindBinding binding_announcementButton = RedButtonWithFogBehindBinding.bind(announcementButton);

      ConstraintLayout announcementRoot = (ConstraintLayout) rootView;

      id = R.id.announcementWebView;
      WebView announcementWebView = ViewBindings.findChildViewById(rootView, id);
      if (announcementWebView == null) {
        break missingId;
      }

      return new AnnouncementDialogBinding((ConstraintLayout) rootView, binding_announcementButton,
          announcementRoot, announcementWebView);
    }
    // Reached only by a break. For example, if announcementWebView is absent, id holds
    // R.id.announcementWebView and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
