/*
 * Holds typed references to the views of the booking-settings confirmation layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each required child by id and wraps three of them in their own binding
 * types. It fails fast with a NullPointerException that names the first id it cannot find. Every
 * field is final and set once in the private constructor, so each inflated tree needs its own
 * binding object.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class FragmentBookingSettingsConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to RelativeLayout, so binding a tree whose root is
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagViewBinding bookingFeeTag;

  /**
   * Bound with the same binding type as confirmBookingSettingsButton but over its own view found
   * by a different id, so the two objects are independent.
   */
  @NonNull
  public final RedButtonWithFogBehindBinding bottomMargin;

  @NonNull
  public final LinearLayout confirmBookingSettingsBttnContainer;

  @NonNull
  public final RedButtonWithFogBehindBinding confirmBookingSettingsButton;

  @NonNull
  public final LinearLayout extraQuestionsContainer;

  @NonNull
  public final TextView howManyGuestsQuestion;

  @NonNull
  public final RadioGroup howManyGuestsRadioGroup;

  private FragmentBookingSettingsConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TagViewBinding bookingFeeTag, @NonNull RedButtonWithFogBehindBinding bottomMargin,
      @NonNull LinearLayout confirmBookingSettingsBttnContainer,
      @NonNull RedButtonWithFogBehindBinding confirmBookingSettingsButton,
      @NonNull LinearLayout extraQuestionsContainer, @NonNull TextView howManyGuestsQuestion,
      @NonNull RadioGroup howManyGuestsRadioGroup) {
    this.rootView = rootView;
    this.bookingFeeTag = bookingFeeTag;
    this.bottomMargin = bottomMargin;
    this.confirmBookingSettingsBttnContainer = confirmBookingSettingsBttnContainer;
    this.confirmBookingSettingsButton = confirmBookingSettingsButton;
    this.extraQuestionsContainer = extraQuestionsContainer;
    this.howManyGuestsQuestion = howManyGuestsQuestion;
    this.howManyGuestsRadioGroup = howManyGuestsRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root are not applied until a
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentBookingSettingsConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSettingsConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and added by hand afterwards. Passing parent still
    // lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_booking_settings_confirmation, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSettingsConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps from this labeled block straight to the error path below. id is
    // reassigned before each search, so at the break it holds the id of the lookup that failed.
    missingId: {
      id = R.id.bookingFeeTag;
      View bookingFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (bookingFeeTag == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it never receives a missing
      // view.
      TagViewBinding bookingFeeTag1 = TagViewBinding.bind(bookingFeeTag);

      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding bottomMargin1 = RedButtonWithFogBehindBinding.bind(bottomMargin);

      id = R.id.confirmBookingSettingsBttnContainer;
      LinearLayout confirmBookingSettingsBttnContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingSettingsBttnContainer == null) {
        break missingId;
      }

      id = R.id.confirmBookingSettingsButton;
      View confirmBookingSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmBookingSettingsButton == null) {
        break missingId;
      }
      RedButtonWithFogBehindBinding confirmBookingSettingsButton1 = RedButtonWithFogBehindBinding.bind(confirmBookingSettingsButton);

      id = R.id.extraQuestionsContainer;
      LinearLayout extraQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.howManyGuestsQuestion;
      TextView howManyGuestsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (howManyGuestsQuestion == null) {
        break missingId;
      }

      id = R.id.howManyGuestsRadioGroup;
      RadioGroup howManyGuestsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (howManyGuestsRadioGroup == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the arguments must follow the constructor's
      // parameter order.
      return new FragmentBookingSettingsConfirmationBinding((RelativeLayout) rootView,
          bookingFeeTag1, bottomMargin1, confirmBookingSettingsBttnContainer,
          confirmBookingSettingsButton1, extraQuestionsContainer, howManyGuestsQuestion,
          howManyGuestsRadioGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // howManyGuestsQuestion is absent, id still holds R.id.howManyGuestsQuestion at the break, so
    // the message names that entry. howManyGuestsRadioGroup is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
