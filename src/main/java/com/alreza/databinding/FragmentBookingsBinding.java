/*
 * Gives typed access to the bookings screen, whose root is a swipe-refresh container holding a
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks up the list by id and
 * throws a NullPointerException naming that id if it is absent.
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

public final class FragmentBookingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView bookingsRV;

  @NonNull
  public final SwipeRefreshLayout bookingsSwipeRefresh;

  private FragmentBookingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView bookingsRV, @NonNull SwipeRefreshLayout bookingsSwipeRefresh) {
    this.rootView = rootView;
    this.bookingsRV = bookingsRV;
    this.bookingsSwipeRefresh = bookingsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root and not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bookingsRV;
      RecyclerView bookingsRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingsRV == null) {
        break missingId;
      }

      // The swipe-refresh view is the root itself, so it is taken by a cast instead of a lookup.
      // bookingsSwipeRefresh and getRoot() return the same object, and a root of any other type
      // throws ClassCastException here.
      SwipeRefreshLayout bookingsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentBookingsBinding((SwipeRefreshLayout) rootView, bookingsRV,
          bookingsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
