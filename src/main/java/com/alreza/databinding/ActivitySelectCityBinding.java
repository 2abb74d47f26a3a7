/*
 * Binds the city selection screen: a LinearLayout root holding a swipe-to-refresh layout, a
 * RecyclerView of cities and an included toolbar wrapped in ToolbarBinding. inflate builds
 * R.layout.activity_select_city and hands the root to bind. bind checks the three IDs in order and
 * either returns a filled instance or throws NullPointerException naming the first missing ID.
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

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout chooseCitySwipeRefreshLayout;

  @NonNull
  public final RecyclerView citiesRV;

  @NonNull
  public final ToolbarBinding cityToolbar;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout chooseCitySwipeRefreshLayout, @NonNull RecyclerView citiesRV,
      @NonNull ToolbarBinding cityToolbar) {
    this.rootView = rootView;
    this.chooseCitySwipeRefreshLayout = chooseCitySwipeRefreshLayout;
    this.citiesRV = citiesRV;
    this.cityToolbar = cityToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; the
    // root is added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chooseCitySwipeRefreshLayout;
      SwipeRefreshLayout chooseCitySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseCitySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.citiesRV;
      RecyclerView citiesRV = ViewBindings.findChildViewById(rootView, id);
      if (citiesRV == null) {
        break missingId;
      }

      id = R.id.cityToolbar;
      // Looked up as a plain View and then wrapped by ToolbarBinding.bind, so cityToolbar exposes
      // the included layout through its own binding rather than as a raw view.
      View cityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cityToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_cityToolbar = ToolbarBinding.bind(cityToolbar);

      return new ActivitySelectCityBinding((LinearLayout) rootView, chooseCitySwipeRefreshLayout,
          citiesRV, binding_cityToolbar);
    }
    // id still holds the ID that failed, since each step sets it before looking it up; a root that
    // is not a LinearLayout fails earlier, at the cast in the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
