/*
 * Holds typed references to the web view, progress bar and included toolbar of the
 * activity_web_view layout. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id and wraps the toolbar in its own binding. It then either
 * returns a new instance or throws when a child is absent.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressbar;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under webViewToolbar.
   */
  @NonNull
  public final ToolbarBinding webViewToolbar;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ProgressBar webViewProgressbar, @NonNull ToolbarBinding webViewToolbar) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewProgressbar = webViewProgressbar;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the ConstraintLayout. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and id still holds the view
    // that was absent.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewProgressbar;
      ProgressBar webViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressbar == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      View webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_webViewToolbar = ToolbarBinding.bind(webViewToolbar);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, webView, webViewProgressbar,
          binding_webViewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
