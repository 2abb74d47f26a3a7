/*
 * Binds the other-dates screen's layout to typed references. inflate builds the
 * activity_other_dates tree, and bind finds two LinearLayout containers, a TextView, three tab
 * includes and a toolbar include by id. Each include is wrapped in a nested binding. The three
 * tabs share one binding type, so each tab's inner views are reached separately through its own
 * field. The first missing child, in lookup order, ends binding with a NullPointerException that
 * names its id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityOtherDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherDatesBookingsContainer;

  @NonNull
  public final TextView otherDatesDetailsOfferTextView;

  /**
   * The first, second and third tabs are separate instances of the same binding type, each tied to
   * a different included view.
   */
  @NonNull
  public final SingleTabViewBinding otherDatesFirstTab;

  @NonNull
  public final SingleTabViewBinding otherDatesSecondTab;

  @NonNull
  public final LinearLayout otherDatesTabContainer;

  @NonNull
  public final SingleTabViewBinding otherDatesThirdTab;

  @NonNull
  public final ToolbarBinding otherDatesToolbar;

  /**
   * The three tab parameters share a type, so the compiler would not catch swapped arguments. bind
   * passes the tabs in first, second, third order, and a reordering here would silently mix them
   * up.
   */
  private ActivityOtherDatesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherDatesBookingsContainer,
      @NonNull TextView otherDatesDetailsOfferTextView, @NonNull SingleTabViewBinding otherDatesFirstTab,
      @NonNull SingleTabViewBinding otherDatesSecondTab,
      @NonNull LinearLayout otherDatesTabContainer, @NonNull SingleTabViewBinding otherDatesThirdTab,
      @NonNull ToolbarBinding otherDatesToolbar) {
    this.rootView = rootView;
    this.otherDatesBookingsContainer = otherDatesBookingsContainer;
    this.otherDatesDetailsOfferTextView = otherDatesDetailsOfferTextView;
    this.otherDatesFirstTab = otherDatesFirstTab;
    this.otherDatesSecondTab = otherDatesSecondTab;
    this.otherDatesTabContainer = otherDatesTabContainer;
    this.otherDatesThirdTab = otherDatesThirdTab;
    this.otherDatesToolbar = otherDatesToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned value is the layout root itself; attaching
    // through the inflater would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_other_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherDatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the constructor unreached, so a partial binding never exists; reaching the
    // return means all seven lookups passed.
    missingId: {
      id = R.id.otherDatesBookingsContainer;
      LinearLayout otherDatesBookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesBookingsContainer == null) {
        break missingId;
      }

      id = R.id.otherDatesDetailsOfferTextView;
      TextView otherDatesDetailsOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesDetailsOfferTextView == null) {
        break missingId;
      }

      // Each tab id marks an included layout, so it is fetched as a plain View and converted with
      // the tab binding right after its null check.
      id = R.id.otherDatesFirstTab;
      View otherDatesFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesFirstTab == null) {
        break missingId;
      }
      SingleTabViewBinding binding_otherDatesFirstTab = SingleTabViewBinding.bind(otherDatesFirstTab);

      id = R.id.otherDatesSecondTab;
      View otherDatesSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesSecondTab == null) {
        break missingId;
      }
      SingleTabViewBinding binding_otherDatesSecondTab = SingleTabViewBinding.bind(otherDatesSecondTab);

      // This lookup sits between the second and third tabs; if both the container and the third
      // tab are missing, the container is the one reported.
      id = R.id.otherDatesTabContainer;
      LinearLayout otherDatesTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesTabContainer == null) {
        break missingId;
      }

      id = R.id.otherDatesThirdTab;
      View otherDatesThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesThirdTab == null) {
        break missingId;
      }
      SingleTabViewBinding binding_otherDatesThirdTab = SingleTabViewBinding.bind(otherDatesThirdTab);

      id = R.id.otherDatesToolbar;
      View otherDatesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otherDatesToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_otherDatesToolbar = ToolbarBinding.bind(otherDatesToolbar);

      // Casting the root to LinearLayout assumes that type; any other root type fails here with
      // ClassCastException.
      return new ActivityOtherDatesBinding((LinearLayout) rootView, otherDatesBookingsContainer,
          otherDatesDetailsOfferTextView, binding_otherDatesFirstTab, binding_otherDatesSecondTab,
          otherDatesTabContainer, binding_otherDatesThirdTab, binding_otherDatesToolbar);
    }
    // Example: with the second tab missing, the first two lookups and the first tab pass, id stays
    // at R.id.otherDatesSecondTab, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
