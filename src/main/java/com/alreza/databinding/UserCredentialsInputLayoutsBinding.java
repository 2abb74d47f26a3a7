/*
 * Binds a form of four text input fields (email, first name, last name and phone), each an edit
 * text paired with its own TextInputLayout, plus a text view about phone verification. inflate
 * builds R.layout.user_credentials_input_layouts and hands its root to bind. bind looks up all
 * nine children by id in a fixed order and stops at the first one missing. The root must be a
 * LinearLayout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserCredentialsInputLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailET;

  @NonNull
  public final TextInputLayout emailETLayout;

  @NonNull
  public final TextInputEditText firstNameET;

  @NonNull
  public final TextInputLayout firstNameETLayout;

  @NonNull
  public final TextInputEditText lastNameET;

  @NonNull
  public final TextInputLayout lastNameETLayout;

  @NonNull
  public final TextInputEditText phoneET;

  @NonNull
  public final TextInputLayout phoneETLayout;

  @NonNull
  public final TextView phoneVerificationExplanation;

  /**
   * Private so each instance comes from bind, with all nine views already checked non-null.
   */
  private UserCredentialsInputLayoutsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailET, @NonNull TextInputLayout emailETLayout,
      @NonNull TextInputEditText firstNameET, @NonNull TextInputLayout firstNameETLayout,
      @NonNull TextInputEditText lastNameET, @NonNull TextInputLayout lastNameETLayout,
      @NonNull TextInputEditText phoneET, @NonNull TextInputLayout phoneETLayout,
      @NonNull TextView phoneVerificationExplanation) {
    this.rootView = rootView;
    this.emailET = emailET;
    this.emailETLayout = emailETLayout;
    this.firstNameET = firstNameET;
    this.firstNameETLayout = firstNameETLayout;
    this.lastNameET = lastNameET;
    this.lastNameETLayout = lastNameETLayout;
    this.phoneET = phoneET;
    this.phoneETLayout = phoneETLayout;
    this.phoneVerificationExplanation = phoneVerificationExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCredentialsInputLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCredentialsInputLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so attaching is decided by attachToParent alone; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.user_credentials_input_layouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCredentialsInputLayoutsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each edit text is looked up before its layout, so if both the edit text and the layout for
      // a field are absent, the edit text id is the one reported.
      id = R.id.emailET;
      TextInputEditText emailET = ViewBindings.findChildViewById(rootView, id);
      if (emailET == null) {
        break missingId;
      }

      // Found by id under the same root as emailET; the two are held as separate fields, and
      // nothing here checks that one sits inside the other.
      id = R.id.emailETLayout;
      TextInputLayout emailETLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailETLayout == null) {
        break missingId;
      }

      id = R.id.firstNameET;
      TextInputEditText firstNameET = ViewBindings.findChildViewById(rootView, id);
      if (firstNameET == null) {
        break missingId;
      }

      id = R.id.firstNameETLayout;
      TextInputLayout firstNameETLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameETLayout == null) {
        break missingId;
      }

      id = R.id.lastNameET;
      TextInputEditText lastNameET = ViewBindings.findChildViewById(rootView, id);
      if (lastNameET == null) {
        break missingId;
      }

      id = R.id.lastNameETLayout;
      TextInputLayout lastNameETLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameETLayout == null) {
        break missingId;
      }

      id = R.id.phoneET;
      TextInputEditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.phoneETLayout;
      TextInputLayout phoneETLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneETLayout == null) {
        break missingId;
      }

      // The explanation text is the last required view, so a failure here means all eight input
      // views were found first.
      id = R.id.phoneVerificationExplanation;
      TextView phoneVerificationExplanation = ViewBindings.findChildViewById(rootView, id);
      if (phoneVerificationExplanation == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups pass; a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new UserCredentialsInputLayoutsBinding((LinearLayout) rootView, emailET, emailETLayout,
          firstNameET, firstNameETLayout, lastNameET, lastNameETLayout, phoneET, phoneETLayout,
          phoneVerificationExplanation);
    }
    // For example, a layout lacking phoneETLayout breaks out with id set to that value and the
    // message names it; the earlier lookups succeeded and the later one never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
