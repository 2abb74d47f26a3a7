/*
 * Binds the news screen's layout. inflate builds the activity_news tree and hands its root to
 * bind. bind finds a RecyclerView, a SwipeRefreshLayout and an included toolbar by id and stores
 * them in one holder, with the toolbar wrapped in its own nested binding. If any of the three is
 * absent, binding stops at it and a NullPointerException names the missing id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout newsSwipeRefresh;

  @NonNull
  public final ToolbarBinding newsToolbar;

  /**
   * Reached only from bind, after all three references are known to be non-null.
   */
  private ActivityNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView newsRecyclerView, @NonNull SwipeRefreshLayout newsSwipeRefresh,
      @NonNull ToolbarBinding newsToolbar) {
    this.rootView = rootView;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSwipeRefresh = newsSwipeRefresh;
    this.newsToolbar = newsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is created detached, with no parent
    // to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself, so each id must
      // belong to a child view.
      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsSwipeRefresh;
      SwipeRefreshLayout newsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (newsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.newsToolbar;
      // Typed as View because the id marks an included layout; it is wrapped in ToolbarBinding
      // only after the null check.
      View newsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_newsToolbar = ToolbarBinding.bind(newsToolbar);

      return new ActivityNewsBinding((LinearLayout) rootView, newsRecyclerView, newsSwipeRefresh,
          binding_newsToolbar);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a missing
    // swipe container leaves id at R.id.newsSwipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
