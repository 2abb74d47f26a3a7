/*
 * Binds the restaurants screen: a LinearLayout root holding a cancel text view, an appcompat
 * SearchView, a RecyclerView and a SwipeRefreshLayout. The inflate overloads create the tree and
 * hand it to bind. bind looks up all four children by id in that order and builds the binding only
 * when each one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentRestaurantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use any TextView subclass for this id.
   */
  @NonNull
  public final TextView cancelSearchButton;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView. A framework
   * SearchView under this id would fail with ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final SearchView restaurantSearchView;

  @NonNull
  public final RecyclerView restaurantsRV;

  @NonNull
  public final SwipeRefreshLayout restaurantsSwipeRefresh;

  private FragmentRestaurantsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelSearchButton, @NonNull SearchView restaurantSearchView,
      @NonNull RecyclerView restaurantsRV,
      @NonNull SwipeRefreshLayout restaurantsSwipeRefresh) {
    this.rootView = rootView;
    this.cancelSearchButton = cancelSearchButton;
    this.restaurantSearchView = restaurantSearchView;
    this.restaurantsRV = restaurantsRV;
    this.restaurantsSwipeRefresh = restaurantsSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancelSearchButton;
      TextView cancelSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchButton == null) {
        break missingId;
      }

      id = R.id.restaurantSearchView;
      SearchView restaurantSearchView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSearchView == null) {
        break missingId;
      }

      id = R.id.restaurantsRV;
      RecyclerView restaurantsRV = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsRV == null) {
        break missingId;
      }

      // Unlike the bookings screens, the swipe-refresh view here is a child found by id, because
      // the root is a LinearLayout.
      id = R.id.restaurantsSwipeRefresh;
      SwipeRefreshLayout restaurantsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (restaurantsSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentRestaurantsBinding((LinearLayout) rootView, cancelSearchButton,
          restaurantSearchView, restaurantsRV, restaurantsSwipeRefresh);
    }
    // Reached only through a break, since the block's last statement returns; id then holds the
    // value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
