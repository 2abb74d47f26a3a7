/*
 * Holds typed references to every view the restaurant details screen needs, under a
 * ConstraintLayout root. The inflate methods build the tree from
 * R.layout.activity_restaurant_details and pass its root to bind, and bind can also be called on a
 * tree built elsewhere. bind looks up each ID in a fixed order and wraps the restaurant card and
 * the three tabs in nested bindings. It returns an instance only when every view was found;
 * otherwise it throws a NullPointerException that names the first missing ID. All fields are final
 * and set once by the private constructor, so an instance never changes which views it points to.
 */
package com.alreza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the root through
 * getRoot.
 */
public final class ActivityRestaurantDetailsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, a type that bind enforces with its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, matching the plain View lookup in bind, so only View methods are
   * reachable without a cast; onRestaurantMapView below is held the same way.
   */
  @NonNull
  public final View betweenMidBannerSpace;

  @NonNull
  public final View onRestaurantMapView;

  @NonNull
  public final AppBarLayout restaurantAppBar;

  @NonNull
  public final LinearLayout restaurantBookingsContainer;

  @NonNull
  public final RecyclerView restaurantBottomOtherBookingsRV;

  /**
   * Holds a nested binding, not a view, so the card's children are reached through that binding's
   * own fields.
   */
  @NonNull
  public final SingleRestaurantViewBinding restaurantCardView;

  @NonNull
  public final LinearLayout restaurantDetailsContainer;

  @NonNull
  public final TextView restaurantDetailsFbLikes;

  @NonNull
  public final TextView restaurantDetailsInstaFollowers;

  @NonNull
  public final TextView restaurantDetailsLocation;

  @NonNull
  public final TextView restaurantDetailsOfferTextView;

  @NonNull
  public final TextView restaurantDetailsOffers;

  @NonNull
  public final CardView restaurantDetailsOffersContainer;

  @NonNull
  public final ProgressBar restaurantDetailsProgressbar;

  @NonNull
  public final TextView restaurantDetailsRestaurantDescription;

  @NonNull
  public final TextView restaurantDetailsRestaurantHeader;

  @NonNull
  public final CardView restaurantDetailsRestaurantInfoContainer;

  @NonNull
  public final NestedScrollView restaurantDetailsScrollView;

  @NonNull
  public final Toolbar restaurantDetailsToolbar;

  /**
   * This class sets no adapter on the pager and does not connect slideshowIndicatorView to it; any
   * adapter and any link to the indicator are set up by the caller.
   */
  @NonNull
  public final ViewPager restaurantDetailsViewPager;

  @NonNull
  public final TextView restaurantDetailsYouMayAlsoLike;

  @NonNull
  public final CardView restaurantDetailsYouMayAlsoLikeContainer;

  /**
   * First of three fields that share SingleTabViewBinding; each wraps a different ID, so the three
   * have the same fields but point at separate views.
   */
  @NonNull
  public final SingleTabViewBinding restaurantFirstTab;

  /**
   * Only the reference is kept; nothing here forwards activity lifecycle calls to the map view,
   * which the map library expects its host to do.
   */
  @NonNull
  public final MapView restaurantMapView;

  @NonNull
  public final LinearLayout restaurantRestaurantFacebook;

  @NonNull
  public final LinearLayout restaurantRestaurantInsta;

  @NonNull
  public final LinearLayout restaurantRestaurantMenu;

  @NonNull
  public final LinearLayout restaurantRestaurantWebsite;

  @NonNull
  public final SingleTabViewBinding restaurantSecondTab;

  @NonNull
  public final LinearLayout restaurantTabContainer;

  @NonNull
  public final SingleTabViewBinding restaurantThirdTab;

  @NonNull
  public final LinearLayout restaurantWebsitesContainer;

  @NonNull
  public final FrameLayout resturantMapContainer;

  @NonNull
  public final PageIndicatorView slideshowIndicatorView;

  /**
   * Private, so bind is the only way to get an instance. Neighbouring parameters often share a
   * type (TextView, LinearLayout, CardView, SingleTabViewBinding), so a swapped argument still
   * compiles but wires a view to the wrong field; bind's call must list its arguments in exactly
   * this order.
   */
  private ActivityRestaurantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View betweenMidBannerSpace, @NonNull View onRestaurantMapView,
      @NonNull AppBarLayout restaurantAppBar, @NonNull LinearLayout restaurantBookingsContainer,
      @NonNull RecyclerView restaurantBottomOtherBookingsRV,
      @NonNull SingleRestaurantViewBinding restaurantCardView,
      @NonNull LinearLayout restaurantDetailsContainer,
      @NonNull TextView restaurantDetailsFbLikes,
      @NonNull TextView restaurantDetailsInstaFollowers,
      @NonNull TextView restaurantDetailsLocation,
      @NonNull TextView restaurantDetailsOfferTextView, @NonNull TextView restaurantDetailsOffers,
      @NonNull CardView restaurantDetailsOffersContainer,
      @NonNull ProgressBar restaurantDetailsProgressbar,
      @NonNull TextView restaurantDetailsRestaurantDescription,
      @NonNull TextView restaurantDetailsRestaurantHeader,
      @NonNull CardView restaurantDetailsRestaurantInfoContainer,
      @NonNull NestedScrollView restaurantDetailsScrollView,
      @NonNull Toolbar restaurantDetailsToolbar, @NonNull ViewPager restaurantDetailsViewPager,
      @NonNull TextView restaurantDetailsYouMayAlsoLike,
      @NonNull CardView restaurantDetailsYouMayAlsoLikeContainer,
      @NonNull SingleTabViewBinding restaurantFirstTab, @NonNull MapView restaurantMapView,
      @NonNull LinearLayout restaurantRestaurantFacebook,
      @NonNull LinearLayout restaurantRestaurantInsta,
      @NonNull LinearLayout restaurantRestaurantMenu,
      @NonNull LinearLayout restaurantRestaurantWebsite,
      @NonNull SingleTabViewBinding restaurantSecondTab,
      @NonNull LinearLayout restaurantTabContainer,
      @NonNull SingleTabViewBinding restaurantThirdTab,
      @NonNull LinearLayout restaurantWebsitesContainer,
      @NonNull FrameLayout resturantMapContainer,
      @NonNull PageIndicatorView slideshowIndicatorView) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind, which breaks
    // out before construction if any lookup returns null.
    this.rootView = rootView;
    this.betweenMidBannerSpace = betweenMidBannerSpace;
    this.onRestaurantMapView = onRestaurantMapView;
    this.restaurantAppBar = restaurantAppBar;
    this.restaurantBookingsContainer = restaurantBookingsContainer;
    this.restaurantBottomOtherBookingsRV = restaurantBottomOtherBookingsRV;
    this.restaurantCardView = restaurantCardView;
    this.restaurantDetailsContainer = restaurantDetailsContainer;
    this.restaurantDetailsFbLikes = restaurantDetailsFbLikes;
    this.restaurantDetailsInstaFollowers = restaurantDetailsInstaFollowers;
    this.restaurantDetailsLocation = restaurantDetailsLocation;
    this.restaurantDetailsOfferTextView = restaurantDetailsOfferTextView;
    this.restaurantDetailsOffers = restaurantDetailsOffers;
    this.restaurantDetailsOffersContainer = restaurantDetailsOffersContainer;
    this.restaurantDetailsProgressbar = restaurantDetailsProgressbar;
    this.restaurantDetailsRestaurantDescription = restaurantDetailsRestaurantDescription;
    this.restaurantDetailsRestaurantHeader = restaurantDetailsRestaurantHeader;
    this.restaurantDetailsRestaurantInfoContainer = restaurantDetailsRestaurantInfoContainer;
    this.restaurantDetailsScrollView = restaurantDetailsScrollView;
    this.restaurantDetailsToolbar = restaurantDetailsToolbar;
    this.restaurantDetailsViewPager = restaurantDetailsViewPager;
    this.restaurantDetailsYouMayAlsoLike = restaurantDetailsYouMayAlsoLike;
    this.restaurantDetailsYouMayAlsoLikeContainer = restaurantDetailsYouMayAlsoLikeContainer;
    this.restaurantFirstTab = restaurantFirstTab;
    this.restaurantMapView = restaurantMapView;
    this.restaurantRestaurantFacebook = restaurantRestaurantFacebook;
    this.restaurantRestaurantInsta = restaurantRestaurantInsta;
    this.restaurantRestaurantMenu = restaurantRestaurantMenu;
    this.restaurantRestaurantWebsite = restaurantRestaurantWebsite;
    this.restaurantSecondTab = restaurantSecondTab;
    this.restaurantTabContainer = restaurantTabContainer;
    this.restaurantThirdTab = restaurantThirdTab;
    this.restaurantWebsitesContainer = restaurantWebsitesContainer;
    this.resturantMapContainer = resturantMapContainer;
    this.slideshowIndicatorView = slideshowIndicatorView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout; this is the view a caller installs
   * as the screen's content or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no parent to
   * build layout params from; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so a non-null parent only supplies layout params, and
   * the root is then added by hand when attachToParent is true. With attachToParent true and a
   * null parent, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_restaurant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws while the root is already attached to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not only one made by inflate, as long as its root is a
   * ConstraintLayout and all the IDs below exist beneath it.
   */
  @NonNull
  public static ActivityRestaurantDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value outlives the break; each step sets id
    // before its lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // Labelled block used as one shared exit: any failed lookup breaks to the error path after the
    // block, and only running through to the return means every view was found.
    missingId: {
      // IDs are checked in the order written, so when several are missing only the first is
      // reported; for example, with restaurantAppBar and restaurantMapView both absent, the
      // message names restaurantAppBar.
      id = R.id.betweenMidBannerSpace;
      View betweenMidBannerSpace = ViewBindings.findChildViewById(rootView, id);
      if (betweenMidBannerSpace == null) {
        break missingId;
      }

      id = R.id.onRestaurantMapView;
      View onRestaurantMapView = ViewBindings.findChildViewById(rootView, id);
      if (onRestaurantMapView == null) {
        break missingId;
      }

      id = R.id.restaurantAppBar;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this ID but of another class throws ClassCastException at this line instead of breaking
      // out.
      AppBarLayout restaurantAppBar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAppBar == null) {
        break missingId;
      }

      id = R.id.restaurantBookingsContainer;
      LinearLayout restaurantBookingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBookingsContainer == null) {
        break missingId;
      }

      id = R.id.restaurantBottomOtherBookingsRV;
      RecyclerView restaurantBottomOtherBookingsRV = ViewBindings.findChildViewById(rootView, id);
      if (restaurantBottomOtherBookingsRV == null) {
        break missingId;
      }

      id = R.id.restaurantCardView;
      // Looked up as a plain View because it only serves as the root handed to
      // SingleRestaurantViewBinding.bind.
      View restaurantCardView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining IDs are looked up, so its checks happen
      // even when a later ID here turns out to be missing.
      SingleRestaurantViewBinding binding_restaurantCardView = SingleRestaurantViewBinding.bind(restaurantCardView);

      id = R.id.restaurantDetailsContainer;
      LinearLayout restaurantDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsContainer == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsFbLikes;
      TextView restaurantDetailsFbLikes = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsFbLikes == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsInstaFollowers;
      TextView restaurantDetailsInstaFollowers = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsInstaFollowers == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsLocation;
      TextView restaurantDetailsLocation = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsLocation == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsOfferTextView;
      TextView restaurantDetailsOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsOfferTextView == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsOffers;
      TextView restaurantDetailsOffers = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsOffers == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsOffersContainer;
      CardView restaurantDetailsOffersContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsOffersContainer == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsProgressbar;
      ProgressBar restaurantDetailsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsProgressbar == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsRestaurantDescription;
      TextView restaurantDetailsRestaurantDescription = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsRestaurantHeader;
      TextView restaurantDetailsRestaurantHeader = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsRestaurantHeader == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsRestaurantInfoContainer;
      CardView restaurantDetailsRestaurantInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsRestaurantInfoContainer == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsScrollView;
      NestedScrollView restaurantDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsToolbar;
      Toolbar restaurantDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsViewPager;
      ViewPager restaurantDetailsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsYouMayAlsoLike;
      TextView restaurantDetailsYouMayAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsYouMayAlsoLike == null) {
        break missingId;
      }

      id = R.id.restaurantDetailsYouMayAlsoLikeContainer;
      CardView restaurantDetailsYouMayAlsoLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDetailsYouMayAlsoLikeContainer == null) {
        break missingId;
      }

      id = R.id.restaurantFirstTab;
      View restaurantFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (restaurantFirstTab == null) {
        break missingId;
      }
      // Each tab is wrapped right after its own lookup, so the first tab's nested binding is built
      // before restaurantMapView is checked.
      SingleTabViewBinding binding_restaurantFirstTab = SingleTabViewBinding.bind(restaurantFirstTab);

      id = R.id.restaurantMapView;
      MapView restaurantMapView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantMapView == null) {
        break missingId;
      }

      id = R.id.restaurantRestaurantFacebook;
      LinearLayout restaurantRestaurantFacebook = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRestaurantFacebook == null) {
        break missingId;
      }

      id = R.id.restaurantRestaurantInsta;
      LinearLayout restaurantRestaurantInsta = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRestaurantInsta == null) {
        break missingId;
      }

      id = R.id.restaurantRestaurantMenu;
      LinearLayout restaurantRestaurantMenu = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRestaurantMenu == null) {
        break missingId;
      }

      id = R.id.restaurantRestaurantWebsite;
      LinearLayout restaurantRestaurantWebsite = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRestaurantWebsite == null) {
        break missingId;
      }

      id = R.id.restaurantSecondTab;
      View restaurantSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSecondTab == null) {
        break missingId;
      }
      // Same pattern as the first tab; a missing restaurantSecondTab ID stops here, before the
      // third tab or the remaining views are looked up.
      SingleTabViewBinding binding_restaurantSecondTab = SingleTabViewBinding.bind(restaurantSecondTab);

      id = R.id.restaurantTabContainer;
      LinearLayout restaurantTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTabContainer == null) {
        break missingId;
      }

      id = R.id.restaurantThirdTab;
      View restaurantThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (restaurantThirdTab == null) {
        break missingId;
      }
      // Last nested binding; after it only plain view lookups remain.
      SingleTabViewBinding binding_restaurantThirdTab = SingleTabViewBinding.bind(restaurantThirdTab);

      id = R.id.restaurantWebsitesContainer;
      LinearLayout restaurantWebsitesContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantWebsitesContainer == null) {
        break missingId;
      }

      id = R.id.resturantMapContainer;
      FrameLayout resturantMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (resturantMapContainer == null) {
        break missingId;
      }

      // Last lookup in the chain; once it passes, every constructor argument has a non-null value.
      id = R.id.slideshowIndicatorView;
      PageIndicatorView slideshowIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (slideshowIndicatorView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast fails with ClassCastException for a root
      // that is not a ConstraintLayout, and the tab and card slots receive the nested bindings
      // rather than the raw views found above.
      return new ActivityRestaurantDetailsBinding((ConstraintLayout) rootView,
          betweenMidBannerSpace, onRestaurantMapView, restaurantAppBar,
          restaurantBookingsContainer, restaurantBottomOtherBookingsRV,
          binding_restaurantCardView, restaurantDetailsContainer, restaurantDetailsFbLikes,
          restaurantDetailsInstaFollowers, restaurantDetailsLocation,
          restaurantDetailsOfferTextView, restaurantDetailsOffers,
          restaurantDetailsOffersContainer, restaurantDetailsProgressbar,
          restaurantDetailsRestaurantDescription, restaurantDetailsRestaurantHeader,
          restaurantDetailsRestaurantInfoContainer, restaurantDetailsScrollView,
          restaurantDetailsToolbar, restaurantDetailsViewPager, restaurantDetailsYouMayAlsoLike,
          restaurantDetailsYouMayAlsoLikeContainer, binding_restaurantFirstTab, restaurantMapView,
          restaurantRestaurantFacebook, restaurantRestaurantInsta, restaurantRestaurantMenu,
          restaurantRestaurantWebsite, binding_restaurantSecondTab, restaurantTabContainer,
          binding_restaurantThirdTab, restaurantWebsitesContainer, resturantMapContainer,
          slideshowIndicatorView);
    }
    // getResourceName gives the package:type/entry form, so the message names the ID rather than
    // its number, e.g. "Missing required view with ID: com.alreza:id/restaurantMapView".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a missing view always ends bind with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
