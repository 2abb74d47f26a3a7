/*
 * Binds the activity_history layout, a LinearLayout root with a RecyclerView, a SwipeRefreshLayout
 * and an included toolbar, to typed fields. Both inflate paths end in bind, which finds the three
 * children in order and throws naming the first one absent.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout historySwipeRefresh;

  /**
   * Built by ToolbarBinding.bind over the include's root view while this class binds.
   */
  @NonNull
  public final ToolbarBinding historyToolbar;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRecyclerView,
      @NonNull SwipeRefreshLayout historySwipeRefresh,
      @NonNull ToolbarBinding historyToolbar) {
    this.rootView = rootView;
    this.historyRecyclerView = historyRecyclerView;
    this.historySwipeRefresh = historySwipeRefresh;
    this.historyToolbar = historyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; a caller must attach getRoot() itself before the views are shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historySwipeRefresh;
      SwipeRefreshLayout historySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (historySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.historyToolbar;
      // Found as a plain View because only the included binding built from it is kept, not the
      // view itself.
      View historyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_historyToolbar = ToolbarBinding.bind(historyToolbar);

      // The LinearLayout cast is the last check: a root of another class throws ClassCastException
      // even though all three children were found.
      return new ActivityHistoryBinding((LinearLayout) rootView, historyRecyclerView,
          historySwipeRefresh, binding_historyToolbar);
    }
    // id still holds the value set before the failed search, for example R.id.historyToolbar when
    // the include is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
