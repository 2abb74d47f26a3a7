/*
 * Binds the activity_intro layout, a ConstraintLayout root with a view pager, a PageIndicatorView,
 * a logo, subheader and continue text views, a guideline and a bottom bar, to typed fields. bind
 * checks the seven child ids in declared order and throws on the first missing one, so a
 * constructed instance never holds a null view.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alreza.R;
import com.rd.PageIndicatorView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final TextView continueButton;

  /**
   * A Guideline is a constraint helper view; bind requires it under this id like any visible
   * child.
   */
  @NonNull
  public final Guideline intro35HGuideline;

  @NonNull
  public final TextView introSubheader;

  @NonNull
  public final ViewPager introViewPager;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as the library's PageIndicatorView, so the view under that id must be of that class or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final PageIndicatorView viewPagerIndicator;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull TextView continueButton, @NonNull Guideline intro35HGuideline,
      @NonNull TextView introSubheader, @NonNull ViewPager introViewPager, @NonNull ImageView logo,
      @NonNull PageIndicatorView viewPagerIndicator) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.continueButton = continueButton;
    this.intro35HGuideline = intro35HGuideline;
    this.introSubheader = introSubheader;
    this.introViewPager = introViewPager;
    this.logo = logo;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is not added anywhere and, lacking a parent, gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; whether to add the root is decided by
    // attachToParent below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // A missing id breaks here with id naming it; for example, with logo absent, id is R.id.logo
    // and the views after it are never searched.
    missingId: {
      id = R.id.bottomBar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.intro35HGuideline;
      Guideline intro35HGuideline = ViewBindings.findChildViewById(rootView, id);
      if (intro35HGuideline == null) {
        break missingId;
      }

      id = R.id.introSubheader;
      TextView introSubheader = ViewBindings.findChildViewById(rootView, id);
      if (introSubheader == null) {
        break missingId;
      }

      id = R.id.introViewPager;
      ViewPager introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      PageIndicatorView viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // All seven children exist; the root cast to ConstraintLayout is the last condition for
      // success.
      return new ActivityIntroBinding((ConstraintLayout) rootView, bottomBar, continueButton,
          intro35HGuideline, introSubheader, introViewPager, logo, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
