/*
 * Binds the drawer_view layout under a ConstraintLayout root: a nested header bound through
 * NavHeaderBinding and a LinearLayout. bind checks the header first, then the LinearLayout. It
 * throws with the resource name of the first one absent.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class DrawerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id drawer_nav_header; the field name differs from the id's snake_case
   * spelling.
   */
  @NonNull
  public final NavHeaderBinding drawerNavHeader;

  @NonNull
  public final LinearLayout navMenuItems;

  private DrawerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavHeaderBinding drawerNavHeader, @NonNull LinearLayout navMenuItems) {
    this.rootView = rootView;
    this.drawerNavHeader = drawerNavHeader;
    this.navMenuItems = navMenuItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the drawer root is returned even when a parent is given. Attaching
    // happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.drawer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.drawer_nav_header;
      View drawerNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerNavHeader == null) {
        break missingId;
      }
      // The header view is wrapped only after its lookup succeeds, so NavHeaderBinding.bind never
      // receives null from here.
      NavHeaderBinding binding_drawerNavHeader = NavHeaderBinding.bind(drawerNavHeader);

      id = R.id.navMenuItems;
      LinearLayout navMenuItems = ViewBindings.findChildViewById(rootView, id);
      if (navMenuItems == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new DrawerViewBinding((ConstraintLayout) rootView, binding_drawerNavHeader,
          navMenuItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
