/*
 * Binds the activity_invite_friends layout, a ConstraintLayout root with an image, header and
 * summary text, a code text view, a progress bar, a next time button and an included red button,
 * to typed fields. inflate builds the tree and passes its root to bind, which searches each child
 * id in declared order. The included button comes first, so a missing include, or a view missing
 * inside it, is reported before any other view is checked.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included button layout; the button's own views sit behind this
   * binding's fields.
   */
  @NonNull
  public final RedButtonLayoutBinding inviteFriendButton;

  @NonNull
  public final ImageView inviteFriendImg;

  /**
   * Declared as AppCompatTextView, so the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatTextView inviteFriendsCodeContainer;

  @NonNull
  public final TextView inviteFriendsHeader;

  @NonNull
  public final Button inviteFriendsNextTimeButton;

  @NonNull
  public final ProgressBar inviteFriendsProgressbar;

  @NonNull
  public final TextView inviteFriendsSummary;

  private ActivityInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedButtonLayoutBinding inviteFriendButton, @NonNull ImageView inviteFriendImg,
      @NonNull AppCompatTextView inviteFriendsCodeContainer,
      @NonNull TextView inviteFriendsHeader, @NonNull Button inviteFriendsNextTimeButton,
      @NonNull ProgressBar inviteFriendsProgressbar, @NonNull TextView inviteFriendsSummary) {
    this.rootView = rootView;
    this.inviteFriendButton = inviteFriendButton;
    this.inviteFriendImg = inviteFriendImg;
    this.inviteFriendsCodeContainer = inviteFriendsCodeContainer;
    this.inviteFriendsHeader = inviteFriendsHeader;
    this.inviteFriendsNextTimeButton = inviteFriendsNextTimeButton;
    this.inviteFriendsProgressbar = inviteFriendsProgressbar;
    this.inviteFriendsSummary = inviteFriendsSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only shapes the root's layout params,
    // and addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, on break, it names the view just missed; only
    // the first missing view is ever reported.
    missingId: {
      id = R.id.inviteFriendButton;
      View inviteFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendButton == null) {
        break missingId;
      }
      // May throw from inside RedButtonLayoutBinding.bind, before inviteFriendImg or any later
      // view is searched.
      RedButtonLayoutBinding binding_inviteFriendButton = RedButtonLayoutBinding.bind(inviteFriendButton);

      id = R.id.inviteFriendImg;
      ImageView inviteFriendImg = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendImg == null) {
        break missingId;
      }

      id = R.id.inviteFriendsCodeContainer;
      AppCompatTextView inviteFriendsCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsCodeContainer == null) {
        break missingId;
      }

      id = R.id.inviteFriendsHeader;
      TextView inviteFriendsHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsHeader == null) {
        break missingId;
      }

      id = R.id.inviteFriendsNextTimeButton;
      Button inviteFriendsNextTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsNextTimeButton == null) {
        break missingId;
      }

      id = R.id.inviteFriendsProgressbar;
      ProgressBar inviteFriendsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsProgressbar == null) {
        break missingId;
      }

      id = R.id.inviteFriendsSummary;
      TextView inviteFriendsSummary = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsSummary == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the ConstraintLayout cast can still throw
      // ClassCastException for a root of another class.
      return new ActivityInviteFriendsBinding((ConstraintLayout) rootView,
          binding_inviteFriendButton, inviteFriendImg, inviteFriendsCodeContainer,
          inviteFriendsHeader, inviteFriendsNextTimeButton, inviteFriendsProgressbar,
          inviteFriendsSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
