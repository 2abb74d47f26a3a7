/*
 * Binds the phone-verification layout: header, description, label and resend text views, an
 * EditText, and a sticky button with its container. The inflate overloads create the tree
 * unattached and pass it to bind. bind resolves seven ids in declaration order and wraps the
 * sticky button in a RedButtonWithFogBehindBinding. It throws a NullPointerException naming the
 * first id that is absent. Fields are final and set only by the private constructor.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeLabel;

  /**
   * These id names match those in FragmentConfirmDetailsBinding, so both layouts share the
   * resource ids. Each binding still searches only its own root.
   */
  @NonNull
  public final LinearLayout confirmDetailsStickyBttnContainer;

  @NonNull
  public final RedButtonWithFogBehindBinding confirmDetailsStickyButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  /**
   * Declared as a plain TextView; bind attaches no listeners, so any click handling is set by
   * callers on this field.
   */
  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final EditText verificationCodeInput;

  private FragmentVerifyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeLabel,
      @NonNull LinearLayout confirmDetailsStickyBttnContainer,
      @NonNull RedButtonWithFogBehindBinding confirmDetailsStickyButton,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull TextView resendCodeText, @NonNull EditText verificationCodeInput) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.confirmDetailsStickyBttnContainer = confirmDetailsStickyBttnContainer;
    this.confirmDetailsStickyButton = confirmDetailsStickyButton;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.resendCodeText = resendCodeText;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout parameters declared on the root are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always gets this layout's root. A
    // true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.confirmDetailsStickyBttnContainer;
      LinearLayout confirmDetailsStickyBttnContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsStickyBttnContainer == null) {
        break missingId;
      }

      id = R.id.confirmDetailsStickyButton;
      View confirmDetailsStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsStickyButton == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding confirmDetailsStickyButton1 = RedButtonWithFogBehindBinding.bind(confirmDetailsStickyButton);

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.resendCodeText;
      TextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeText == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. The RelativeLayout cast throws
      // ClassCastException if the root is of another type.
      return new FragmentVerifyPhoneBinding((RelativeLayout) rootView, codeLabel,
          confirmDetailsStickyBttnContainer, confirmDetailsStickyButton1, descriptionText,
          headerText, resendCodeText, verificationCodeInput);
    }
    // Example: with verificationCodeInput absent, six lookups succeed and id ends as
    // R.id.verificationCodeInput, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
