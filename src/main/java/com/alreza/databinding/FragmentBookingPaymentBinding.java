/*
 * Binds the fragment_booking_payment layout under a RelativeLayout root. It holds four text-input
 * fields, each paired with its TextInputLayout, plus a LinearLayout, a FrameLayout, a divider view
 * and an included red button. inflate builds the tree and hands the root to bind. bind checks all
 * twelve ids in declaration order and throws with the resource name of the first one absent. Only
 * payButton is wrapped in a nested binding; the other fields hold the views themselves.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBookingPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each input field and its TextInputLayout are separate required views. bind looks up each by
   * its own id, so a layout that drops either one fails.
   */
  @NonNull
  public final TextInputEditText cardCVVET;

  @NonNull
  public final TextInputLayout cardCVVETLayout;

  @NonNull
  public final TextInputEditText cardDateET;

  @NonNull
  public final TextInputLayout cardDateETLayout;

  @NonNull
  public final LinearLayout cardDetailsContainer;

  @NonNull
  public final TextInputEditText cardNumberET;

  @NonNull
  public final TextInputLayout cardNumberETLayout;

  @NonNull
  public final TextInputEditText fullNameET;

  @NonNull
  public final TextInputLayout fullNameETLayout;

  @NonNull
  public final FrameLayout onCardDetailsView;

  @NonNull
  public final RedButtonLayoutBinding payButton;

  /**
   * Held as a plain View; bind only checks that it exists.
   */
  @NonNull
  public final View termViewDivider;

  /**
   * Takes the twelve children plus the root, in the same order bind passes them.
   */
  private FragmentBookingPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText cardCVVET, @NonNull TextInputLayout cardCVVETLayout,
      @NonNull TextInputEditText cardDateET, @NonNull TextInputLayout cardDateETLayout,
      @NonNull LinearLayout cardDetailsContainer, @NonNull TextInputEditText cardNumberET,
      @NonNull TextInputLayout cardNumberETLayout, @NonNull TextInputEditText fullNameET,
      @NonNull TextInputLayout fullNameETLayout, @NonNull FrameLayout onCardDetailsView,
      @NonNull RedButtonLayoutBinding payButton, @NonNull View termViewDivider) {
    this.rootView = rootView;
    this.cardCVVET = cardCVVET;
    this.cardCVVETLayout = cardCVVETLayout;
    this.cardDateET = cardDateET;
    this.cardDateETLayout = cardDateETLayout;
    this.cardDetailsContainer = cardDetailsContainer;
    this.cardNumberET = cardNumberET;
    this.cardNumberETLayout = cardNumberETLayout;
    this.fullNameET = fullNameET;
    this.fullNameETLayout = fullNameETLayout;
    this.onCardDetailsView = onCardDetailsView;
    this.payButton = payButton;
    this.termViewDivider = termViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller is responsible for adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, and parent, if given, only
    // shapes its layout params. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_booking_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Order only decides which view the message names. With both cardDateET and payButton absent,
    // the break at cardDateET fires first, so the error names cardDateET.
    missingId: {
      id = R.id.cardCVVET;
      TextInputEditText cardCVVET = ViewBindings.findChildViewById(rootView, id);
      if (cardCVVET == null) {
        break missingId;
      }

      id = R.id.cardCVVETLayout;
      TextInputLayout cardCVVETLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCVVETLayout == null) {
        break missingId;
      }

      id = R.id.cardDateET;
      TextInputEditText cardDateET = ViewBindings.findChildViewById(rootView, id);
      if (cardDateET == null) {
        break missingId;
      }

      id = R.id.cardDateETLayout;
      TextInputLayout cardDateETLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardDateETLayout == null) {
        break missingId;
      }

      id = R.id.cardDetailsContainer;
      LinearLayout cardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsContainer == null) {
        break missingId;
      }

      id = R.id.cardNumberET;
      TextInputEditText cardNumberET = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberET == null) {
        break missingId;
      }

      id = R.id.cardNumberETLayout;
      TextInputLayout cardNumberETLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberETLayout == null) {
        break missingId;
      }

      id = R.id.fullNameET;
      TextInputEditText fullNameET = ViewBindings.findChildViewById(rootView, id);
      if (fullNameET == null) {
        break missingId;
      }

      id = R.id.fullNameETLayout;
      TextInputLayout fullNameETLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameETLayout == null) {
        break missingId;
      }

      id = R.id.onCardDetailsView;
      FrameLayout onCardDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (onCardDetailsView == null) {
        break missingId;
      }

      id = R.id.payButton;
      View payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      // RedButtonLayoutBinding.bind runs only on a found view, and its result, not the raw view,
      // is stored in payButton.
      RedButtonLayoutBinding binding_payButton = RedButtonLayoutBinding.bind(payButton);

      id = R.id.termViewDivider;
      // Last lookup; id here is R.id.termViewDivider, which the throw reports if this view is
      // absent.
      View termViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (termViewDivider == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentBookingPaymentBinding((RelativeLayout) rootView, cardCVVET,
          cardCVVETLayout, cardDateET, cardDateETLayout, cardDetailsContainer, cardNumberET,
          cardNumberETLayout, fullNameET, fullNameETLayout, onCardDetailsView, binding_payButton,
          termViewDivider);
    }
    // getResourceName turns the int id into a full name of the form package:id/cardNumberET, which
    // the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
