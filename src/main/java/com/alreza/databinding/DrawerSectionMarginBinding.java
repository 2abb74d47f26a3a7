/*
 * Wraps the drawer_section_margin layout, which has no child views bound by id, so bind accepts
 * any non-null view as the root.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alreza.R;

public final class DrawerSectionMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DrawerSectionMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSectionMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSectionMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.drawer_section_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSectionMarginBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null. This check throws here with the
    // message rootView instead of leaving a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawerSectionMarginBinding(rootView);
  }
}
