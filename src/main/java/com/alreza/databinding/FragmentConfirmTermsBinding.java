/*
 * Binds the terms-confirmation layout: a full-screen progress bar binding, a sticky button with
 * its container, a terms container, and a second button-type binding named termsExtraMargin. The
 * inflate overloads produce the view tree and pass it to bind. bind resolves five ids in a fixed
 * order and wraps three of them in nested bindings. It builds the immutable result only when every
 * lookup succeeded. A missing view ends the search at once with a NullPointerException that names
 * its id.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentConfirmTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding object rather than a plain view, built by
   * ProgressBarFullScreenBinding.bind on the view with this id.
   */
  @NonNull
  public final ProgressBarFullScreenBinding confirmTermsProgressbar;

  @NonNull
  public final LinearLayout confirmTermsStickyBttnContainer;

  @NonNull
  public final RedButtonWithFogBehindBinding confirmTermsStickyButton;

  @NonNull
  public final LinearLayout termsContainer;

  /**
   * Uses the same binding type as confirmTermsStickyButton but wraps a separate view found by its
   * own id.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding termsExtraMargin;

  private FragmentConfirmTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarFullScreenBinding confirmTermsProgressbar,
      @NonNull LinearLayout confirmTermsStickyBttnContainer,
      @NonNull RedButtonWithFogBehindBinding confirmTermsStickyButton,
      @NonNull LinearLayout termsContainer,
      @NonNull RedButtonWithFogBehindBinding termsExtraMargin) {
    this.rootView = rootView;
    this.confirmTermsProgressbar = confirmTermsProgressbar;
    this.confirmTermsStickyBttnContainer = confirmTermsStickyBttnContainer;
    this.confirmTermsStickyButton = confirmTermsStickyButton;
    this.termsContainer = termsContainer;
    this.termsExtraMargin = termsExtraMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because with attaching the inflater returns
    // the parent instead of the new root. bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_confirm_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to this block's end. Because id is reassigned right before each
    // search, it identifies the failing view when control leaves the block.
    missingId: {
      id = R.id.confirmTermsProgressbar;
      View confirmTermsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmTermsProgressbar == null) {
        break missingId;
      }
      ProgressBarFullScreenBinding confirmTermsProgressbar1 = ProgressBarFullScreenBinding.bind(confirmTermsProgressbar);

      id = R.id.confirmTermsStickyBttnContainer;
      LinearLayout confirmTermsStickyBttnContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmTermsStickyBttnContainer == null) {
        break missingId;
      }

      id = R.id.confirmTermsStickyButton;
      View confirmTermsStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmTermsStickyButton == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding confirmTermsStickyButton1 = RedButtonWithFogBehindBinding.bind(confirmTermsStickyButton);

      id = R.id.termsContainer;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.termsExtraMargin;
      View termsExtraMargin = ViewBindings.findChildViewById(rootView, id);
      if (termsExtraMargin == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding termsExtraMargin1 = RedButtonWithFogBehindBinding.bind(termsExtraMargin);

      // The cast matches the type of rootView. A tree with another root type fails here with
      // ClassCastException, even after all lookups succeeded.
      return new FragmentConfirmTermsBinding((RelativeLayout) rootView, confirmTermsProgressbar1,
          confirmTermsStickyBttnContainer, confirmTermsStickyButton1, termsContainer,
          termsExtraMargin1);
    }
    // Example: if termsContainer is absent, the first three lookups succeed and id holds
    // R.id.termsContainer at the break. termsExtraMargin is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
