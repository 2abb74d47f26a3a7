/*
 * Holds typed references to the views of the booking details layout, so callers can reach each
 * view without looking it up by id again. Callers get an instance from inflate, which inflates
 * R.layout.activity_booking_details and passes the new root to bind, or they call bind directly on
 * a root that is already inflated. bind looks up each required view by id in a fixed order. On the
 * first miss it throws a NullPointerException that names that id, so an instance is only built
 * when every view was found. Some ids are not exposed as bare views but are wrapped in their own
 * binding types, and all references are final and set once in the private constructor.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alreza.R;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

/**
 * Every field is final and the only constructor is private, so bind is the only place that decides
 * whether a binding can exist. The fields point into the inflated view tree, so keeping a binding
 * reachable also keeps that whole tree reachable.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot, which is the one member ViewBinding
   * requires. Its type is ConstraintLayout because bind casts the root it receives to that class
   * before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so its lookup in bind only checks that the view is present
   * and puts no requirement on its class.
   */
  @NonNull
  public final View betweenMidBannerSpace;

  @NonNull
  public final TextView bookButtonBookText;

  @NonNull
  public final TextView bookButtonInfo;

  @NonNull
  public final AppBarLayout bookingAppBar;

  @NonNull
  public final CardView bookingDetailsBookingsBottomContainer;

  @NonNull
  public final TextView bookingDetailsBookingsBottomTextView;

  @NonNull
  public final LinearLayout bookingDetailsContent;

  @NonNull
  public final TextView bookingDetailsDateHeader;

  @NonNull
  public final TextView bookingDetailsDescription;

  @NonNull
  public final LinearLayout bookingDetailsEditCancel;

  @NonNull
  public final TextView bookingDetailsFbLikes;

  @NonNull
  public final LinearLayout bookingDetailsHowItWorks;

  @NonNull
  public final CardView bookingDetailsInfoContainer;

  @NonNull
  public final TextView bookingDetailsInstaFollowers;

  @NonNull
  public final TextView bookingDetailsName;

  @NonNull
  public final LinearLayout bookingDetailsOtherDates;

  @NonNull
  public final ProgressBar bookingDetailsProgressbar;

  @NonNull
  public final TextView bookingDetailsRestaurantDescription;

  @NonNull
  public final TextView bookingDetailsRestaurantHeader;

  @NonNull
  public final CardView bookingDetailsRestaurantInfoContainer;

  @NonNull
  public final TextView bookingDetailsRestaurantLocation;

  @NonNull
  public final ImageView bookingDetailsRestaurantPhoto;

  @NonNull
  public final NestedScrollView bookingDetailsScrollView;

  @NonNull
  public final ConstraintLayout bookingDetailsShortInfo;

  @NonNull
  public final LinearLayout bookingDetailsTagContainer;

  @NonNull
  public final Toolbar bookingDetailsToolbar;

  @NonNull
  public final CardView bookingDetailsTopBookingsContainer;

  @NonNull
  public final TextView bookingDetailsTopBookingsTextView;

  @NonNull
  public final LinearLayout bookingDetailsViewMenu;

  @NonNull
  public final ViewPager bookingDetailsViewPager;

  /**
   * The view found under this id is used as the root of a SingleTabViewBinding, so its children
   * are reached through that object rather than through this class. bookingSecondTab uses the same
   * type, and the two are told apart only by the ids their roots were found under.
   */
  @NonNull
  public final SingleTabViewBinding bookingFirstTab;

  /**
   * The top and middle banners share this binding type, and each one wraps a different root view
   * that bind finds under its own id.
   */
  @NonNull
  public final PromotionAlertLayoutBinding bookingMiddleBanner;

  @NonNull
  public final LinearLayout bookingRestaurantFacebook;

  @NonNull
  public final LinearLayout bookingRestaurantFullProfile;

  @NonNull
  public final LinearLayout bookingRestaurantInsta;

  @NonNull
  public final LinearLayout bookingRestaurantViewMap;

  @NonNull
  public final LinearLayout bookingRestaurantWebsite;

  /**
   * Like betweenMidBannerSpace, this is a bare View, so any view class placed under this id
   * satisfies bind.
   */
  @NonNull
  public final View bookingRestaurantWebsiteTopSpace;

  @NonNull
  public final LinearLayout bookingRestaurantWebsitesContainer;

  @NonNull
  public final SingleTabViewBinding bookingSecondTab;

  @NonNull
  public final TextView bookingShortSummaryText;

  @NonNull
  public final LinearLayout bookingTabContainer;

  @NonNull
  public final PromotionAlertLayoutBinding bookingTopBanner;

  @NonNull
  public final ConstraintLayout bottomBookButtonContainer;

  @NonNull
  public final TextView bottomBookButtonDate;

  @NonNull
  public final RecyclerView bottomOtherBookingsRV;

  @NonNull
  public final LinearLayout chargeInfo;

  @NonNull
  public final Space extraSpaceWhenStickyButton;

  /**
   * leftTag and rightTag are both TagViewBinding objects, each built over the root found under its
   * own id.
   */
  @NonNull
  public final TagViewBinding leftTag;

  @NonNull
  public final RecyclerView otherBookingsRV;

  /**
   * This field wraps the view found under redButtonLayout in a RedButtonLayoutBinding and does not
   * expose that view directly.
   */
  @NonNull
  public final RedButtonLayoutBinding redButtonLayout;

  @NonNull
  public final TagViewBinding rightTag;

  /**
   * PageIndicatorView comes from the com.rd library. The view under this id must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final PageIndicatorView slideshowIndicatorView;

  @NonNull
  public final ImageView smallImageView;

  /**
   * The constructor only stores references and does no lookups or checks of its own; bind has
   * already rejected any null before it gets here. The argument order must match the call in bind
   * position by position. Many neighbouring parameters share a type, such as TextView or
   * LinearLayout, so two swapped arguments would still compile and would leave fields pointing at
   * the wrong views.
   */
  private ActivityBookingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View betweenMidBannerSpace, @NonNull TextView bookButtonBookText,
      @NonNull TextView bookButtonInfo, @NonNull AppBarLayout bookingAppBar,
      @NonNull CardView bookingDetailsBookingsBottomContainer,
      @NonNull TextView bookingDetailsBookingsBottomTextView,
      @NonNull LinearLayout bookingDetailsContent, @NonNull TextView bookingDetailsDateHeader,
      @NonNull TextView bookingDetailsDescription,
      @NonNull LinearLayout bookingDetailsEditCancel, @NonNull TextView bookingDetailsFbLikes,
      @NonNull LinearLayout bookingDetailsHowItWorks,
      @NonNull CardView bookingDetailsInfoContainer,
      @NonNull TextView bookingDetailsInstaFollowers, @NonNull TextView bookingDetailsName,
      @NonNull LinearLayout bookingDetailsOtherDates,
      @NonNull ProgressBar bookingDetailsProgressbar,
      @NonNull TextView bookingDetailsRestaurantDescription,
      @NonNull TextView bookingDetailsRestaurantHeader,
      @NonNull CardView bookingDetailsRestaurantInfoContainer,
      @NonNull TextView bookingDetailsRestaurantLocation,
      @NonNull ImageView bookingDetailsRestaurantPhoto,
      @NonNull NestedScrollView bookingDetailsScrollView,
      @NonNull ConstraintLayout bookingDetailsShortInfo,
      @NonNull LinearLayout bookingDetailsTagContainer, @NonNull Toolbar bookingDetailsToolbar,
      @NonNull CardView bookingDetailsTopBookingsContainer,
      @NonNull TextView bookingDetailsTopBookingsTextView,
      @NonNull LinearLayout bookingDetailsViewMenu, @NonNull ViewPager bookingDetailsViewPager,
      @NonNull SingleTabViewBinding bookingFirstTab,
      @NonNull PromotionAlertLayoutBinding bookingMiddleBanner,
      @NonNull LinearLayout bookingRestaurantFacebook,
      @NonNull LinearLayout bookingRestaurantFullProfile,
      @NonNull LinearLayout bookingRestaurantInsta,
      @NonNull LinearLayout bookingRestaurantViewMap,
      @NonNull LinearLayout bookingRestaurantWebsite, @NonNull View bookingRestaurantWebsiteTopSpace,
      @NonNull LinearLayout bookingRestaurantWebsitesContainer,
      @NonNull SingleTabViewBinding bookingSecondTab,
      @NonNull TextView bookingShortSummaryText, @NonNull LinearLayout bookingTabContainer,
      @NonNull PromotionAlertLayoutBinding bookingTopBanner,
      @NonNull ConstraintLayout bottomBookButtonContainer,
      @NonNull TextView bottomBookButtonDate,
      @NonNull RecyclerView bottomOtherBookingsRV, @NonNull LinearLayout chargeInfo,
      @NonNull Space extraSpaceWhenStickyButton, @NonNull TagViewBinding leftTag,
      @NonNull RecyclerView otherBookingsRV, @NonNull RedButtonLayoutBinding redButtonLayout,
      @NonNull TagViewBinding rightTag,
      @NonNull PageIndicatorView slideshowIndicatorView, @NonNull ImageView smallImageView) {
    this.rootView = rootView;
    this.betweenMidBannerSpace = betweenMidBannerSpace;
    this.bookButtonBookText = bookButtonBookText;
    this.bookButtonInfo = bookButtonInfo;
    this.bookingAppBar = bookingAppBar;
    this.bookingDetailsBookingsBottomContainer = bookingDetailsBookingsBottomContainer;
    this.bookingDetailsBookingsBottomTextView = bookingDetailsBookingsBottomTextView;
    this.bookingDetailsContent = bookingDetailsContent;
    this.bookingDetailsDateHeader = bookingDetailsDateHeader;
    this.bookingDetailsDescription = bookingDetailsDescription;
    this.bookingDetailsEditCancel = bookingDetailsEditCancel;
    this.bookingDetailsFbLikes = bookingDetailsFbLikes;
    this.bookingDetailsHowItWorks = bookingDetailsHowItWorks;
    this.bookingDetailsInfoContainer = bookingDetailsInfoContainer;
    this.bookingDetailsInstaFollowers = bookingDetailsInstaFollowers;
    this.bookingDetailsName = bookingDetailsName;
    this.bookingDetailsOtherDates = bookingDetailsOtherDates;
    this.bookingDetailsProgressbar = bookingDetailsProgressbar;
    this.bookingDetailsRestaurantDescription = bookingDetailsRestaurantDescription;
    this.bookingDetailsRestaurantHeader = bookingDetailsRestaurantHeader;
    this.bookingDetailsRestaurantInfoContainer = bookingDetailsRestaurantInfoContainer;
    this.bookingDetailsRestaurantLocation = bookingDetailsRestaurantLocation;
    this.bookingDetailsRestaurantPhoto = bookingDetailsRestaurantPhoto;
    this.bookingDetailsScrollView = bookingDetailsScrollView;
    this.bookingDetailsShortInfo = bookingDetailsShortInfo;
    this.bookingDetailsTagContainer = bookingDetailsTagContainer;
    this.bookingDetailsToolbar = bookingDetailsToolbar;
    this.bookingDetailsTopBookingsContainer = bookingDetailsTopBookingsContainer;
    this.bookingDetailsTopBookingsTextView = bookingDetailsTopBookingsTextView;
    this.bookingDetailsViewMenu = bookingDetailsViewMenu;
    this.bookingDetailsViewPager = bookingDetailsViewPager;
    this.bookingFirstTab = bookingFirstTab;
    this.bookingMiddleBanner = bookingMiddleBanner;
    this.bookingRestaurantFacebook = bookingRestaurantFacebook;
    this.bookingRestaurantFullProfile = bookingRestaurantFullProfile;
    this.bookingRestaurantInsta = bookingRestaurantInsta;
    this.bookingRestaurantViewMap = bookingRestaurantViewMap;
    this.bookingRestaurantWebsite = bookingRestaurantWebsite;
    this.bookingRestaurantWebsiteTopSpace = bookingRestaurantWebsiteTopSpace;
    this.bookingRestaurantWebsitesContainer = bookingRestaurantWebsitesContainer;
    this.bookingSecondTab = bookingSecondTab;
    this.bookingShortSummaryText = bookingShortSummaryText;
    this.bookingTabContainer = bookingTabContainer;
    this.bookingTopBanner = bookingTopBanner;
    this.bottomBookButtonContainer = bottomBookButtonContainer;
    this.bottomBookButtonDate = bottomBookButtonDate;
    this.bottomOtherBookingsRV = bottomOtherBookingsRV;
    this.chargeInfo = chargeInfo;
    this.extraSpaceWhenStickyButton = extraSpaceWhenStickyButton;
    this.leftTag = leftTag;
    this.otherBookingsRV = otherBookingsRV;
    this.redButtonLayout = redButtonLayout;
    this.rightTag = rightTag;
    this.slideshowIndicatorView = slideshowIndicatorView;
    this.smallImageView = smallImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns exactly the view bind received, cast to ConstraintLayout. It is never the
    // parent passed to inflate, even when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root. The root's own
    // layout_width and layout_height attributes therefore have no effect until some container adds
    // the view and supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView would otherwise throw
   * NullPointerException. With attachToParent false, parent may be null, or may be non-null and
   * used only to build LayoutParams.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the inflated root instead of the parent, so
    // bind always receives the layout's own root. A non-null parent still lets the root's layout
    // attributes become LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      // The view is attached here by hand, after inflation, which gives the same tree as inflating
      // with attachment but keeps the return value the root itself.
      parent.addView(root);
    }
    // bind runs after any addView. If bind throws for a missing view, the root stays attached to
    // parent and no binding is returned.
    return bind(root);
  }

  /**
   * bind accepts any root that holds this layout's views, whether or not it came from inflate.
   * Lookups run in alphabetical order of the id names, and the first null stops the search. For
   * example, if both bookingAppBar and smallImageView were absent, only bookingAppBar would be
   * reported. The cast of the root to ConstraintLayout happens only after every lookup has passed.
   * A root of another class therefore fails with ClassCastException at the return, not with the
   * missing-view message.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labelled block gives every null check one shared exit. break missingId skips the
    // remaining lookups and the return, and lands on the error path just after the block. Labels
    // use a separate namespace from variables, so the String named missingId declared later does
    // not clash with this label.
    missingId: {
      id = R.id.betweenMidBannerSpace;
      // findChildViewById returns null when no view carries the id, and that null is the only
      // failure these checks detect.
      View betweenMidBannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (betweenMidBannerSpace == null) {
        break missingId;
      }

      id = R.id.bookButtonBookText;
      // The generic result is cast to the declared variable type when it is assigned. If a view of
      // another class sat under a correct id, this line would throw ClassCastException instead of
      // reaching the null check.
      TextView bookButtonBookText = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonBookText == null) {
        break missingId;
      }

      id = R.id.bookButtonInfo;
      TextView bookButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookButtonInfo == null) {
        break missingId;
      }

      id = R.id.bookingAppBar;
      // AppBarLayout is the Material class, so the layout must use that class under this id. The
      // framework or appcompat bars would fail the cast.
      AppBarLayout bookingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingAppBar == null) {
        break missingId;
      }

      id = R.id.bookingDetailsBookingsBottomContainer;
      CardView bookingDetailsBookingsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsBookingsBottomContainer == null) {
        break missingId;
      }

      id = R.id.bookingDetailsBookingsBottomTextView;
      TextView bookingDetailsBookingsBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsBookingsBottomTextView == null) {
        break missingId;
      }

      id = R.id.bookingDetailsContent;
      LinearLayout bookingDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsContent == null) {
        break missingId;
      }

      id = R.id.bookingDetailsDateHeader;
      TextView bookingDetailsDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsDateHeader == null) {
        break missingId;
      }

      id = R.id.bookingDetailsDescription;
      TextView bookingDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsDescription == null) {
        break missingId;
      }

      id = R.id.bookingDetailsEditCancel;
      LinearLayout bookingDetailsEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsEditCancel == null) {
        break missingId;
      }

      id = R.id.bookingDetailsFbLikes;
      TextView bookingDetailsFbLikes = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsFbLikes == null) {
        break missingId;
      }

      id = R.id.bookingDetailsHowItWorks;
      LinearLayout bookingDetailsHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsHowItWorks == null) {
        break missingId;
      }

      id = R.id.bookingDetailsInfoContainer;
      CardView bookingDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.bookingDetailsInstaFollowers;
      TextView bookingDetailsInstaFollowers = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsInstaFollowers == null) {
        break missingId;
      }

      id = R.id.bookingDetailsName;
      TextView bookingDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsName == null) {
        break missingId;
      }

      id = R.id.bookingDetailsOtherDates;
      LinearLayout bookingDetailsOtherDates = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsOtherDates == null) {
        break missingId;
      }

      id = R.id.bookingDetailsProgressbar;
      // A ProgressBar subclass under this id still passes the cast, because assignment only needs
      // the found view to be a ProgressBar.
      ProgressBar bookingDetailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.bookingDetailsRestaurantDescription;
      TextView bookingDetailsRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.bookingDetailsRestaurantHeader;
      TextView bookingDetailsRestaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsRestaurantHeader == null) {
        break missingId;
      }

      id = R.id.bookingDetailsRestaurantInfoContainer;
      CardView bookingDetailsRestaurantInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsRestaurantInfoContainer == null) {
        break missingId;
      }

      id = R.id.bookingDetailsRestaurantLocation;
      TextView bookingDetailsRestaurantLocation = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsRestaurantLocation == null) {
        break missingId;
      }

      id = R.id.bookingDetailsRestaurantPhoto;
      ImageView bookingDetailsRestaurantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsRestaurantPhoto == null) {
        break missingId;
      }

      id = R.id.bookingDetailsScrollView;
      // The scroll container is NestedScrollView from androidx.core. A plain framework ScrollView
      // under this id would fail the cast.
      NestedScrollView bookingDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.bookingDetailsShortInfo;
      ConstraintLayout bookingDetailsShortInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsShortInfo == null) {
        break missingId;
      }

      id = R.id.bookingDetailsTagContainer;
      LinearLayout bookingDetailsTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTagContainer == null) {
        break missingId;
      }

      id = R.id.bookingDetailsToolbar;
      Toolbar bookingDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.bookingDetailsTopBookingsContainer;
      CardView bookingDetailsTopBookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTopBookingsContainer == null) {
        break missingId;
      }

      id = R.id.bookingDetailsTopBookingsTextView;
      TextView bookingDetailsTopBookingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTopBookingsTextView == null) {
        break missingId;
      }

      id = R.id.bookingDetailsViewMenu;
      LinearLayout bookingDetailsViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsViewMenu == null) {
        break missingId;
      }

      id = R.id.bookingDetailsViewPager;
      // The pager is the androidx.viewpager ViewPager, so a ViewPager2 placed under this id would
      // not satisfy this assignment.
      ViewPager bookingDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.bookingFirstTab;
      // The wrapped roots are found as plain View because the checks here only concern presence.
      // The wrapping binding's own bind decides what the root must contain.
      View bookingFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (bookingFirstTab == null) {
        break missingId;
      }
      // The nested binding is built right after its own null check and before the lookups that
      // follow. If SingleTabViewBinding.bind throws, that exception surfaces before any later id
      // in the order is checked.
      SingleTabViewBinding bookingFirstTabBinding = SingleTabViewBinding.bind(bookingFirstTab);

      id = R.id.bookingMiddleBanner;
      View bookingMiddleBanner = ViewBindings.findChildViewById(rootView, id);
      if (bookingMiddleBanner == null) {
        break missingId;
      }
      // Each call receives a different root view. bookingTopBanner and bookingMiddleBanner are
      // bound separately, even though they have the same type.
      PromotionAlertLayoutBinding bookingMiddleBannerBinding = PromotionAlertLayoutBinding.bind(bookingMiddleBanner);

      id = R.id.bookingRestaurantFacebook;
      LinearLayout bookingRestaurantFacebook = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantFacebook == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantFullProfile;
      LinearLayout bookingRestaurantFullProfile = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantFullProfile == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantInsta;
      LinearLayout bookingRestaurantInsta = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantInsta == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantViewMap;
      LinearLayout bookingRestaurantViewMap = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantViewMap == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantWebsite;
      LinearLayout bookingRestaurantWebsite = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantWebsite == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantWebsiteTopSpace;
      View bookingRestaurantWebsiteTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantWebsiteTopSpace == null) {
        break missingId;
      }

      id = R.id.bookingRestaurantWebsitesContainer;
      LinearLayout bookingRestaurantWebsitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingRestaurantWebsitesContainer == null) {
        break missingId;
      }

      id = R.id.bookingSecondTab;
      View bookingSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (bookingSecondTab == null) {
        break missingId;
      }
      // This is the same binding type as bookingFirstTab, built over the root found under
      // bookingSecondTab.
      SingleTabViewBinding bookingSecondTabBinding = SingleTabViewBinding.bind(bookingSecondTab);

      id = R.id.bookingShortSummaryText;
      TextView bookingShortSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (bookingShortSummaryText == null) {
        break missingId;
      }

      id = R.id.bookingTabContainer;
      LinearLayout bookingTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingTabContainer == null) {
        break missingId;
      }

      id = R.id.bookingTopBanner;
      View bookingTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (bookingTopBanner == null) {
        break missingId;
      }
      // The top banner is bound last of the three PromotionAlertLayoutBinding and
      // SingleTabViewBinding wrappers, because its id sorts after bookingTabContainer.
      PromotionAlertLayoutBinding bookingTopBannerBinding = PromotionAlertLayoutBinding.bind(bookingTopBanner);

      id = R.id.bottomBookButtonContainer;
      ConstraintLayout bottomBookButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBookButtonContainer == null) {
        break missingId;
      }

      id = R.id.bottomBookButtonDate;
      TextView bottomBookButtonDate = ViewBindings.findChildViewById(rootView, id);
      if (bottomBookButtonDate == null) {
        break missingId;
      }

      id = R.id.bottomOtherBookingsRV;
      RecyclerView bottomOtherBookingsRV = ViewBindings.findChildViewById(rootView, id);
      if (bottomOtherBookingsRV == null) {
        break missingId;
      }

      id = R.id.chargeInfo;
      LinearLayout chargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (chargeInfo == null) {
        break missingId;
      }

      id = R.id.extraSpaceWhenStickyButton;
      // Space is the android.widget class imported above, and it is the only lookup typed as
      // Space.
      Space extraSpaceWhenStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (extraSpaceWhenStickyButton == null) {
        break missingId;
      }

      id = R.id.leftTag;
      View leftTag = ViewBindings.findChildViewById(rootView, id);
      if (leftTag == null) {
        break missingId;
      }
      // The left tag is bound here, and the right tag is bound further down, after otherBookingsRV
      // and redButtonLayout, following the alphabetical order of the ids.
      TagViewBinding leftTagBinding = TagViewBinding.bind(leftTag);

      id = R.id.otherBookingsRV;
      RecyclerView otherBookingsRV = ViewBindings.findChildViewById(rootView, id);
      if (otherBookingsRV == null) {
        break missingId;
      }

      id = R.id.redButtonLayout;
      View redButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (redButtonLayout == null) {
        break missingId;
      }
      // The view found under redButtonLayout becomes the root of a RedButtonLayoutBinding, and
      // only that binding reaches the constructor.
      RedButtonLayoutBinding redButtonLayoutBinding = RedButtonLayoutBinding.bind(redButtonLayout);

      id = R.id.rightTag;
      View rightTag = ViewBindings.findChildViewById(rootView, id);
      if (rightTag == null) {
        break missingId;
      }
      // The right tag uses the same TagViewBinding type as leftTag but is built over its own root.
      TagViewBinding rightTagBinding = TagViewBinding.bind(rightTag);

      id = R.id.slideshowIndicatorView;
      PageIndicatorView slideshowIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (slideshowIndicatorView == null) {
        break missingId;
      }

      id = R.id.smallImageView;
      // This is the last lookup. Passing its null check means every id has been found, so control
      // reaches the return and never the error path.
      ImageView smallImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallImageView == null) {
        break missingId;
      }

      // Each nested binding is passed in place of the bare root it was built from, to match the
      // field types. The cast of rootView here is the single point where a root of the wrong class
      // fails.
      return new ActivityBookingDetailsBinding((ConstraintLayout) rootView, betweenMidBannerSpace,
          bookButtonBookText, bookButtonInfo, bookingAppBar, bookingDetailsBookingsBottomContainer,
          bookingDetailsBookingsBottomTextView, bookingDetailsContent, bookingDetailsDateHeader,
          bookingDetailsDescription, bookingDetailsEditCancel, bookingDetailsFbLikes,
          bookingDetailsHowItWorks, bookingDetailsInfoContainer, bookingDetailsInstaFollowers,
          bookingDetailsName, bookingDetailsOtherDates, bookingDetailsProgressbar,
          bookingDetailsRestaurantDescription, bookingDetailsRestaurantHeader,
          bookingDetailsRestaurantInfoContainer, bookingDetailsRestaurantLocation,
          bookingDetailsRestaurantPhoto, bookingDetailsScrollView, bookingDetailsShortInfo,
          bookingDetailsTagContainer, bookingDetailsToolbar, bookingDetailsTopBookingsContainer,
          bookingDetailsTopBookingsTextView, bookingDetailsViewMenu, bookingDetailsViewPager,
          bookingFirstTabBinding, bookingMiddleBannerBinding, bookingRestaurantFacebook,
          bookingRestaurantFullProfile, bookingRestaurantInsta, bookingRestaurantViewMap,
          bookingRestaurantWebsite, bookingRestaurantWebsiteTopSpace,
          bookingRestaurantWebsitesContainer, bookingSecondTabBinding, bookingShortSummaryText,
          bookingTabContainer, bookingTopBannerBinding, bottomBookButtonContainer,
          bottomBookButtonDate, bottomOtherBookingsRV, chargeInfo, extraSpaceWhenStickyButton,
          leftTagBinding, otherBookingsRV, redButtonLayoutBinding, rightTagBinding,
          slideshowIndicatorView, smallImageView);
    }
    // Reached only through a break, so id holds the first lookup that came back null. The compiler
    // accepts id as assigned because the first assignment comes before any break. getResourceName
    // gives the package:type/entry form, for example "com.alreza:id/bookingAppBar". It would
    // throw Resources.NotFoundException instead if the id were not a resource of this app.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resolved resource name. Anything that inspects the
    // message sees the prefix followed by the full package:type/entry name of the first missing
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
