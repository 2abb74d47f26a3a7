/*
 * Wraps the drawer_section_separator layout as a bare root view with no children looked up by id,
 * so bind never fails for a missing child.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alreza.R;

public final class DrawerSectionSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DrawerSectionSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSectionSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the separator's own root, not parent, since attachment is left to the addView below.
    View root = inflater.inflate(R.layout.drawer_section_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSectionSeparatorBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawerSectionSeparatorBinding(rootView);
  }
}
