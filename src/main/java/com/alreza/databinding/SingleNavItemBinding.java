/*
 * Binds the single_nav_item layout, a LinearLayout root that holds a badge text, an icon and a
 * label. inflate builds the tree and hands it to bind. bind finds the three children by ID,
 * reports the first one missing by its resource name, and reuses the root itself as the container
 * field.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class SingleNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navItemBadge;

  /**
   * Same object as rootView: bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout navItemContainer;

  @NonNull
  public final ImageView navItemIcon;

  @NonNull
  public final TextView navItemText;

  private SingleNavItemBinding(@NonNull LinearLayout rootView, @NonNull TextView navItemBadge,
      @NonNull LinearLayout navItemContainer, @NonNull ImageView navItemIcon,
      @NonNull TextView navItemText) {
    this.rootView = rootView;
    this.navItemBadge = navItemBadge;
    this.navItemContainer = navItemContainer;
    this.navItemIcon = navItemIcon;
    this.navItemText = navItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleNavItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.navItemBadge;
      TextView navItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (navItemBadge == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only the root's descendants and the
      // container is the root itself. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout navItemContainer = (LinearLayout) rootView;

      id = R.id.navItemIcon;
      ImageView navItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (navItemIcon == null) {
        break missingId;
      }

      id = R.id.navItemText;
      TextView navItemText = ViewBindings.findChildViewById(rootView, id);
      if (navItemText == null) {
        break missingId;
      }

      // rootView and navItemContainer refer to the same LinearLayout, passed twice under two
      // roles.
      return new SingleNavItemBinding((LinearLayout) rootView, navItemBadge, navItemContainer,
          navItemIcon, navItemText);
    }
    // Reached only after a break. id names whichever of navItemBadge, navItemIcon or navItemText
    // was found absent first, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
