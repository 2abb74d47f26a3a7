/*
 * Binds the map screen's layout, whose three required children are all included layouts. Each
 * child is found by id and wrapped in its own nested binding object. inflate builds the
 * activity_map tree and passes its root to bind. The first missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is a nested binding, so callers reach views inside the progress bar, toolbar and
   * info window through it rather than from the root.
   */
  @NonNull
  public final ProgressBarFullScreenBinding mapProgressbar;

  @NonNull
  public final ToolbarBinding mapToolbar;

  @NonNull
  public final InfoWindowOnMapBinding placeInfoWindow;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarFullScreenBinding mapProgressbar, @NonNull ToolbarBinding mapToolbar,
      @NonNull InfoWindowOnMapBinding placeInfoWindow) {
    this.rootView = rootView;
    this.mapProgressbar = mapProgressbar;
    this.mapToolbar = mapToolbar;
    this.placeInfoWindow = placeInfoWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's layout parameters apply. bind must
    // receive the inflated root, not the parent, so attaching is done separately.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom, so the first one that returns null is the id named in the
    // exception.
    missingId: {
      id = R.id.mapProgressbar;
      View mapProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressbar == null) {
        break missingId;
      }
      // Wrapped right away, before the next child is searched for.
      ProgressBarFullScreenBinding binding_mapProgressbar = ProgressBarFullScreenBinding.bind(mapProgressbar);

      id = R.id.mapToolbar;
      View mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_mapToolbar = ToolbarBinding.bind(mapToolbar);

      id = R.id.placeInfoWindow;
      View placeInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (placeInfoWindow == null) {
        break missingId;
      }
      InfoWindowOnMapBinding binding_placeInfoWindow = InfoWindowOnMapBinding.bind(placeInfoWindow);

      // The root is cast to LinearLayout, so this binding fits only a layout whose root is that
      // type.
      return new ActivityMapBinding((LinearLayout) rootView, binding_mapProgressbar,
          binding_mapToolbar, binding_placeInfoWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
