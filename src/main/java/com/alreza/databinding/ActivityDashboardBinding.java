/*
 * Binds the activity_dashboard layout, whose root is a DrawerLayout. bind() looks up the content
 * frame, fragment container and navigation view, plus three included layouts that it wraps in
 * their own bindings. inflate() builds the tree and hands its root to bind(). Lookups run in a
 * fixed order and stop at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  /**
   * Refers to the same object as the root; it is taken from rootView, not looked up.
   */
  @NonNull
  public final DrawerLayout dashboardDrawerLayout;

  @NonNull
  public final FrameLayout dashboardFragmentContainer;

  @NonNull
  public final ProgressBarFullScreenBinding dashboardProgressbar;

  @NonNull
  public final ToolbarBinding dashboardToolbar;

  @NonNull
  public final DrawerViewBinding drawerView;

  @NonNull
  public final NavigationView navView;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout contentFrame, @NonNull DrawerLayout dashboardDrawerLayout,
      @NonNull FrameLayout dashboardFragmentContainer,
      @NonNull ProgressBarFullScreenBinding dashboardProgressbar,
      @NonNull ToolbarBinding dashboardToolbar, @NonNull DrawerViewBinding drawerView,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.dashboardDrawerLayout = dashboardDrawerLayout;
    this.dashboardFragmentContainer = dashboardFragmentContainer;
    this.dashboardProgressbar = dashboardProgressbar;
    this.dashboardToolbar = dashboardToolbar;
    this.drawerView = drawerView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentFrame is searched first, so a layout missing both it and navView reports
      // contentFrame.
      id = R.id.contentFrame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup is made because the drawer is the root itself, so this step cannot fail and
      // leaves id unchanged. The cast throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout dashboardDrawerLayout = (DrawerLayout) rootView;

      id = R.id.dashboardFragmentContainer;
      FrameLayout dashboardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.dashboardProgressbar;
      View dashboardProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProgressbar == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their included view is found, so one built here is
      // discarded if a later lookup fails.
      ProgressBarFullScreenBinding binding_dashboardProgressbar = ProgressBarFullScreenBinding.bind(dashboardProgressbar);

      id = R.id.dashboardToolbar;
      View dashboardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_dashboardToolbar = ToolbarBinding.bind(dashboardToolbar);

      id = R.id.drawerView;
      View drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }
      // drawerView is exposed only as its DrawerViewBinding, unlike navView, which is kept as the
      // NavigationView itself.
      DrawerViewBinding binding_drawerView = DrawerViewBinding.bind(drawerView);

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((DrawerLayout) rootView, contentFrame,
          dashboardDrawerLayout, dashboardFragmentContainer, binding_dashboardProgressbar,
          binding_dashboardToolbar, binding_drawerView, navView);
    }
    // For example, if navView is missing, every earlier step succeeded and id holds R.id.navView,
    // so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
