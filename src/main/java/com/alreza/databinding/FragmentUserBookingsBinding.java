/*
 * Binds the user-bookings list screen, whose root is a SwipeRefreshLayout wrapping a RecyclerView.
 * Both inflate overloads end in bind, which needs only one lookup: the list, by id. If the list is
 * absent, it throws a NullPointerException carrying the list's resource name.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentUserBookingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView userBookingsRV;

  /**
   * Holds the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout userBookingsSwipeRefresh;

  private FragmentUserBookingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView userBookingsRV, @NonNull SwipeRefreshLayout userBookingsSwipeRefresh) {
    this.rootView = rootView;
    this.userBookingsRV = userBookingsRV;
    this.userBookingsSwipeRefresh = userBookingsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, which would then return the parent instead of the new root;
    // attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_user_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBookingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only userBookingsRV can be missing, so a failure from this block always names that id.
    missingId: {
      id = R.id.userBookingsRV;
      RecyclerView userBookingsRV = ViewBindings.findChildViewById(rootView, id);
      if (userBookingsRV == null) {
        break missingId;
      }

      // No lookup is needed because the root is the swipe-refresh container. A root of another
      // type throws ClassCastException here.
      SwipeRefreshLayout userBookingsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentUserBookingsBinding((SwipeRefreshLayout) rootView, userBookingsRV,
          userBookingsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
