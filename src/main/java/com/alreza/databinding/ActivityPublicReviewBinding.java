/*
 * Holds typed references to every view of the activity_public_review layout that the screen needs,
 * so callers can reach them without repeated id lookups. The inflate methods inflate that layout
 * and pass its root to bind. bind finds each required id among the root's descendants in a fixed
 * order, wraps three included sub-layouts in their own binding types, and builds the instance
 * through the private constructor. If any lookup returns null, bind stops at the first missing id
 * and throws, so no partly filled binding is ever returned. All fields are final and set once, and
 * the root must be a ConstraintLayout because bind casts it to that type.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alreza.R;

/**
 * Once bind has returned, every public field refers to a view found under the root by its own id,
 * none of them null.
 */
public final class ActivityPublicReviewBinding implements ViewBinding {
  /**
   * The root view that bind received, kept only so getRoot can return it; it is typed
   * ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view but a nested binding wrapped around the included view, so its inner views are
   * reached through that binding's own fields rather than through this class.
   */
  @NonNull
  public final RedButtonLayoutBinding publicReviewButton;

  @NonNull
  public final LinearLayout publicReviewContent;

  @NonNull
  public final TextView publicReviewDescription;

  @NonNull
  public final LinearLayout publicReviewFacebook;

  @NonNull
  public final TextView publicReviewFacebookTextView;

  @NonNull
  public final LinearLayout publicReviewGoogleMaps;

  @NonNull
  public final TextView publicReviewGoogleMapsTextView;

  @NonNull
  public final TextView publicReviewHeader;

  @NonNull
  public final LinearLayout publicReviewInstagram;

  @NonNull
  public final TextView publicReviewInstagramTextView;

  @NonNull
  public final View publicReviewLastDivider;

  /**
   * This container and its icon, tag and text below are each looked up separately under the root,
   * not under this container, so each is stored whether or not it sits inside it.
   */
  @NonNull
  public final ConstraintLayout publicReviewPasteLink;

  @NonNull
  public final ImageView publicReviewPasteLinkIcon;

  /**
   * A nested TagViewBinding wrapped around the tag view; the plain view found by id is not kept as
   * a field of its own.
   */
  @NonNull
  public final TagViewBinding publicReviewPasteLinkTag;

  @NonNull
  public final TextView publicReviewPasteLinkText;

  @NonNull
  public final ProgressBar publicReviewProgressbar;

  @NonNull
  public final TextView publicReviewStep1Description;

  @NonNull
  public final View publicReviewStep1Divider;

  @NonNull
  public final TextView publicReviewStep1Header;

  @NonNull
  public final TextView publicReviewStep2Description;

  @NonNull
  public final View publicReviewStep2Divider;

  @NonNull
  public final TextView publicReviewStep2Header;

  @NonNull
  public final TextView publicReviewThankYou;

  @NonNull
  public final LinearLayout publicReviewTripadvisor;

  @NonNull
  public final TextView publicReviewTripadvisorTextView;

  @NonNull
  public final LinearLayout publicReviewUploadButton;

  /**
   * Like the paste-link group, this container, its icon, tag and text are four independent lookups
   * from the root.
   */
  @NonNull
  public final ConstraintLayout publicReviewUploadScreenshot;

  @NonNull
  public final ImageView publicReviewUploadScreenshotIcon;

  /**
   * Second TagViewBinding, built the same way as publicReviewPasteLinkTag but from a different id,
   * so the two tags never share views.
   */
  @NonNull
  public final TagViewBinding publicReviewUploadScreenshotTag;

  @NonNull
  public final TextView publicReviewUploadScreenshotText;

  @NonNull
  public final LinearLayout publicReviewUseCameraButton;

  @NonNull
  public final View uploadScreenshotBackgroundView;

  @NonNull
  public final LinearLayout uploadScreenshotPickerContainer;

  @NonNull
  public final ConstraintLayout uploadScreenshotView;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup succeeded. Many parameters share a type (TextView, LinearLayout, View), so swapping two
   * arguments in the call from bind would still compile and silently bind the wrong views; the
   * argument order there must match this list exactly.
   */
  private ActivityPublicReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RedButtonLayoutBinding publicReviewButton,
      @NonNull LinearLayout publicReviewContent, @NonNull TextView publicReviewDescription,
      @NonNull LinearLayout publicReviewFacebook, @NonNull TextView publicReviewFacebookTextView,
      @NonNull LinearLayout publicReviewGoogleMaps,
      @NonNull TextView publicReviewGoogleMapsTextView, @NonNull TextView publicReviewHeader,
      @NonNull LinearLayout publicReviewInstagram,
      @NonNull TextView publicReviewInstagramTextView, @NonNull View publicReviewLastDivider,
      @NonNull ConstraintLayout publicReviewPasteLink, @NonNull ImageView publicReviewPasteLinkIcon,
      @NonNull TagViewBinding publicReviewPasteLinkTag, @NonNull TextView publicReviewPasteLinkText,
      @NonNull ProgressBar publicReviewProgressbar,
      @NonNull TextView publicReviewStep1Description, @NonNull View publicReviewStep1Divider,
      @NonNull TextView publicReviewStep1Header, @NonNull TextView publicReviewStep2Description,
      @NonNull View publicReviewStep2Divider, @NonNull TextView publicReviewStep2Header,
      @NonNull TextView publicReviewThankYou, @NonNull LinearLayout publicReviewTripadvisor,
      @NonNull TextView publicReviewTripadvisorTextView,
      @NonNull LinearLayout publicReviewUploadButton,
      @NonNull ConstraintLayout publicReviewUploadScreenshot,
      @NonNull ImageView publicReviewUploadScreenshotIcon,
      @NonNull TagViewBinding publicReviewUploadScreenshotTag,
      @NonNull TextView publicReviewUploadScreenshotText,
      @NonNull LinearLayout publicReviewUseCameraButton,
      @NonNull View uploadScreenshotBackgroundView,
      @NonNull LinearLayout uploadScreenshotPickerContainer,
      @NonNull ConstraintLayout uploadScreenshotView) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on the lookups done
    // in bind.
    this.rootView = rootView;
    this.publicReviewButton = publicReviewButton;
    this.publicReviewContent = publicReviewContent;
    this.publicReviewDescription = publicReviewDescription;
    this.publicReviewFacebook = publicReviewFacebook;
    this.publicReviewFacebookTextView = publicReviewFacebookTextView;
    this.publicReviewGoogleMaps = publicReviewGoogleMaps;
    this.publicReviewGoogleMapsTextView = publicReviewGoogleMapsTextView;
    this.publicReviewHeader = publicReviewHeader;
    this.publicReviewInstagram = publicReviewInstagram;
    this.publicReviewInstagramTextView = publicReviewInstagramTextView;
    this.publicReviewLastDivider = publicReviewLastDivider;
    this.publicReviewPasteLink = publicReviewPasteLink;
    this.publicReviewPasteLinkIcon = publicReviewPasteLinkIcon;
    this.publicReviewPasteLinkTag = publicReviewPasteLinkTag;
    this.publicReviewPasteLinkText = publicReviewPasteLinkText;
    this.publicReviewProgressbar = publicReviewProgressbar;
    this.publicReviewStep1Description = publicReviewStep1Description;
    this.publicReviewStep1Divider = publicReviewStep1Divider;
    this.publicReviewStep1Header = publicReviewStep1Header;
    this.publicReviewStep2Description = publicReviewStep2Description;
    this.publicReviewStep2Divider = publicReviewStep2Divider;
    this.publicReviewStep2Header = publicReviewStep2Header;
    this.publicReviewThankYou = publicReviewThankYou;
    this.publicReviewTripadvisor = publicReviewTripadvisor;
    this.publicReviewTripadvisorTextView = publicReviewTripadvisorTextView;
    this.publicReviewUploadButton = publicReviewUploadButton;
    this.publicReviewUploadScreenshot = publicReviewUploadScreenshot;
    this.publicReviewUploadScreenshotIcon = publicReviewUploadScreenshotIcon;
    this.publicReviewUploadScreenshotTag = publicReviewUploadScreenshotTag;
    this.publicReviewUploadScreenshotText = publicReviewUploadScreenshotText;
    this.publicReviewUseCameraButton = publicReviewUseCameraButton;
    this.uploadScreenshotBackgroundView = uploadScreenshotBackgroundView;
    this.uploadScreenshotPickerContainer = uploadScreenshotPickerContainer;
    this.uploadScreenshotView = uploadScreenshotView;
  }

  /**
   * Returns the same object that bind received as rootView, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater cannot resolve
   * the layout parameters of the layout's root element, so they are not applied.
   */
  @NonNull
  public static ActivityPublicReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can build layout parameters that suit that parent. When
   * attachToParent is true, the parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static ActivityPublicReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; attaching is done below
    // by addView, giving one place where it happens.
    View root = inflater.inflate(R.layout.activity_public_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view makes bind throw while the inflated
    // root stays added to the parent.
    return bind(root);
  }

  /**
   * Looks for each id only among the descendants of rootView, not in the whole window. The order
   * of the lookups sets which id is reported: if several views are missing, the error names the
   * first one in this sequence.
   */
  @NonNull
  public static ActivityPublicReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below while the
    // id variable still holds the id that failed.
    missingId: {
      id = R.id.publicReviewButton;
      View publicReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewButton == null) {
        break missingId;
      }
      // The raw included view is wrapped at once and only the wrapper is passed on; it is bound
      // before any later view is looked up.
      RedButtonLayoutBinding binding_publicReviewButton = RedButtonLayoutBinding.bind(publicReviewButton);

      id = R.id.publicReviewContent;
      LinearLayout publicReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewContent == null) {
        break missingId;
      }

      id = R.id.publicReviewDescription;
      TextView publicReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewDescription == null) {
        break missingId;
      }

      id = R.id.publicReviewFacebook;
      LinearLayout publicReviewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewFacebook == null) {
        break missingId;
      }

      id = R.id.publicReviewFacebookTextView;
      TextView publicReviewFacebookTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewFacebookTextView == null) {
        break missingId;
      }

      id = R.id.publicReviewGoogleMaps;
      LinearLayout publicReviewGoogleMaps = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewGoogleMaps == null) {
        break missingId;
      }

      id = R.id.publicReviewGoogleMapsTextView;
      TextView publicReviewGoogleMapsTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewGoogleMapsTextView == null) {
        break missingId;
      }

      id = R.id.publicReviewHeader;
      TextView publicReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewHeader == null) {
        break missingId;
      }

      id = R.id.publicReviewInstagram;
      LinearLayout publicReviewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewInstagram == null) {
        break missingId;
      }

      id = R.id.publicReviewInstagramTextView;
      TextView publicReviewInstagramTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewInstagramTextView == null) {
        break missingId;
      }

      id = R.id.publicReviewLastDivider;
      View publicReviewLastDivider = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewLastDivider == null) {
        break missingId;
      }

      id = R.id.publicReviewPasteLink;
      ConstraintLayout publicReviewPasteLink = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewPasteLink == null) {
        break missingId;
      }

      id = R.id.publicReviewPasteLinkIcon;
      ImageView publicReviewPasteLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewPasteLinkIcon == null) {
        break missingId;
      }

      id = R.id.publicReviewPasteLinkTag;
      // Declared as plain View because only the TagViewBinding built from it is stored.
      View publicReviewPasteLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewPasteLinkTag == null) {
        break missingId;
      }
      TagViewBinding binding_publicReviewPasteLinkTag = TagViewBinding.bind(publicReviewPasteLinkTag);

      id = R.id.publicReviewPasteLinkText;
      TextView publicReviewPasteLinkText = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewPasteLinkText == null) {
        break missingId;
      }

      id = R.id.publicReviewProgressbar;
      ProgressBar publicReviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewProgressbar == null) {
        break missingId;
      }

      id = R.id.publicReviewStep1Description;
      TextView publicReviewStep1Description = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewStep1Description == null) {
        break missingId;
      }

      id = R.id.publicReviewStep1Divider;
      View publicReviewStep1Divider = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewStep1Divider == null) {
        break missingId;
      }

      id = R.id.publicReviewStep1Header;
      TextView publicReviewStep1Header = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewStep1Header == null) {
        break missingId;
      }

      id = R.id.publicReviewStep2Description;
      TextView publicReviewStep2Description = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewStep2Description == null) {
        break missingId;
      }

      id = R.id.publicReviewStep2Divider;
      View publicReviewStep2Divider = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewStep2Divider == null) {
        break missingId;
      }

      id = R.id.publicReviewStep2Header;
      TextView publicReviewStep2Header = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewStep2Header == null) {
        break missingId;
      }

      id = R.id.publicReviewThankYou;
      TextView publicReviewThankYou = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewThankYou == null) {
        break missingId;
      }

      id = R.id.publicReviewTripadvisor;
      LinearLayout publicReviewTripadvisor = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewTripadvisor == null) {
        break missingId;
      }

      id = R.id.publicReviewTripadvisorTextView;
      TextView publicReviewTripadvisorTextView = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewTripadvisorTextView == null) {
        break missingId;
      }

      id = R.id.publicReviewUploadButton;
      LinearLayout publicReviewUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewUploadButton == null) {
        break missingId;
      }

      id = R.id.publicReviewUploadScreenshot;
      ConstraintLayout publicReviewUploadScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewUploadScreenshot == null) {
        break missingId;
      }

      id = R.id.publicReviewUploadScreenshotIcon;
      ImageView publicReviewUploadScreenshotIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewUploadScreenshotIcon == null) {
        break missingId;
      }

      id = R.id.publicReviewUploadScreenshotTag;
      // Found as a plain View and handled like publicReviewPasteLinkTag: only the binding built
      // from it on the next line is kept.
      View publicReviewUploadScreenshotTag = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewUploadScreenshotTag == null) {
        break missingId;
      }
      TagViewBinding binding_publicReviewUploadScreenshotTag = TagViewBinding.bind(publicReviewUploadScreenshotTag);

      id = R.id.publicReviewUploadScreenshotText;
      TextView publicReviewUploadScreenshotText = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewUploadScreenshotText == null) {
        break missingId;
      }

      id = R.id.publicReviewUseCameraButton;
      LinearLayout publicReviewUseCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (publicReviewUseCameraButton == null) {
        break missingId;
      }

      id = R.id.uploadScreenshotBackgroundView;
      View uploadScreenshotBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenshotBackgroundView == null) {
        break missingId;
      }

      id = R.id.uploadScreenshotPickerContainer;
      LinearLayout uploadScreenshotPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenshotPickerContainer == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all of the lookups above found a
      // view.
      id = R.id.uploadScreenshotView;
      ConstraintLayout uploadScreenshotView = ViewBindings.findChildViewById(rootView, id);
      if (uploadScreenshotView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // error.
      return new ActivityPublicReviewBinding((ConstraintLayout) rootView, binding_publicReviewButton,
          publicReviewContent, publicReviewDescription, publicReviewFacebook,
          publicReviewFacebookTextView, publicReviewGoogleMaps, publicReviewGoogleMapsTextView,
          publicReviewHeader, publicReviewInstagram, publicReviewInstagramTextView,
          publicReviewLastDivider, publicReviewPasteLink, publicReviewPasteLinkIcon,
          binding_publicReviewPasteLinkTag, publicReviewPasteLinkText, publicReviewProgressbar,
          publicReviewStep1Description, publicReviewStep1Divider, publicReviewStep1Header,
          publicReviewStep2Description, publicReviewStep2Divider, publicReviewStep2Header,
          publicReviewThankYou, publicReviewTripadvisor, publicReviewTripadvisorTextView,
          publicReviewUploadButton, publicReviewUploadScreenshot, publicReviewUploadScreenshotIcon,
          binding_publicReviewUploadScreenshotTag, publicReviewUploadScreenshotText,
          publicReviewUseCameraButton, uploadScreenshotBackgroundView, uploadScreenshotPickerContainer,
          uploadScreenshotView);
    }
    // Reached only through a break, with id holding the missing view's id. The resource name has
    // the form package:type/entry, for example "com.alreza:id/publicReviewHeader".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout lacks publicReviewThankYou but has every view checked before it, the
    // lookups stop at that id, later ids are never checked, and the message ends with the name of
    // the publicReviewThankYou id. A layout that lacks a view therefore fails inside bind, not
    // later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
