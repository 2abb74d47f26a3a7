/*
 * Binds the bottom_city_picker layout, whose LinearLayout root holds one required button. bind
 * looks up that button by id and throws naming it when absent. Otherwise it returns a binding
 * whose root is also exposed as bottomCityPickerContainer.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class BottomCityPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookingsCityPicker;

  /**
   * Refers to the same LinearLayout as rootView, so it exists whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout bottomCityPickerContainer;

  private BottomCityPickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button bookingsCityPicker, @NonNull LinearLayout bottomCityPickerContainer) {
    this.rootView = rootView;
    this.bookingsCityPicker = bookingsCityPicker;
    this.bottomCityPickerContainer = bottomCityPickerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is off. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.bottom_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCityPickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bookingsCityPicker;
      Button bookingsCityPicker = ViewBindings.findChildViewById(rootView, id);
      if (bookingsCityPicker == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout bottomCityPickerContainer = (LinearLayout) rootView;

      return new BottomCityPickerBinding((LinearLayout) rootView, bookingsCityPicker,
          bottomCityPickerContainer);
    }
    // Reached only when bookingsCityPicker is absent, since that is the one lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
