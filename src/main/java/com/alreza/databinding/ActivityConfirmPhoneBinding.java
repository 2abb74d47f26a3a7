/*
 * Binds the activity_confirm_phone layout. Given its inflated RelativeLayout root, bind() looks up
 * eight required children by id, wraps the two included layouts in their own bindings, and stores
 * the results in public final fields. inflate() creates the view tree and hands its root to
 * bind(), so both paths end in the same lookups. A missing child aborts binding with a
 * NullPointerException that names the resource, so a binding is produced only when every field is
 * set.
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

public final class ActivityConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final LinearLayout confirmDetailsStickyBttnContainer;

  /**
   * Holds the nested binding built from the included view rather than the view itself.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding confirmDetailsStickyButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ProgressBarFullScreenBinding detailsProgressbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView resendCodeText;

  @NonNull
  public final EditText verificationCodeInput;

  private ActivityConfirmPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeLabel,
      @NonNull LinearLayout confirmDetailsStickyBttnContainer,
      @NonNull RedButtonWithFogBehindBinding confirmDetailsStickyButton,
      @NonNull TextView descriptionText, @NonNull ProgressBarFullScreenBinding detailsProgressbar,
      @NonNull TextView headerText, @NonNull TextView resendCodeText,
      @NonNull EditText verificationCodeInput) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.confirmDetailsStickyBttnContainer = confirmDetailsStickyBttnContainer;
    this.confirmDetailsStickyButton = confirmDetailsStickyButton;
    this.descriptionText = descriptionText;
    this.detailsProgressbar = detailsProgressbar;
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
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind() needs; a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this labeled block, id still names the view that was not found.
    missingId: {
      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        // The first lookup that fails ends the search, and later children are not looked up.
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
      // The included view is bound only after its null check, so the nested bind() never receives
      // null.
      RedButtonWithFogBehindBinding binding_confirmDetailsStickyButton = RedButtonWithFogBehindBinding.bind(confirmDetailsStickyButton);

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detailsProgressbar;
      View detailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (detailsProgressbar == null) {
        break missingId;
      }
      ProgressBarFullScreenBinding binding_detailsProgressbar = ProgressBarFullScreenBinding.bind(detailsProgressbar);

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

      // Reached only when all eight lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityConfirmPhoneBinding((RelativeLayout) rootView, codeLabel,
          confirmDetailsStickyBttnContainer, binding_confirmDetailsStickyButton, descriptionText,
          binding_detailsProgressbar, headerText, resendCodeText, verificationCodeInput);
    }
    // For example, if verificationCodeInput is absent, id was last set to
    // R.id.verificationCodeInput. getResourceName then yields a name of the form
    // package:id/verificationCodeInput, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
