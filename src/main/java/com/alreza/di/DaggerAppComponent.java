/*
 * Wires the app's object graph with Dagger's runtime helpers: one component, built through its
 * Builder from an App and a Context, holds providers for networking, persistence, analytics,
 * session and repository objects, most wrapped in DoubleCheck so each exists once per component.
 * Activities, one service and fragments are injected through dagger.android dispatching injectors;
 * their maps pair each class with a provider of a fresh per-screen subcomponent builder. Each
 * subcomponent is a non-static inner class, so it reads the outer providers directly and adds only
 * what its screen needs, usually a ViewModel factory and sometimes a value taken from the seeded
 * screen instance. Order matters: build() checks that seedInstance and appContext were set,
 * initialize fills fields in dependency order, and the dispatching injectors reach the App only
 * when inject(App) runs.
 */
package com.alreza.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alreza.App;
import com.alreza.App_MembersInjector;
import com.alreza.analytics.AnalyticsModule;
import com.alreza.analytics.AnalyticsModule_ProvidesFacebookAnalyticsFactory;
import com.alreza.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.alreza.analytics.AppAnalytics;
import com.alreza.analytics.FacebookAnalyticsEngine;
import com.alreza.analytics.FirebaseAnalyticsEngine;
import com.alreza.deeplinks.DeepLinkHandler;
import com.alreza.deeplinks.DeepLinkHandler_Factory;
import com.alreza.net.ApiClient;
import com.alreza.net.ApiClient_Factory;
import com.alreza.net.connection.AndroidConnectivity;
import com.alreza.net.connection.AndroidConnectivity_Factory;
import com.alreza.net.di.ApiModule;
import com.alreza.net.di.ApiModule_GetGsonInstanceFactory;
import com.alreza.net.di.ApiModule_GetHttpClientFactory;
import com.alreza.net.di.ApiModule_ProvideRetrofitFactory;
import com.alreza.net.di.NetServiceModule;
import com.alreza.net.di.NetServiceModule_ProvidesAuthServiceFactory;
import com.alreza.net.di.NetServiceModule_ProvidesBookingServiceFactory;
import com.alreza.net.di.NetServiceModule_ProvidesCityServiceFactory;
import com.alreza.net.di.NetServiceModule_ProvidesRestaurantServiceFactory;
import com.alreza.net.di.NetServiceModule_ProvidesSurveysServiceFactory;
import com.alreza.net.service.BookingNetService;
import com.alreza.net.service.CityNetService;
import com.alreza.net.service.RestaurantNetService;
import com.alreza.net.service.SurveyNetService;
import com.alreza.net.service.UserNetService;
import com.alreza.persistence.AppDatabase;
import com.alreza.persistence.PersistenceModule;
import com.alreza.persistence.PersistenceModule_ProvidesAppDatabaseFactory;
import com.alreza.persistence.PersistenceModule_ProvidesBookingDaoFactory;
import com.alreza.persistence.PersistenceModule_ProvidesCityDaoFactory;
import com.alreza.persistence.PersistenceModule_ProvidesHistoryDaoFactory;
import com.alreza.persistence.PersistenceModule_ProvidesNotificationDaoFactory;
import com.alreza.persistence.PersistenceModule_ProvidesRestaurantDaoFactory;
import com.alreza.push.PushNotificationService;
import com.alreza.push.PushNotificationService_MembersInjector;
import com.alreza.repository.BookingRepositoryImpl;
import com.alreza.repository.BookingRepositoryImpl_Factory;
import com.alreza.repository.CityRepositoryImpl;
import com.alreza.repository.CityRepositoryImpl_Factory;
import com.alreza.repository.HistoryRepositoryImpl;
import com.alreza.repository.HistoryRepositoryImpl_Factory;
import com.alreza.repository.NewsRepositoryImpl;
import com.alreza.repository.NewsRepositoryImpl_Factory;
import com.alreza.repository.RestaurantRepositoryImpl;
import com.alreza.repository.RestaurantRepositoryImpl_Factory;
import com.alreza.repository.UserRepository;
import com.alreza.repository.UserRepository_Factory;
import com.alreza.session.SharedPrefSession;
import com.alreza.session.SharedPrefSession_Factory;
import com.alreza.ui.RouterActivity;
import com.alreza.ui.RouterActivity_MembersInjector;
import com.alreza.ui.dashboard.DashboardActivity;
import com.alreza.ui.dashboard.DashboardActivity_MembersInjector;
import com.alreza.ui.dashboard.DashboardVM;
import com.alreza.ui.dashboard.DashboardVM_Factory;
import com.alreza.ui.dashboard.DrawerActivity_MembersInjector;
import com.alreza.ui.dashboard.DrawerVM;
import com.alreza.ui.dashboard.DrawerVM_Factory;
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity;
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsVM;
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsVM_Factory;
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity;
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesVM;
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesVM_Factory;
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity;
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM;
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowVM_Factory;
import com.alreza.ui.dashboard.allbookings.bookingflow.bookingconfirmed.BookingConfirmedFragment;
import com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings.ConfirmBookingDetailsFragment;
import com.alreza.ui.dashboard.allbookings.bookingflow.bookingsettings.ConfirmBookingDetailsFragment_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails.ConfirmUserDetailsFragment;
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmdetails.ConfirmUserDetailsFragment_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookingflow.confirmterms.ConfirmTermsFragment;
import com.alreza.ui.dashboard.allbookings.bookingflow.payment.BookingPaymentFragment;
import com.alreza.ui.dashboard.allbookings.bookingflow.payment.BookingPaymentFragment_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone.VerifyPhoneFragment;
import com.alreza.ui.dashboard.allbookings.bookingflow.verifyphone.VerifyPhoneFragment_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment;
import com.alreza.ui.dashboard.allbookings.bookings.BookingsFragment_MembersInjector;
import com.alreza.ui.dashboard.allbookings.bookings.BookingsVM;
import com.alreza.ui.dashboard.allbookings.bookings.BookingsVM_Factory;
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity;
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity_MembersInjector;
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingVM;
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingVM_Factory;
import com.alreza.ui.dashboard.allbookings.terms.TermsActivity;
import com.alreza.ui.dashboard.allbookings.terms.TermsActivity_MembersInjector;
import com.alreza.ui.dashboard.allbookings.terms.TermsViewVM;
import com.alreza.ui.dashboard.allbookings.terms.TermsViewVM_Factory;
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsFragment;
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsFragment_MembersInjector;
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsVM;
import com.alreza.ui.dashboard.allbookings.userbookings.UserBookingsVM_Factory;
import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity;
import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity_MembersInjector;
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog;
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog_MembersInjector;
import com.alreza.ui.dashboard.announcementdialog.AnnouncementVM;
import com.alreza.ui.dashboard.announcementdialog.AnnouncementVM_Factory;
import com.alreza.ui.dashboard.citydialog.CityPickerActivity;
import com.alreza.ui.dashboard.citydialog.CityPickerActivity_MembersInjector;
import com.alreza.ui.dashboard.entercode.EnterCodeActivity;
import com.alreza.ui.dashboard.entercode.EnterCodeActivity_MembersInjector;
import com.alreza.ui.dashboard.entercode.EnterCodeVM;
import com.alreza.ui.dashboard.entercode.EnterCodeVM_Factory;
import com.alreza.ui.dashboard.history.HistoryActivity;
import com.alreza.ui.dashboard.history.HistoryActivity_MembersInjector;
import com.alreza.ui.dashboard.history.HistoryVM;
import com.alreza.ui.dashboard.history.HistoryVM_Factory;
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity;
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity_MembersInjector;
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitVM;
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitVM_Factory;
import com.alreza.ui.dashboard.howwasvisit.visitdidnothappen.VisitDidNotHappenActivity;
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity;
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity_MembersInjector;
import com.alreza.ui.dashboard.invitefriends.InviteFriendsVM;
import com.alreza.ui.dashboard.invitefriends.InviteFriendsVM_Factory;
import com.alreza.ui.dashboard.maps.MapActivity;
import com.alreza.ui.dashboard.maps.MapActivity_MembersInjector;
import com.alreza.ui.dashboard.maps.MapVM;
import com.alreza.ui.dashboard.maps.MapVM_Factory;
import com.alreza.ui.dashboard.news.NewsActivity;
import com.alreza.ui.dashboard.news.NewsActivity_MembersInjector;
import com.alreza.ui.dashboard.news.NewsVM;
import com.alreza.ui.dashboard.news.NewsVM_Factory;
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity;
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity_MembersInjector;
import com.alreza.ui.dashboard.publicreview.PublicReviewVM;
import com.alreza.ui.dashboard.publicreview.PublicReviewVM_Factory;
import com.alreza.ui.dashboard.restaurants.RestaurantsFragment;
import com.alreza.ui.dashboard.restaurants.RestaurantsFragment_MembersInjector;
import com.alreza.ui.dashboard.restaurants.RestaurantsVM;
import com.alreza.ui.dashboard.restaurants.RestaurantsVM_Factory;
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity;
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity_MembersInjector;
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsVM;
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsVM_Factory;
import com.alreza.ui.dashboard.userdetails.UserDetailsActivity;
import com.alreza.ui.dashboard.userdetails.UserDetailsActivity_MembersInjector;
import com.alreza.ui.dashboard.userdetails.UserDetailsVM;
import com.alreza.ui.dashboard.userdetails.UserDetailsVM_Factory;
import com.alreza.ui.dashboard.web.WebViewActivity;
import com.alreza.ui.dashboard.web.WebViewActivity_MembersInjector;
import com.alreza.ui.dashboard.web.WebViewVM;
import com.alreza.ui.dashboard.web.WebViewVM_Factory;
import com.alreza.ui.intro.IntroActivity;
import com.alreza.ui.intro.IntroActivity_MembersInjector;
import com.alreza.ui.intro.IntroVM;
import com.alreza.ui.intro.IntroVM_Factory;
import com.alreza.ui.login.LoginActivity;
import com.alreza.ui.login.LoginActivity_MembersInjector;
import com.alreza.ui.login.LoginVM;
import com.alreza.ui.login.LoginVM_Factory;
import com.alreza.ui.selectcity.SelectCityActivity;
import com.alreza.ui.selectcity.SelectCityActivity_MembersInjector;
import com.alreza.ui.selectcity.SelectCityVM;
import com.alreza.ui.selectcity.SelectCityVM_Factory;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Every subcomponent below is an inner class of it, so all of them share this
 * object's DoubleCheck-wrapped providers, and therefore the same Gson, Retrofit, database,
 * analytics engines and repositories. Its fields are written only in initialize, which the private
 * constructor runs once.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of the Provider fields of this kind returns a brand-new subcomponent builder on every
     * get(). A builder is single-use (seeded with one screen, built once), so handing out a new
     * one per injection keeps two screens of the same class from sharing a seed. These fields are
     * the map values in the three getMapOfClassOfAndProviderOfFactoryOf methods.
     */
    private Provider<ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent.Builder>
            selectCityActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder>
            dashboardActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent.Builder>
            introActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
            loginActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent.Builder>
            cityPickerActivitySubcomponentBuilderProvider;

    /**
     * The only Service-side builder provider; it feeds the one-entry service map instead of the
     * activity map.
     */
    private Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Builder>
            pushNotificationServiceSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeMapActivity.MapActivitySubcomponent.Builder>
            mapActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder>
            historyActivitySubcomponentBuilderProvider;

    /**
     * Fragment-side builder provider. Fragment builders like this one go into the fragment map,
     * which is built separately from the activity map and handed to the App under a different
     * injector.
     */
    private Provider<FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent.Builder>
            restaurantsFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent.Builder>
            newsActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent.Builder>
            userDetailsActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder>
            verifyPhoneActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent.Builder>
            routerActivitySubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent.Builder>
            verifyPhoneFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent.Builder>
            enterCodeActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent.Builder>
            visitDidNotHappenActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent.Builder>
            howWasVisitActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent.Builder>
            publicReviewActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent.Builder>
            announcementDialogSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder>
            inviteFriendsActivitySubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent.Builder>
            userBookingsFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent.Builder>
            otherDatesActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent.Builder>
            editBookingActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent.Builder>
            restaurantDetailsActivitySubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Builder>
            bookingsFragmentSubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder>
            bookingDetailsActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder>
            webViewActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent.Builder>
            termsActivitySubcomponentBuilderProvider;

    private Provider<ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent.Builder>
            bookingFlowContainerActivitySubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent.Builder>
            confirmUserDetailsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent.Builder>
            confirmBookingDetailsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent.Builder>
            confirmTermsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent.Builder>
            bookingPaymentFragmentSubcomponentBuilderProvider;

    private Provider<FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent.Builder>
            bookingConfirmedFragmentSubcomponentBuilderProvider;

    /**
     * Raw context kept beside its provider so the hand-written helpers (getSharedPrefSession,
     * getAndroidConnectivity) can call constructors directly without going through a factory.
     */
    private Context appContext;

    /**
     * Same Context as appContext, wrapped so factory classes that expect a Provider<Context> can
     * take it; every get() returns that one instance.
     */
    private Provider<Context> appContextProvider;

    /**
     * Memoized: the first get() builds Gson and later calls return that object, so the session,
     * Retrofit, the push service and the booking flow screen all share one Gson.
     */
    private Provider<Gson> getGsonInstanceProvider;

    /**
     * Kept as the concrete factory type and not wrapped in DoubleCheck, so this component does not
     * cache the session it yields. Consumers that want a Provider<SharedPrefSession> receive it
     * through a raw (Provider) cast.
     */
    private SharedPrefSession_Factory sharedPrefSessionProvider;

    /**
     * Memoized HTTP client. It is built from the session factory and the context, so it must be
     * assigned after both in initialize.
     */
    private Provider<OkHttpClient> getHttpClientProvider;

    /**
     * Memoized Retrofit built from the shared Gson and HTTP client; all five net services below
     * are created from it.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Each net-service provider below is memoized and created from the one Retrofit, so there is a
     * single instance of each service per component.
     */
    private Provider<UserNetService> providesAuthServiceProvider;

    private Provider<CityNetService> providesCityServiceProvider;

    private Provider<RestaurantNetService> providesRestaurantServiceProvider;

    private Provider<BookingNetService> providesBookingServiceProvider;

    private Provider<SurveyNetService> providesSurveysServiceProvider;

    /**
     * Memoized analytics engine. Every getAppAnalytics helper makes a new AppAnalytics wrapper but
     * passes it this same engine, so all screens report through one engine object.
     */
    private Provider<FacebookAnalyticsEngine> providesFacebookAnalyticsProvider;

    private Provider<FirebaseAnalyticsEngine> providesFirebaseAnalyticsProvider;

    /**
     * Memoized database. The DAO factories below ask the persistence module for a DAO from this
     * one database each time they are asked.
     */
    private Provider<AppDatabase> providesAppDatabaseProvider;

    /**
     * Memoized deep-link handler, built from the session factory and context; injected into
     * several screens that therefore share the same handler object.
     */
    private Provider<DeepLinkHandler> deepLinkHandlerProvider;

    /**
     * Unscoped connectivity factory; only the ApiClient factory below reads it.
     */
    private AndroidConnectivity_Factory androidConnectivityProvider;

    /**
     * Unscoped ApiClient factory. Memoized repositories get one ApiClient when they are first
     * built and keep it, while ViewModel factories that take this provider obtain theirs when
     * their ViewModel is created.
     */
    private ApiClient_Factory apiClientProvider;

    /**
     * DAO factories are not memoized here; each get() goes back to the persistence module with the
     * memoized database.
     */
    private PersistenceModule_ProvidesCityDaoFactory providesCityDaoProvider;

    /**
     * Memoized repository: the first get() builds it from an ApiClient and the city DAO, and later
     * requests share it.
     */
    private Provider<CityRepositoryImpl> cityRepositoryImplProvider;

    private PersistenceModule_ProvidesRestaurantDaoFactory providesRestaurantDaoProvider;

    private Provider<RestaurantRepositoryImpl> restaurantRepositoryImplProvider;

    private PersistenceModule_ProvidesBookingDaoFactory providesBookingDaoProvider;

    /**
     * Memoized booking repository; unlike the other repositories it also takes the session
     * factory.
     */
    private Provider<BookingRepositoryImpl> bookingRepositoryImplProvider;

    private PersistenceModule_ProvidesHistoryDaoFactory providesHistoryDaoProvider;

    private Provider<HistoryRepositoryImpl> historyRepositoryImplProvider;

    private PersistenceModule_ProvidesNotificationDaoFactory providesNotificationDaoProvider;

    private Provider<NewsRepositoryImpl> newsRepositoryImplProvider;

    /**
     * Memoized user repository that depends only on the ApiClient factory; only the invite-friends
     * screen reads it.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Only Builder.build calls this, after its null checks, so initialize can read
     * builder.appContext and the module fields without null handling.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for creating the component; callers set the App and Context on the returned
     * builder before build().
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The anonymous providers in this first block depend on nothing, so their order among
        // themselves does not matter; each just instantiates the matching inner builder class.
        this.selectCityActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent.Builder get() {
                        return new SelectCityActivitySubcomponentBuilder();
                    }
                };
        this.dashboardActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder get() {
                        return new DashboardActivitySubcomponentBuilder();
                    }
                };
        this.introActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent.Builder get() {
                        return new IntroActivitySubcomponentBuilder();
                    }
                };
        this.loginActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
                        return new LoginActivitySubcomponentBuilder();
                    }
                };
        this.cityPickerActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent.Builder get() {
                        return new CityPickerActivitySubcomponentBuilder();
                    }
                };
        // Service subcomponent builder provider, paired with PushNotificationService in the
        // service map.
        this.pushNotificationServiceSubcomponentBuilderProvider =
                new Provider<ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent.Builder>() {
                    @Override
                    public ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent
                            .Builder get() {
                        return new PushNotificationServiceSubcomponentBuilder();
                    }
                };
        this.mapActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeMapActivity.MapActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeMapActivity.MapActivitySubcomponent.Builder get() {
                        return new MapActivitySubcomponentBuilder();
                    }
                };
        this.historyActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder get() {
                        return new HistoryActivitySubcomponentBuilder();
                    }
                };
        // First of the fragment builder providers; the remaining Fragment ones follow the same
        // shape and end up in the fragment map.
        this.restaurantsFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent.Builder get() {
                        return new RestaurantsFragmentSubcomponentBuilder();
                    }
                };
        this.newsActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent.Builder get() {
                        return new NewsActivitySubcomponentBuilder();
                    }
                };
        this.userDetailsActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent.Builder get() {
                        return new UserDetailsActivitySubcomponentBuilder();
                    }
                };
        this.verifyPhoneActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder get() {
                        return new VerifyPhoneActivitySubcomponentBuilder();
                    }
                };
        this.routerActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent.Builder get() {
                        return new RouterActivitySubcomponentBuilder();
                    }
                };
        this.verifyPhoneFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent.Builder get() {
                        return new VerifyPhoneFragmentSubcomponentBuilder();
                    }
                };
        this.enterCodeActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent.Builder get() {
                        return new EnterCodeActivitySubcomponentBuilder();
                    }
                };
        this.visitDidNotHappenActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent.Builder get() {
                        return new VisitDidNotHappenActivitySubcomponentBuilder();
                    }
                };
        this.howWasVisitActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent.Builder get() {
                        return new HowWasVisitActivitySubcomponentBuilder();
                    }
                };
        this.publicReviewActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent.Builder get() {
                        return new PublicReviewActivitySubcomponentBuilder();
                    }
                };
        this.announcementDialogSubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent.Builder get() {
                        return new AnnouncementDialogSubcomponentBuilder();
                    }
                };
        this.inviteFriendsActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder get() {
                        return new InviteFriendsActivitySubcomponentBuilder();
                    }
                };
        this.userBookingsFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent.Builder get() {
                        return new UserBookingsFragmentSubcomponentBuilder();
                    }
                };
        this.otherDatesActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent.Builder get() {
                        return new OtherDatesActivitySubcomponentBuilder();
                    }
                };
        this.editBookingActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent.Builder get() {
                        return new EditBookingActivitySubcomponentBuilder();
                    }
                };
        this.restaurantDetailsActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent.Builder get() {
                        return new RestaurantDetailsActivitySubcomponentBuilder();
                    }
                };
        this.bookingsFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Builder get() {
                        return new BookingsFragmentSubcomponentBuilder();
                    }
                };
        this.bookingDetailsActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder get() {
                        return new BookingDetailsActivitySubcomponentBuilder();
                    }
                };
        this.webViewActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder get() {
                        return new WebViewActivitySubcomponentBuilder();
                    }
                };
        this.termsActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent.Builder get() {
                        return new TermsActivitySubcomponentBuilder();
                    }
                };
        this.bookingFlowContainerActivitySubcomponentBuilderProvider =
                new Provider<ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent.Builder>() {
                    @Override
                    public ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent.Builder get() {
                        return new BookingFlowContainerActivitySubcomponentBuilder();
                    }
                };
        this.confirmUserDetailsFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent.Builder get() {
                        return new ConfirmUserDetailsFragmentSubcomponentBuilder();
                    }
                };
        this.confirmBookingDetailsFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent.Builder get() {
                        return new ConfirmBookingDetailsFragmentSubcomponentBuilder();
                    }
                };
        this.confirmTermsFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent.Builder get() {
                        return new ConfirmTermsFragmentSubcomponentBuilder();
                    }
                };
        this.bookingPaymentFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent.Builder get() {
                        return new BookingPaymentFragmentSubcomponentBuilder();
                    }
                };
        this.bookingConfirmedFragmentSubcomponentBuilderProvider =
                new Provider<FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent.Builder>() {
                    @Override
                    public FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent.Builder get() {
                        return new BookingConfirmedFragmentSubcomponentBuilder();
                    }
                };
        // Copied here because getSharedPrefSession and getAndroidConnectivity construct objects
        // directly from the raw context.
        this.appContext = builder.appContext;
        // InstanceFactory wraps an existing object so it can be passed wherever a Provider is
        // expected; build() has already checked that the context is set.
        this.appContextProvider = InstanceFactory.create(builder.appContext);
        // The API module instance comes from the builder; build() supplied a default one if none
        // was set.
        this.getGsonInstanceProvider =
                DoubleCheck.provider(ApiModule_GetGsonInstanceFactory.create(builder.apiModule));
        // Created first among the dependent providers because the HTTP client, deep-link handler,
        // booking repository and many ViewModels take it.
        this.sharedPrefSessionProvider =
                SharedPrefSession_Factory.create(appContextProvider, getGsonInstanceProvider);
        // The raw (Provider) cast lets the concrete session factory be passed where a Provider of
        // a different declared type is expected; the compiler stops checking that match.
        this.getHttpClientProvider =
                DoubleCheck.provider(
                        ApiModule_GetHttpClientFactory.create(
                                builder.apiModule, (Provider) sharedPrefSessionProvider, appContextProvider));
        // Needs both Gson and the HTTP client, so it must come after them.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideRetrofitFactory.create(
                                builder.apiModule, getGsonInstanceProvider, getHttpClientProvider));
        // All five service providers take the same Retrofit provider; because Retrofit is
        // memoized, every service is created by the same Retrofit instance.
        this.providesAuthServiceProvider =
                DoubleCheck.provider(
                        NetServiceModule_ProvidesAuthServiceFactory.create(
                                builder.netServiceModule, provideRetrofitProvider));
        this.providesCityServiceProvider =
                DoubleCheck.provider(
                        NetServiceModule_ProvidesCityServiceFactory.create(
                                builder.netServiceModule, provideRetrofitProvider));
        this.providesRestaurantServiceProvider =
                DoubleCheck.provider(
                        NetServiceModule_ProvidesRestaurantServiceFactory.create(
                                builder.netServiceModule, provideRetrofitProvider));
        this.providesBookingServiceProvider =
                DoubleCheck.provider(
                        NetServiceModule_ProvidesBookingServiceFactory.create(
                                builder.netServiceModule, provideRetrofitProvider));
        this.providesSurveysServiceProvider =
                DoubleCheck.provider(
                        NetServiceModule_ProvidesSurveysServiceFactory.create(
                                builder.netServiceModule, provideRetrofitProvider));
        // Both analytics engines come from the same analytics module instance and the shared
        // context.
        this.providesFacebookAnalyticsProvider =
                DoubleCheck.provider(
                        AnalyticsModule_ProvidesFacebookAnalyticsFactory.create(
                                builder.analyticsModule, appContextProvider));
        this.providesFirebaseAnalyticsProvider =
                DoubleCheck.provider(
                        AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(
                                builder.analyticsModule, appContextProvider));
        // Database creation is deferred until the first get(), then cached by DoubleCheck.
        this.providesAppDatabaseProvider =
                DoubleCheck.provider(
                        PersistenceModule_ProvidesAppDatabaseFactory.create(
                                builder.persistenceModule, appContextProvider));
        // Depends on the session factory assigned above.
        this.deepLinkHandlerProvider =
                DoubleCheck.provider(
                        DeepLinkHandler_Factory.create(
                                (Provider) sharedPrefSessionProvider, appContextProvider));
        // Unscoped; ApiClient_Factory asks it for a connectivity object whenever it creates an
        // ApiClient.
        this.androidConnectivityProvider = AndroidConnectivity_Factory.create(appContextProvider);
        // The five service providers passed here are memoized, so every ApiClient made by this
        // factory wraps the same service objects even though the ApiClient itself may be new each
        // time.
        this.apiClientProvider =
                ApiClient_Factory.create(
                        (Provider) androidConnectivityProvider,
                        providesAuthServiceProvider,
                        providesCityServiceProvider,
                        providesRestaurantServiceProvider,
                        providesBookingServiceProvider,
                        providesSurveysServiceProvider);
        // DAO providers are assigned right before the repository that consumes them; each needs
        // providesAppDatabaseProvider to exist already.
        this.providesCityDaoProvider =
                PersistenceModule_ProvidesCityDaoFactory.create(
                        builder.persistenceModule, providesAppDatabaseProvider);
        // The repository factory receives the unscoped ApiClient and DAO factories, but
        // DoubleCheck ensures it runs once, so the repository keeps the first ApiClient and DAO it
        // gets.
        this.cityRepositoryImplProvider =
                DoubleCheck.provider(
                        CityRepositoryImpl_Factory.create(apiClientProvider, providesCityDaoProvider));
        this.providesRestaurantDaoProvider =
                PersistenceModule_ProvidesRestaurantDaoFactory.create(
                        builder.persistenceModule, providesAppDatabaseProvider);
        this.restaurantRepositoryImplProvider =
                DoubleCheck.provider(
                        RestaurantRepositoryImpl_Factory.create(apiClientProvider, providesRestaurantDaoProvider));
        this.providesBookingDaoProvider =
                PersistenceModule_ProvidesBookingDaoFactory.create(
                        builder.persistenceModule, providesAppDatabaseProvider);
        // Third argument is the session factory, cast raw for the same reason as the other session
        // uses.
        this.bookingRepositoryImplProvider =
                DoubleCheck.provider(
                        BookingRepositoryImpl_Factory.create(
                                apiClientProvider, providesBookingDaoProvider, (Provider) sharedPrefSessionProvider));
        this.providesHistoryDaoProvider =
                PersistenceModule_ProvidesHistoryDaoFactory.create(
                        builder.persistenceModule, providesAppDatabaseProvider);
        // History repository memoized with the history DAO.
        this.historyRepositoryImplProvider =
                DoubleCheck.provider(
                        HistoryRepositoryImpl_Factory.create(apiClientProvider, providesHistoryDaoProvider));
        this.providesNotificationDaoProvider =
                PersistenceModule_ProvidesNotificationDaoFactory.create(
                        builder.persistenceModule, providesAppDatabaseProvider);
        // The news repository is built on the notification DAO, not on a DAO named after news.
        this.newsRepositoryImplProvider =
                DoubleCheck.provider(
                        NewsRepositoryImpl_Factory.create(apiClientProvider, providesNotificationDaoProvider));
        // Last assignment; nothing in initialize depends on it.
        this.userRepositoryProvider =
                DoubleCheck.provider(UserRepository_Factory.create(apiClientProvider));
    }

    /**
     * Called once by the App; builds the three dispatching injectors and a session and sets them
     * on the App instance.
     */
    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Builds a new map on every call. Keys are exact classes: the dispatching injector looks up an
     * instance's runtime class, so a class not listed here, even a subclass of a listed one, finds
     * no entry. The values are builder providers cast raw to the AndroidInjector.Factory provider
     * type the map declares.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            getMapOfClassOfAndProviderOfFactoryOfActivity() {
        // Capacity 24 matches the 24 put calls below; adding a new activity means adding a builder
        // provider field, its initialize entry and a put here.
        return MapBuilder
                .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
                        newMapBuilder(24)
                .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
                .put(IntroActivity.class, (Provider) introActivitySubcomponentBuilderProvider)
                .put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentBuilderProvider)
                .put(SelectCityActivity.class, (Provider) selectCityActivitySubcomponentBuilderProvider)
                .put(CityPickerActivity.class, (Provider) cityPickerActivitySubcomponentBuilderProvider)
                .put(MapActivity.class, (Provider) mapActivitySubcomponentBuilderProvider)
                .put(HistoryActivity.class, (Provider) historyActivitySubcomponentBuilderProvider)
                .put(NewsActivity.class, (Provider) newsActivitySubcomponentBuilderProvider)
                .put(
                        UserDetailsActivity.class,
                        (Provider) userDetailsActivitySubcomponentBuilderProvider)
                .put(
                        VerifyPhoneActivity.class,
                        (Provider) verifyPhoneActivitySubcomponentBuilderProvider)
                .put(RouterActivity.class, (Provider) routerActivitySubcomponentBuilderProvider)
                .put(
                        EnterCodeActivity.class,
                        (Provider) enterCodeActivitySubcomponentBuilderProvider)
                .put(
                        VisitDidNotHappenActivity.class,
                        (Provider) visitDidNotHappenActivitySubcomponentBuilderProvider)
                .put(
                        HowWasVisitActivity.class,
                        (Provider) howWasVisitActivitySubcomponentBuilderProvider)
                .put(
                        PublicReviewActivity.class,
                        (Provider) publicReviewActivitySubcomponentBuilderProvider)
                .put(
                        AnnouncementDialog.class,
                        (Provider) announcementDialogSubcomponentBuilderProvider)
                .put(
                        InviteFriendsActivity.class,
                        (Provider) inviteFriendsActivitySubcomponentBuilderProvider)
                .put(
                        OtherDatesActivity.class,
                        (Provider) otherDatesActivitySubcomponentBuilderProvider)
                .put(
                        EditBookingActivity.class,
                        (Provider) editBookingActivitySubcomponentBuilderProvider)
                .put(
                        RestaurantDetailsActivity.class,
                        (Provider) restaurantDetailsActivitySubcomponentBuilderProvider)
                .put(
                        BookingDetailsActivity.class,
                        (Provider) bookingDetailsActivitySubcomponentBuilderProvider)
                .put(
                        WebViewActivity.class,
                        (Provider) webViewActivitySubcomponentBuilderProvider)
                .put(
                        TermsActivity.class,
                        (Provider) termsActivitySubcomponentBuilderProvider)
                .put(
                        BookingFlowContainerActivity.class,
                        (Provider) bookingFlowContainerActivitySubcomponentBuilderProvider)
                .build();
    }

    /**
     * Wraps the activity map in a dispatching injector, which on inject takes a fresh builder for
     * the instance's class, seeds it with the instance, builds the subcomponent and runs its
     * inject.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOfActivity());
    }

    /**
     * Only one service is injectable, so a single-entry map from Collections is enough; that map
     * cannot be modified later.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            getMapOfClassOfAndProviderOfFactoryOfService() {
        return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
                singletonMap(
                        PushNotificationService.class,
                        (Provider) pushNotificationServiceSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOfService());
    }

    /**
     * Nine fragment entries, matching newMapBuilder(9); the same rules on exact class keys apply
     * as for activities.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            getMapOfClassOfAndProviderOfFactoryOfFragment() {
        return MapBuilder
                .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                        newMapBuilder(9)
                .put(BookingsFragment.class, (Provider) bookingsFragmentSubcomponentBuilderProvider)
                .put(
                        UserBookingsFragment.class,
                        (Provider) userBookingsFragmentSubcomponentBuilderProvider)
                .put(
                        RestaurantsFragment.class,
                        (Provider) restaurantsFragmentSubcomponentBuilderProvider)
                .put(
                        ConfirmUserDetailsFragment.class,
                        (Provider) confirmUserDetailsFragmentSubcomponentBuilderProvider)
                .put(
                        ConfirmBookingDetailsFragment.class,
                        (Provider) confirmBookingDetailsFragmentSubcomponentBuilderProvider)
                .put(
                        VerifyPhoneFragment.class,
                        (Provider) verifyPhoneFragmentSubcomponentBuilderProvider)
                .put(
                        ConfirmTermsFragment.class,
                        (Provider) confirmTermsFragmentSubcomponentBuilderProvider)
                .put(
                        BookingPaymentFragment.class,
                        (Provider) bookingPaymentFragmentSubcomponentBuilderProvider)
                .put(
                        BookingConfirmedFragment.class,
                        (Provider) bookingConfirmedFragmentSubcomponentBuilderProvider)
                .build();
    }

    /**
     * Fragment counterpart of the activity dispatching injector; handed to the App by injectApp.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                getMapOfClassOfAndProviderOfFactoryOfFragment());
    }

    /**
     * Constructs a new session on every call, from the raw context and the shared Gson, bypassing
     * the session factory. The App, RouterActivity and PushNotificationService each call this, so
     * each holds its own SharedPrefSession object.
     */
    private SharedPrefSession getSharedPrefSession() {
        return new SharedPrefSession(appContext, getGsonInstanceProvider.get());
    }

    /**
     * New connectivity object per call; used only by getApiClient.
     */
    private AndroidConnectivity getAndroidConnectivity() {
        return new AndroidConnectivity(appContext);
    }

    /**
     * New ApiClient per call, with a new connectivity object but the five memoized service
     * instances; only the push service calls this.
     */
    private ApiClient getApiClient() {
        return new ApiClient(
                getAndroidConnectivity(),
                providesAuthServiceProvider.get(),
                providesCityServiceProvider.get(),
                providesRestaurantServiceProvider.get(),
                providesBookingServiceProvider.get(),
                providesSurveysServiceProvider.get());
    }

    /**
     * Sets the three dispatching injectors and a fresh session on the App. Each dispatching
     * injector is built here from a newly built map, so the App keeps these exact objects for the
     * life of the component.
     */
    private App injectApp(App instance) {
        App_MembersInjector.injectDispatchingAndroidInjector(
                instance, getDispatchingAndroidInjectorOfActivity());
        App_MembersInjector.injectDispatchingServiceInjector(
                instance, getDispatchingAndroidInjectorOfService());
        App_MembersInjector.injectChildFragmentInjector(
                instance, getDispatchingAndroidInjectorOfFragment());
        // The App receives its own session object from getSharedPrefSession, not one taken from
        // sharedPrefSessionProvider.
        App_MembersInjector.injectSession(instance, getSharedPrefSession());
        return instance;
    }

    /**
     * Collects the App, the Context and optional module instances before the component exists.
     * Module fields left unset get default instances in build(); the App and Context have no
     * default.
     */
    private static final class Builder extends AppComponent.Builder {
        private ApiModule apiModule;

        private NetServiceModule netServiceModule;

        private AnalyticsModule analyticsModule;

        private PersistenceModule persistenceModule;

        /**
         * Only checked for null in build(); initialize does not read it.
         */
        private App seedInstance;

        /**
         * Required; initialize copies it into the component's appContext and appContextProvider.
         */
        private Context appContext;

        private Builder() {}

        /**
         * Defaults any missing module with a no-argument instance, then rejects a missing App or
         * Context. Example: calling appContext(ctx) without seedInstance(app) leaves seedInstance
         * null, so build() throws IllegalStateException with the App class name followed by " must
         * be set".
         */
        @Override
        public AppComponent build() {
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (netServiceModule == null) {
                this.netServiceModule = new NetServiceModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (persistenceModule == null) {
                this.persistenceModule = new PersistenceModule();
            }
            // Module defaults are filled before these checks, so a failed build still leaves the
            // defaulted modules in the builder.
            if (seedInstance == null) {
                throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
            }
            if (appContext == null) {
                throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null through Preconditions.checkNotNull, so a null App fails here and not later
         * in build().
         */
        @Override
        public void seedInstance(App app) {
            this.seedInstance = Preconditions.checkNotNull(app);
        }

        /**
         * Returns the builder so calls can be chained; a null context is rejected immediately by
         * checkNotNull.
         */
        @Override
        public Builder appContext(Context context) {
            this.appContext = Preconditions.checkNotNull(context);
            return this;
        }
    }

    /**
     * Per-screen builder pattern repeated below: it holds the one instance to inject, build()
     * throws if none was seeded, and otherwise passes itself to the matching Impl.
     * dagger.android's builder contract seeds and builds in one step, so the null check only fires
     * if build() is called directly.
     */
    private final class SelectCityActivitySubcomponentBuilder
            extends ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent.Builder {
        private SelectCityActivity seedInstance;

        private SelectCityActivitySubcomponentBuilder() {}

        /**
         * Produces a new subcomponent per injection; nothing is cached between two
         * SelectCityActivity instances.
         */
        @Override
        public ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SelectCityActivity.class.getCanonicalName() + " must be set");
            }
            return new SelectCityActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SelectCityActivity selectCityActivity) {
            this.seedInstance = Preconditions.checkNotNull(selectCityActivity);
        }
    }

    /**
     * Screen subcomponent; as a non-static inner class it reads the outer component's providers
     * directly, so its ViewModel shares the root's memoized repositories.
     */
    private final class SelectCityActivitySubcomponentImpl
            implements ActivityModule_ContributeSelectCityActivity.SelectCityActivitySubcomponent {
        /**
         * Factory for the screen's ViewModel; held so every ViewModelFactory made by this
         * subcomponent draws from the same factory.
         */
        private SelectCityVM_Factory selectCityVMProvider;

        private SelectCityActivitySubcomponentImpl(SelectCityActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SelectCityActivitySubcomponentBuilder builder) {
            // Raw casts pass the concrete repository and session providers where
            // SelectCityVM_Factory expects differently typed providers.
            this.selectCityVMProvider =
                    SelectCityVM_Factory.create(
                            (Provider) cityRepositoryImplProvider, (Provider) sharedPrefSessionProvider);
        }

        /**
         * Called by the dispatching injector with the seeded activity; delegates to the private
         * helper that sets each field.
         */
        @Override
        public void inject(SelectCityActivity activity) {
            injectSelectCityActivity(activity);
        }

        /**
         * DoubleCheck.lazy defers the ViewModel: it is created on the first get() of the Lazy and
         * reused afterwards, so one ViewModelFactory yields at most one SelectCityVM.
         */
        private ViewModelFactory<SelectCityVM> getViewModelFactoryOfSelectCityVM() {
            return new ViewModelFactory<SelectCityVM>(DoubleCheck.lazy(selectCityVMProvider));
        }

        /**
         * New wrapper per call, but both engines come from the memoized root providers, so every
         * AppAnalytics shares the same two engines.
         */
        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Sets the ViewModel factory and analytics on the activity and returns the same instance.
         */
        private SelectCityActivity injectSelectCityActivity(SelectCityActivity instance) {
            SelectCityActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfSelectCityVM());
            SelectCityActivity_MembersInjector.injectAppAnalytics(
                    instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the dashboard; same seed-then-build rules as the other screen builders.
     */
    private final class DashboardActivitySubcomponentBuilder
            extends ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent.Builder {
        private DashboardActivity seedInstance;

        private DashboardActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(DashboardActivity.class.getCanonicalName() + " must be set");
            }
            return new DashboardActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DashboardActivity dashboardActivity) {
            this.seedInstance = Preconditions.checkNotNull(dashboardActivity);
        }
    }

    /**
     * Builds its own connectivity and ApiClient factories in fields named like the root's. Inside
     * this class those names refer to these local fields, so DrawerVM gets its ApiClient from
     * here, not from the root apiClientProvider.
     */
    private final class DashboardActivitySubcomponentImpl
            implements ActivityModule_ContributeDashboardActivity.DashboardActivitySubcomponent {
        /**
         * Shadows the root field of the same name within this class.
         */
        private AndroidConnectivity_Factory androidConnectivityProvider;

        /**
         * Shadows the root apiClientProvider; created in initialize from the root's memoized net
         * services, so the services are still shared.
         */
        private ApiClient_Factory apiClientProvider;

        private DrawerVM_Factory drawerVMProvider;

        private DashboardVM_Factory dashboardVMProvider;

        private DashboardActivitySubcomponentImpl(DashboardActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DashboardActivitySubcomponentBuilder builder) {
            // Must be assigned before the ApiClient factory below, which reads it.
            this.androidConnectivityProvider =
                    AndroidConnectivity_Factory.create(appContextProvider);
            // Same arguments as the root ApiClient factory; only the connectivity factory differs,
            // being this class's own instance.
            this.apiClientProvider =
                    ApiClient_Factory.create(
                            (Provider) androidConnectivityProvider,
                            providesAuthServiceProvider,
                            providesCityServiceProvider,
                            providesRestaurantServiceProvider,
                            providesBookingServiceProvider,
                            providesSurveysServiceProvider);
            // The drawer ViewModel takes the local ApiClient factory, the memoized database and
            // the root session factory.
            this.drawerVMProvider =
                    DrawerVM_Factory.create(
                            apiClientProvider, providesAppDatabaseProvider, (Provider) sharedPrefSessionProvider);
            // DashboardVM needs only the session and the memoized city repository.
            this.dashboardVMProvider =
                    DashboardVM_Factory.create(
                            (Provider) sharedPrefSessionProvider, (Provider) cityRepositoryImplProvider);
        }

        @Override
        public void inject(DashboardActivity activity) {
            injectDashboardActivity(activity);
        }

        /**
         * Each call makes a new ViewModelFactory around a new Lazy; the drawer and dashboard
         * ViewModels are therefore created independently.
         */
        private ViewModelFactory<DrawerVM> getViewModelFactoryOfDrawerVM() {
            return new ViewModelFactory<DrawerVM>(DoubleCheck.lazy(drawerVMProvider));
        }

        private ViewModelFactory<DashboardVM> getViewModelFactoryOfDashboardVM() {
            return new ViewModelFactory<DashboardVM>(DoubleCheck.lazy(dashboardVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Runs the DrawerActivity_MembersInjector setters first (drawer ViewModel factory and the
         * shared deep-link handler), then the DashboardActivity_MembersInjector ones.
         */
        private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
            DrawerActivity_MembersInjector.injectDrawerVmFactory(
                    instance, getViewModelFactoryOfDrawerVM());
            DrawerActivity_MembersInjector.injectDeepLinkHandler(
                    instance, deepLinkHandlerProvider.get());
            DashboardActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfDashboardVM());
            DashboardActivity_MembersInjector.injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the intro screen; only the seed check and Impl creation.
     */
    private final class IntroActivitySubcomponentBuilder
            extends ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent.Builder {
        private IntroActivity seedInstance;

        private IntroActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
            }
            return new IntroActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(IntroActivity introActivity) {
            this.seedInstance = Preconditions.checkNotNull(introActivity);
        }
    }

    /**
     * Has no initialize and keeps no factory field; the intro ViewModel has no dependencies.
     */
    private final class IntroActivitySubcomponentImpl
            implements ActivityModule_ContributeIntroActivity.IntroActivitySubcomponent {
        private IntroActivitySubcomponentImpl(IntroActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(IntroActivity activity) {
            injectIntroActivity(activity);
        }

        /**
         * Calls IntroVM_Factory.create() on every use instead of caching it in a field; the Lazy
         * still limits each ViewModelFactory to one IntroVM.
         */
        private ViewModelFactory<IntroVM> getViewModelFactoryOfIntroVM() {
            return new ViewModelFactory<IntroVM>(DoubleCheck.lazy(IntroVM_Factory.create()));
        }

        /**
         * Sets only the ViewModel factory; this screen gets no analytics.
         */
        private IntroActivity injectIntroActivity(IntroActivity instance) {
            IntroActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfIntroVM());
            return instance;
        }
    }

    /**
     * Login subcomponent; like the dashboard it shadows the root connectivity and ApiClient fields
     * with its own, and the login ViewModel uses those local ones.
     */
    private final class LoginActivitySubcomponentImpl
            implements ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
        private AndroidConnectivity_Factory androidConnectivityProvider;

        private ApiClient_Factory apiClientProvider;

        private LoginVM_Factory loginVMProvider;

        private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final LoginActivitySubcomponentBuilder builder) {
            // Assigned first because both the ApiClient factory and LoginVM below read it.
            this.androidConnectivityProvider =
                    AndroidConnectivity_Factory.create(appContextProvider);
            this.apiClientProvider =
                    ApiClient_Factory.create(
                            (Provider) androidConnectivityProvider,
                            providesAuthServiceProvider,
                            providesCityServiceProvider,
                            providesRestaurantServiceProvider,
                            providesBookingServiceProvider,
                            providesSurveysServiceProvider);
            // LoginVM receives the connectivity factory directly as well as through the ApiClient
            // factory; both refer to this class's own connectivity factory.
            this.loginVMProvider =
                    LoginVM_Factory.create(
                            (Provider) androidConnectivityProvider,
                            apiClientProvider,
                            (Provider) sharedPrefSessionProvider);
        }

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        private ViewModelFactory<LoginVM> getViewModelFactoryOfLoginVM() {
            return new ViewModelFactory<LoginVM>(DoubleCheck.lazy(loginVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Note the analytics setter here is injectAnalytics, not injectAppAnalytics as on other
         * screens.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfLoginVM());
            LoginActivity_MembersInjector.injectAnalytics(
                    instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder declared after its Impl; declaration order of inner classes has no effect.
     */
    private final class LoginActivitySubcomponentBuilder
            extends ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
        private LoginActivity seedInstance;

        private LoginActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity loginActivity) {
            this.seedInstance = Preconditions.checkNotNull(loginActivity);
        }
    }

    /**
     * Builder for the city picker screen.
     */
    private final class CityPickerActivitySubcomponentBuilder
            extends ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent.Builder {
        private CityPickerActivity seedInstance;

        private CityPickerActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CityPickerActivity.class.getCanonicalName() + " must be set");
            }
            return new CityPickerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CityPickerActivity cityPickerActivity) {
            this.seedInstance = Preconditions.checkNotNull(cityPickerActivity);
        }
    }

    /**
     * Reuses SelectCityVM with the same inputs as the select-city screen, but from its own
     * factory, so the two screens never share a ViewModel object.
     */
    private final class CityPickerActivitySubcomponentImpl
            implements ActivityModule_ContributeCityPickerActivity.CityPickerActivitySubcomponent {
        private SelectCityVM_Factory selectCityVMProvider;

        private CityPickerActivitySubcomponentImpl(CityPickerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final CityPickerActivitySubcomponentBuilder builder) {
            this.selectCityVMProvider =
                    SelectCityVM_Factory.create(
                            (Provider) cityRepositoryImplProvider, (Provider) sharedPrefSessionProvider);
        }

        @Override
        public void inject(CityPickerActivity activity) {
            injectCityPickerActivity(activity);
        }

        private ViewModelFactory<SelectCityVM> getViewModelFactoryOfSelectCityVM() {
            return new ViewModelFactory<SelectCityVM>(DoubleCheck.lazy(selectCityVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private CityPickerActivity injectCityPickerActivity(CityPickerActivity instance) {
            CityPickerActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfSelectCityVM());
            CityPickerActivity_MembersInjector.injectAppAnalytics(
                    instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the push service subcomponent; seeded with the service instance by the
     * dispatching service injector.
     */
    private final class PushNotificationServiceSubcomponentBuilder
            extends ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent
                    .Builder {
        private PushNotificationService seedInstance;

        private PushNotificationServiceSubcomponentBuilder() {}

        @Override
        public ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent
                build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        PushNotificationService.class.getCanonicalName() + " must be set");
            }
            return new PushNotificationServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PushNotificationService pushNotificationService) {
            this.seedInstance = Preconditions.checkNotNull(pushNotificationService);
        }
    }

    /**
     * No initialize: every dependency comes straight from the outer component at injection time.
     */
    private final class PushNotificationServiceSubcomponentImpl
            implements ServiceModule_ContributePushNotificationService.PushNotificationServiceSubcomponent {
        private PushNotificationServiceSubcomponentImpl(
                PushNotificationServiceSubcomponentBuilder builder) {}

        @Override
        public void inject(PushNotificationService pushNotificationService) {
            injectPushNotificationService(pushNotificationService);
        }

        /**
         * Sets a fresh session, the shared Gson and a fresh ApiClient on the service; unlike
         * screens it gets no ViewModel.
         */
        private PushNotificationService injectPushNotificationService(
                PushNotificationService instance) {
            // getSharedPrefSession builds a new session per call, so this service's session is a
            // separate object from the App's.
            PushNotificationService_MembersInjector.injectSession(instance, getSharedPrefSession());
            PushNotificationService_MembersInjector.injectGson(instance, getGsonInstanceProvider.get());
            // getApiClient builds a new ApiClient backed by the shared memoized net services.
            PushNotificationService_MembersInjector.injectApiClient(instance, getApiClient());
            return instance;
        }
    }

    /**
     * Builder with an optional extras module as well as the seed; the module is only defaulted,
     * never required.
     */
    private final class MapActivitySubcomponentBuilder
            extends ActivityModule_ContributeMapActivity.MapActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverForMap extrasReceiverForMap;

        private MapActivity seedInstance;

        private MapActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeMapActivity.MapActivitySubcomponent build() {
            // Default module is created before the seed check, so it exists even when build() then
            // throws.
            if (extrasReceiverForMap == null) {
                this.extrasReceiverForMap = new ActivityModule.ExtrasReceiverForMap();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
            }
            return new MapActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MapActivity mapActivity) {
            this.seedInstance = Preconditions.checkNotNull(mapActivity);
        }
    }

    /**
     * Derives a map payload from the seeded activity and feeds it to the map ViewModel.
     */
    private final class MapActivitySubcomponentImpl
            implements ActivityModule_ContributeMapActivity.MapActivitySubcomponent {
        /**
         * Wraps the seeded activity so the module's factory can read from that exact instance.
         */
        private Provider<MapActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverForMap_GetMapPayloadFactory getMapPayloadProvider;

        private MapVM_Factory mapVMProvider;

        private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final MapActivitySubcomponentBuilder builder) {
            // Uses the builder's seed, already known non-null because build() checked it.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Payload provider built from the extras module and the wrapped activity; MapVM
            // receives it as its third dependency.
            this.getMapPayloadProvider =
                    ActivityModule_ExtrasReceiverForMap_GetMapPayloadFactory.create(
                            builder.extrasReceiverForMap, seedInstanceProvider);
            // MapVM combines the memoized restaurant repository, the session factory and the
            // payload from this activity.
            this.mapVMProvider =
                    MapVM_Factory.create(
                            (Provider) restaurantRepositoryImplProvider,
                            (Provider) sharedPrefSessionProvider,
                            getMapPayloadProvider);
        }

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        private ViewModelFactory<MapVM> getViewModelFactoryOfMapVM() {
            return new ViewModelFactory<MapVM>(DoubleCheck.lazy(mapVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private MapActivity injectMapActivity(MapActivity instance) {
            MapActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfMapVM());
            MapActivity_MembersInjector.injectAppAnalytics(
                    instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the history screen.
     */
    private final class HistoryActivitySubcomponentBuilder
            extends ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent.Builder {
        private HistoryActivity seedInstance;

        private HistoryActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(HistoryActivity.class.getCanonicalName() + " must be set");
            }
            return new HistoryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HistoryActivity historyActivity) {
            this.seedInstance = Preconditions.checkNotNull(historyActivity);
        }
    }

    /**
     * Only a ViewModel is wired; the screen gets no analytics.
     */
    private final class HistoryActivitySubcomponentImpl
            implements ActivityModule_ContributeHistoryActivity.HistoryActivitySubcomponent {
        private HistoryVM_Factory historyVMProvider;

        private HistoryActivitySubcomponentImpl(HistoryActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final HistoryActivitySubcomponentBuilder builder) {
            // Single raw-cast dependency: the memoized history repository.
            this.historyVMProvider =
                    HistoryVM_Factory.create((Provider) historyRepositoryImplProvider);
        }

        @Override
        public void inject(HistoryActivity activity) {
            injectHistoryActivity(activity);
        }

        private ViewModelFactory<HistoryVM> getViewModelFactoryOfHistoryVM() {
            return new ViewModelFactory<HistoryVM>(DoubleCheck.lazy(historyVMProvider));
        }

        private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
            HistoryActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfHistoryVM());
            return instance;
        }
    }

    /**
     * Builder for the restaurants fragment; seeded by the fragment dispatching injector.
     */
    private final class RestaurantsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent.Builder {
        private RestaurantsFragment seedInstance;

        private RestaurantsFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RestaurantsFragment.class.getCanonicalName() + " must be set");
            }
            return new RestaurantsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RestaurantsFragment restaurantsFragment) {
            this.seedInstance = Preconditions.checkNotNull(restaurantsFragment);
        }
    }

    /**
     * Fragment subcomponent; same shape as the activity ones.
     */
    private final class RestaurantsFragmentSubcomponentImpl
            implements FragmentModule_ContributeRestaurantsFragment.RestaurantsFragmentSubcomponent {
        private RestaurantsVM_Factory restaurantsVMProvider;

        private RestaurantsFragmentSubcomponentImpl(RestaurantsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RestaurantsFragmentSubcomponentBuilder builder) {
            // Restaurants ViewModel takes the shared restaurant repository and the session
            // factory.
            this.restaurantsVMProvider =
                    RestaurantsVM_Factory.create(
                            (Provider) restaurantRepositoryImplProvider, (Provider) sharedPrefSessionProvider);
        }

        @Override
        public void inject(RestaurantsFragment fragment) {
            injectRestaurantsFragment(fragment);
        }

        private ViewModelFactory<RestaurantsVM> getViewModelFactoryOfRestaurantsVM() {
            return new ViewModelFactory<RestaurantsVM>(DoubleCheck.lazy(restaurantsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private RestaurantsFragment injectRestaurantsFragment(RestaurantsFragment instance) {
            RestaurantsFragment_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfRestaurantsVM());
            RestaurantsFragment_MembersInjector.injectAppAnalytics(
                    instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the news screen.
     */
    private final class NewsActivitySubcomponentBuilder
            extends ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent.Builder {
        private NewsActivity seedInstance;

        private NewsActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewsActivity.class.getCanonicalName() + " must be set");
            }
            return new NewsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewsActivity newsActivity) {
            this.seedInstance = Preconditions.checkNotNull(newsActivity);
        }
    }

    /**
     * Wires the news ViewModel and also hands the activity the shared deep-link handler.
     */
    private final class NewsActivitySubcomponentImpl
            implements ActivityModule_ContributeNewsActivity.NewsActivitySubcomponent {
        private NewsVM_Factory newsVMProvider;

        private NewsActivitySubcomponentImpl(NewsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NewsActivitySubcomponentBuilder builder) {
            // apiClientProvider here is the root field, since this class declares no field of that
            // name.
            this.newsVMProvider =
                    NewsVM_Factory.create((Provider) newsRepositoryImplProvider, apiClientProvider);
        }

        @Override
        public void inject(NewsActivity activity) {
            injectNewsActivity(activity);
        }

        private ViewModelFactory<NewsVM> getViewModelFactoryOfNewsVM() {
            return new ViewModelFactory<NewsVM>(DoubleCheck.lazy(newsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Three setters; the deep-link handler is the memoized root instance.
         */
        private NewsActivity injectNewsActivity(NewsActivity instance) {
            NewsActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfNewsVM());
            NewsActivity_MembersInjector.injectAppAnalytics(
                    instance, getAppAnalytics());
            NewsActivity_MembersInjector.injectDeepLinkHandler(
                    instance, deepLinkHandlerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the user details screen.
     */
    private final class UserDetailsActivitySubcomponentBuilder
            extends ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent.Builder {
        private UserDetailsActivity seedInstance;

        private UserDetailsActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new UserDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserDetailsActivity userDetailsActivity) {
            this.seedInstance = Preconditions.checkNotNull(userDetailsActivity);
        }
    }

    /**
     * Wires UserDetailsVM from the session and the root ApiClient factory.
     */
    private final class UserDetailsActivitySubcomponentImpl
            implements ActivityModule_ContributeUserActivity.UserDetailsActivitySubcomponent {
        private UserDetailsVM_Factory userDetailsVMProvider;

        private UserDetailsActivitySubcomponentImpl(UserDetailsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UserDetailsActivitySubcomponentBuilder builder) {
            // The same UserDetailsVM inputs are used by the verify-phone activity, the
            // verify-phone fragment and the confirm-user-details fragment, each with its own
            // factory.
            this.userDetailsVMProvider =
                    UserDetailsVM_Factory.create((Provider) sharedPrefSessionProvider, apiClientProvider);
        }

        @Override
        public void inject(UserDetailsActivity activity) {
            injectUserDetailsActivity(activity);
        }

        private ViewModelFactory<UserDetailsVM> getViewModelFactoryOfUserDetailsVM() {
            return new ViewModelFactory<UserDetailsVM>(DoubleCheck.lazy(userDetailsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private UserDetailsActivity injectUserDetailsActivity(UserDetailsActivity instance) {
            UserDetailsActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfUserDetailsVM());
            UserDetailsActivity_MembersInjector.injectAppAnalytics(
                    instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the verify-phone activity.
     */
    private final class VerifyPhoneActivitySubcomponentBuilder
            extends ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent.Builder {
        private VerifyPhoneActivity seedInstance;

        private VerifyPhoneActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyPhoneActivity.class.getCanonicalName() + " must be set");
            }
            return new VerifyPhoneActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VerifyPhoneActivity verifyPhoneActivity) {
            this.seedInstance = Preconditions.checkNotNull(verifyPhoneActivity);
        }
    }

    /**
     * Injects a UserDetailsVM factory even though the screen has its own name; no VM specific to
     * it is wired.
     */
    private final class VerifyPhoneActivitySubcomponentImpl
            implements ActivityModule_ContributeVerifyPhoneActivity.VerifyPhoneActivitySubcomponent {
        private UserDetailsVM_Factory userDetailsVMProvider;

        private VerifyPhoneActivitySubcomponentImpl(VerifyPhoneActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VerifyPhoneActivitySubcomponentBuilder builder) {
            this.userDetailsVMProvider =
                    UserDetailsVM_Factory.create((Provider) sharedPrefSessionProvider, apiClientProvider);
        }

        @Override
        public void inject(VerifyPhoneActivity activity) {
            injectVerifyPhoneActivity(activity);
        }

        private ViewModelFactory<UserDetailsVM> getViewModelFactoryOfUserDetailsVM() {
            return new ViewModelFactory<UserDetailsVM>(DoubleCheck.lazy(userDetailsVMProvider));
        }

        /**
         * Only the ViewModel factory is set; no analytics.
         */
        private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity instance) {
            VerifyPhoneActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfUserDetailsVM());
            return instance;
        }
    }

    /**
     * Builder for the verify-phone fragment.
     */
    private final class VerifyPhoneFragmentSubcomponentBuilder
            extends FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent.Builder {
        private VerifyPhoneFragment seedInstance;

        private VerifyPhoneFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(VerifyPhoneFragment.class.getCanonicalName() + " must be set");
            }
            return new VerifyPhoneFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VerifyPhoneFragment verifyPhoneFragment) {
            this.seedInstance = Preconditions.checkNotNull(verifyPhoneFragment);
        }
    }

    /**
     * Fragment counterpart of the verify-phone activity subcomponent with the same single
     * dependency.
     */
    private final class VerifyPhoneFragmentSubcomponentImpl
            implements FragmentModule_ContributeVerifyPhoneNumberFragment.VerifyPhoneFragmentSubcomponent {
        private UserDetailsVM_Factory userDetailsVMProvider;

        private VerifyPhoneFragmentSubcomponentImpl(VerifyPhoneFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final VerifyPhoneFragmentSubcomponentBuilder builder) {
            this.userDetailsVMProvider =
                    UserDetailsVM_Factory.create((Provider) sharedPrefSessionProvider, apiClientProvider);
        }

        @Override
        public void inject(VerifyPhoneFragment fragment) {
            injectVerifyPhoneFragment(fragment);
        }

        private ViewModelFactory<UserDetailsVM> getViewModelFactoryOfUserDetailsVM() {
            return new ViewModelFactory<UserDetailsVM>(DoubleCheck.lazy(userDetailsVMProvider));
        }

        /**
         * Sets only the ViewModel factory.
         */
        private VerifyPhoneFragment injectVerifyPhoneFragment(VerifyPhoneFragment instance) {
            VerifyPhoneFragment_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfUserDetailsVM());
            return instance;
        }
    }

    /**
     * Builder for the enter-code screen.
     */
    private final class EnterCodeActivitySubcomponentBuilder
            extends ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent.Builder {
        private EnterCodeActivity seedInstance;

        private EnterCodeActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EnterCodeActivity.class.getCanonicalName() + " must be set");
            }
            return new EnterCodeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EnterCodeActivity enterCodeActivity) {
            this.seedInstance = Preconditions.checkNotNull(enterCodeActivity);
        }
    }

    /**
     * Wires EnterCodeVM from the root ApiClient factory alone.
     */
    private final class EnterCodeActivitySubcomponentImpl
            implements ActivityModule_ContributeEnterCodeActivity.EnterCodeActivitySubcomponent {
        private EnterCodeVM_Factory enterCodeVMProvider;

        private EnterCodeActivitySubcomponentImpl(EnterCodeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * No raw casts here, hence no unchecked-warning suppression.
         */
        private void initialize(final EnterCodeActivitySubcomponentBuilder builder) {
            this.enterCodeVMProvider = EnterCodeVM_Factory.create(apiClientProvider);
        }

        @Override
        public void inject(EnterCodeActivity activity) {
            injectEnterCodeActivity(activity);
        }

        private ViewModelFactory<EnterCodeVM> getViewModelFactoryOfEnterCodeVM() {
            return new ViewModelFactory<EnterCodeVM>(DoubleCheck.lazy(enterCodeVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * ViewModel factory first, then analytics.
         */
        private EnterCodeActivity injectEnterCodeActivity(EnterCodeActivity instance) {
            EnterCodeActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfEnterCodeVM());
            EnterCodeActivity_MembersInjector.injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the visit-did-not-happen screen.
     */
    private final class VisitDidNotHappenActivitySubcomponentBuilder
            extends ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent.Builder {
        private VisitDidNotHappenActivity seedInstance;

        private VisitDidNotHappenActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        VisitDidNotHappenActivity.class.getCanonicalName() + " must be set");
            }
            return new VisitDidNotHappenActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(VisitDidNotHappenActivity visitDidNotHappenActivity) {
            this.seedInstance = Preconditions.checkNotNull(visitDidNotHappenActivity);
        }
    }

    /**
     * Holds no fields and no initialize.
     */
    private final class VisitDidNotHappenActivitySubcomponentImpl
            implements ActivityModule_ContributeVisitDidNotHappenActivity.VisitDidNotHappenActivitySubcomponent {
        private VisitDidNotHappenActivitySubcomponentImpl(
                VisitDidNotHappenActivitySubcomponentBuilder builder) {}

        /**
         * Intentionally sets nothing; injecting this activity only builds and discards the
         * subcomponent.
         */
        @Override
        public void inject(VisitDidNotHappenActivity activity) {}
    }

    /**
     * Builder that defaults ActivityModule.ExtrasReceiverModule; the same module class serves
     * several screens, each using a different getter.
     */
    private final class HowWasVisitActivitySubcomponentBuilder
            extends ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private HowWasVisitActivity seedInstance;

        private HowWasVisitActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent build() {
            // Default module is created even if the seed check below then fails.
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(HowWasVisitActivity.class.getCanonicalName() + " must be set");
            }
            return new HowWasVisitActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HowWasVisitActivity howWasVisitActivity) {
            this.seedInstance = Preconditions.checkNotNull(howWasVisitActivity);
        }
    }

    /**
     * Derives a survey URL from the seeded activity and passes it to HowWasVisitVM.
     */
    private final class HowWasVisitActivitySubcomponentImpl
            implements ActivityModule_ContributeHowWasVisitActivity.HowWasVisitActivitySubcomponent {
        private Provider<HowWasVisitActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetSurveyUrlFactory getSurveyUrlProvider;

        private HowWasVisitVM_Factory howWasVisitVMProvider;

        private HowWasVisitActivitySubcomponentImpl(HowWasVisitActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final HowWasVisitActivitySubcomponentBuilder builder) {
            // The wrapped activity is what the URL getter reads from.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getSurveyUrlProvider =
                    ActivityModule_ExtrasReceiverModule_GetSurveyUrlFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // The ViewModel gets the root ApiClient factory and the activity-derived URL provider.
            this.howWasVisitVMProvider =
                    HowWasVisitVM_Factory.create(apiClientProvider, getSurveyUrlProvider);
        }

        @Override
        public void inject(HowWasVisitActivity activity) {
            injectHowWasVisitActivity(activity);
        }

        private ViewModelFactory<HowWasVisitVM> getViewModelFactoryOfHowWasVisitVM() {
            return new ViewModelFactory<HowWasVisitVM>(DoubleCheck.lazy(howWasVisitVMProvider));
        }

        private HowWasVisitActivity injectHowWasVisitActivity(HowWasVisitActivity instance) {
            HowWasVisitActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfHowWasVisitVM());
            return instance;
        }
    }

    /**
     * Builder for the router screen.
     */
    private final class RouterActivitySubcomponentBuilder
            extends ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent.Builder {
        private RouterActivity seedInstance;

        private RouterActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RouterActivity.class.getCanonicalName() + " must be set");
            }
            return new RouterActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RouterActivity routerActivity) {
            this.seedInstance = Preconditions.checkNotNull(routerActivity);
        }
    }

    /**
     * No initialize; the router takes no ViewModel but several root objects directly.
     */
    private final class RouterActivitySubcomponentImpl
            implements ActivityModule_ContributeRouterActivity.RouterActivitySubcomponent {
        private RouterActivitySubcomponentImpl(RouterActivitySubcomponentBuilder builder) {}

        @Override
        public void inject(RouterActivity activity) {
            injectRouterActivity(activity);
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Sets a fresh session, an analytics wrapper, the shared deep-link handler, the memoized
         * database and the memoized booking repository; calling get() here forces the database and
         * repository into existence if nothing did earlier.
         */
        private RouterActivity injectRouterActivity(RouterActivity instance) {
            // New session from getSharedPrefSession, not the one the booking repository was built
            // with.
            RouterActivity_MembersInjector.injectSession(instance, getSharedPrefSession());
            RouterActivity_MembersInjector.injectAppAnalytics(instance, getAppAnalytics());
            RouterActivity_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
            // Same database instance the DAOs and drawer ViewModel use.
            RouterActivity_MembersInjector.injectAppDatabase(
                    instance, providesAppDatabaseProvider.get());
            RouterActivity_MembersInjector.injectBookingRepository(
                    instance, bookingRepositoryImplProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the announcement dialog, which is registered in the activity map.
     */
    private final class AnnouncementDialogSubcomponentBuilder
            extends ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent.Builder {
        private AnnouncementDialog seedInstance;

        private AnnouncementDialogSubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AnnouncementDialog.class.getCanonicalName() + " must be set");
            }
            return new AnnouncementDialogSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AnnouncementDialog announcementDialog) {
            this.seedInstance = Preconditions.checkNotNull(announcementDialog);
        }
    }

    /**
     * Wires AnnouncementVM plus the shared deep-link handler.
     */
    private final class AnnouncementDialogSubcomponentImpl
            implements ActivityModule_ContributeAnnouncementDialogActivity.AnnouncementDialogSubcomponent {
        private AnnouncementVM_Factory announcementVMProvider;

        private AnnouncementDialogSubcomponentImpl(AnnouncementDialogSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final AnnouncementDialogSubcomponentBuilder builder) {
            // Session factory cast raw; ApiClient from the root factory.
            this.announcementVMProvider =
                    AnnouncementVM_Factory.create((Provider) sharedPrefSessionProvider, apiClientProvider);
        }

        @Override
        public void inject(AnnouncementDialog dialog) {
            injectAnnouncementDialog(dialog);
        }

        private ViewModelFactory<AnnouncementVM> getViewModelFactoryOfAnnouncementVM() {
            return new ViewModelFactory<AnnouncementVM>(DoubleCheck.lazy(announcementVMProvider));
        }

        /**
         * ViewModel factory, then deep-link handler; no analytics.
         */
        private AnnouncementDialog injectAnnouncementDialog(AnnouncementDialog instance) {
            AnnouncementDialog_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfAnnouncementVM());
            AnnouncementDialog_MembersInjector
                    .injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the public review screen, defaulting the shared extras module.
     */
    private final class PublicReviewActivitySubcomponentBuilder
            extends ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private PublicReviewActivity seedInstance;

        private PublicReviewActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(PublicReviewActivity.class.getCanonicalName() + " must be set");
            }
            return new PublicReviewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PublicReviewActivity publicReviewActivity) {
            this.seedInstance = Preconditions.checkNotNull(publicReviewActivity);
        }
    }

    /**
     * Takes a survey id from the seeded activity, a different getter from the survey URL used by
     * the how-was-visit screen.
     */
    private final class PublicReviewActivitySubcomponentImpl
            implements ActivityModule_ContributePublicReviewActivity.PublicReviewActivitySubcomponent {
        private Provider<PublicReviewActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetSurveyIdFactory getSurveyIdProvider;

        private PublicReviewVM_Factory publicReviewVMProvider;

        private PublicReviewActivitySubcomponentImpl(PublicReviewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final PublicReviewActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Id provider built from the module and the wrapped activity.
            this.getSurveyIdProvider =
                    ActivityModule_ExtrasReceiverModule_GetSurveyIdFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            this.publicReviewVMProvider =
                    PublicReviewVM_Factory.create(apiClientProvider, getSurveyIdProvider);
        }

        @Override
        public void inject(PublicReviewActivity activity) {
            injectPublicReviewActivity(activity);
        }

        private ViewModelFactory<PublicReviewVM> getViewModelFactoryOfPublicReviewVM() {
            return new ViewModelFactory<PublicReviewVM>(DoubleCheck.lazy(publicReviewVMProvider));
        }

        private PublicReviewActivity injectPublicReviewActivity(PublicReviewActivity instance) {
            PublicReviewActivity_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfPublicReviewVM());
            return instance;
        }
    }

    /**
     * Builder for the invite-friends screen.
     */
    private final class InviteFriendsActivitySubcomponentBuilder
            extends ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent.Builder {
        private InviteFriendsActivity seedInstance;

        private InviteFriendsActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(InviteFriendsActivity.class.getCanonicalName() + " must be set");
            }
            return new InviteFriendsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(InviteFriendsActivity inviteFriendsActivity) {
            this.seedInstance = Preconditions.checkNotNull(inviteFriendsActivity);
        }
    }

    /**
     * Only screen that uses the user repository.
     */
    private final class InviteFriendsActivitySubcomponentImpl
            implements ActivityModule_ContributeInviteFriendsActivity.InviteFriendsActivitySubcomponent {
        private InviteFriendsVM_Factory inviteFriendsVMProvider;

        private InviteFriendsActivitySubcomponentImpl(InviteFriendsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final InviteFriendsActivitySubcomponentBuilder builder) {
            // Passed without a cast because userRepositoryProvider is already declared as
            // Provider<UserRepository>.
            this.inviteFriendsVMProvider =
                    InviteFriendsVM_Factory.create(userRepositoryProvider);
        }

        @Override
        public void inject(InviteFriendsActivity activity) {
            injectInviteFriendsActivity(activity);
        }

        private ViewModelFactory<InviteFriendsVM> getViewModelFactoryOfInviteFriendsVM() {
            return new ViewModelFactory<InviteFriendsVM>(DoubleCheck.lazy(inviteFriendsVMProvider));
        }

        private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
            InviteFriendsActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfInviteFriendsVM());
            return instance;
        }
    }

    /**
     * Builder for the user-bookings fragment.
     */
    private final class UserBookingsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent.Builder {
        private UserBookingsFragment seedInstance;

        private UserBookingsFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(UserBookingsFragment.class.getCanonicalName() + " must be set");
            }
            return new UserBookingsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(UserBookingsFragment userBookingsFragment) {
            this.seedInstance = Preconditions.checkNotNull(userBookingsFragment);
        }
    }

    /**
     * Wires UserBookingsVM from the memoized booking repository.
     */
    private final class UserBookingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeUserBookingsFragment.UserBookingsFragmentSubcomponent {
        private UserBookingsVM_Factory userBookingsVMProvider;

        private UserBookingsFragmentSubcomponentImpl(UserBookingsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final UserBookingsFragmentSubcomponentBuilder builder) {
            // Single raw-cast dependency.
            this.userBookingsVMProvider =
                    UserBookingsVM_Factory.create((Provider) bookingRepositoryImplProvider);
        }

        @Override
        public void inject(UserBookingsFragment fragment) {
            injectUserBookingsFragment(fragment);
        }

        private ViewModelFactory<UserBookingsVM> getViewModelFactoryOfUserBookingsVM() {
            return new ViewModelFactory<UserBookingsVM>(DoubleCheck.lazy(userBookingsVMProvider));
        }

        private UserBookingsFragment injectUserBookingsFragment(UserBookingsFragment instance) {
            UserBookingsFragment_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfUserBookingsVM());
            return instance;
        }
    }

    /**
     * Builder for the other-dates screen, with the shared extras module defaulted.
     */
    private final class OtherDatesActivitySubcomponentBuilder
            extends ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private OtherDatesActivity seedInstance;

        private OtherDatesActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(OtherDatesActivity.class.getCanonicalName() + " must be set");
            }
            return new OtherDatesActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(OtherDatesActivity otherDatesActivity) {
            this.seedInstance = Preconditions.checkNotNull(otherDatesActivity);
        }
    }

    /**
     * OtherDatesVM depends only on a setup value derived from the seeded activity.
     */
    private final class OtherDatesActivitySubcomponentImpl
            implements ActivityModule_ContributeOtherDatesActivity.OtherDatesActivitySubcomponent {
        private Provider<OtherDatesActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetOtherDatesSetupFactory
                getOtherDatesSetupProvider;

        private OtherDatesVM_Factory otherDatesVMProvider;

        private OtherDatesActivitySubcomponentImpl(OtherDatesActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final OtherDatesActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getOtherDatesSetupProvider =
                    ActivityModule_ExtrasReceiverModule_GetOtherDatesSetupFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // No repository or network dependency.
            this.otherDatesVMProvider = OtherDatesVM_Factory.create(getOtherDatesSetupProvider);
        }

        @Override
        public void inject(OtherDatesActivity activity) {
            injectOtherDatesActivity(activity);
        }

        private ViewModelFactory<OtherDatesVM> getViewModelFactoryOfOtherDatesVM() {
            return new ViewModelFactory<OtherDatesVM>(DoubleCheck.lazy(otherDatesVMProvider));
        }

        private OtherDatesActivity injectOtherDatesActivity(OtherDatesActivity instance) {
            OtherDatesActivity_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfOtherDatesVM());
            return instance;
        }
    }

    /**
     * Builder that defaults a different module class, ExtrasReceiverForBookingEdit, not the shared
     * ExtrasReceiverModule.
     */
    private final class EditBookingActivitySubcomponentBuilder
            extends ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverForBookingEdit extrasReceiverForBookingEdit;

        private EditBookingActivity seedInstance;

        private EditBookingActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent build() {
            // Created before the seed check, as in the other extras builders.
            if (extrasReceiverForBookingEdit == null) {
                this.extrasReceiverForBookingEdit = new ActivityModule.ExtrasReceiverForBookingEdit();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(EditBookingActivity.class.getCanonicalName() + " must be set");
            }
            return new EditBookingActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EditBookingActivity editBookingActivity) {
            this.seedInstance = Preconditions.checkNotNull(editBookingActivity);
        }
    }

    /**
     * Derives an extended booking value from the seeded activity and pairs it with the ApiClient.
     */
    private final class EditBookingActivitySubcomponentImpl
            implements ActivityModule_ContributeEditBookingActivity.EditBookingActivitySubcomponent {
        private Provider<EditBookingActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverForBookingEdit_GetBookingExtendedExtraForEditFactory
                getBookingExtendedExtraForEditProvider;

        private EditBookingVM_Factory editBookingVMProvider;

        private EditBookingActivitySubcomponentImpl(EditBookingActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final EditBookingActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Factory built from this builder's ExtrasReceiverForBookingEdit instance and the
            // wrapped activity.
            this.getBookingExtendedExtraForEditProvider =
                    ActivityModule_ExtrasReceiverForBookingEdit_GetBookingExtendedExtraForEditFactory
                            .create(builder.extrasReceiverForBookingEdit, seedInstanceProvider);
            // Argument order is the extra first, then the ApiClient factory.
            this.editBookingVMProvider =
                    EditBookingVM_Factory.create(
                            getBookingExtendedExtraForEditProvider, apiClientProvider);
        }

        @Override
        public void inject(EditBookingActivity activity) {
            injectEditBookingActivity(activity);
        }

        private ViewModelFactory<EditBookingVM> getViewModelFactoryOfEditBookingVM() {
            return new ViewModelFactory<EditBookingVM>(DoubleCheck.lazy(editBookingVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private EditBookingActivity injectEditBookingActivity(EditBookingActivity instance) {
            EditBookingActivity_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfEditBookingVM());
            EditBookingActivity_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for restaurant details, defaulting the shared extras module.
     */
    private final class RestaurantDetailsActivitySubcomponentBuilder
            extends ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private RestaurantDetailsActivity seedInstance;

        private RestaurantDetailsActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(RestaurantDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new RestaurantDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RestaurantDetailsActivity restaurantDetailsActivity) {
            this.seedInstance = Preconditions.checkNotNull(restaurantDetailsActivity);
        }
    }

    /**
     * Combines the memoized restaurant repository with a setup value derived from the seeded
     * activity.
     */
    private final class RestaurantDetailsActivitySubcomponentImpl
            implements ActivityModule_ContributeRestaurantDetailsActivity.RestaurantDetailsActivitySubcomponent {
        private Provider<RestaurantDetailsActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetRestaurantSetupExtraFactory
                getRestaurantSetupExtraProvider;

        private RestaurantDetailsVM_Factory restaurantDetailsVMProvider;

        private RestaurantDetailsActivitySubcomponentImpl(
                RestaurantDetailsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RestaurantDetailsActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getRestaurantSetupExtraProvider =
                    ActivityModule_ExtrasReceiverModule_GetRestaurantSetupExtraFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // Repository cast raw; setup provider typed, so no cast.
            this.restaurantDetailsVMProvider =
                    RestaurantDetailsVM_Factory.create(
                            (Provider) restaurantRepositoryImplProvider, getRestaurantSetupExtraProvider);
        }

        @Override
        public void inject(RestaurantDetailsActivity activity) {
            injectRestaurantDetailsActivity(activity);
        }

        private ViewModelFactory<RestaurantDetailsVM> getViewModelFactoryOfRestaurantDetailsVM() {
            return new ViewModelFactory<RestaurantDetailsVM>(
                    DoubleCheck.lazy(restaurantDetailsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private RestaurantDetailsActivity injectRestaurantDetailsActivity(
                RestaurantDetailsActivity instance) {
            RestaurantDetailsActivity_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfRestaurantDetailsVM());
            RestaurantDetailsActivity_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Fragment builder that defaults FragmentModule.ExtrasReceiverModule, a separate class from
     * the activity-side module of the same simple name.
     */
    private final class BookingsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent.Builder {
        private FragmentModule.ExtrasReceiverModule extrasReceiverModule;

        private BookingsFragment seedInstance;

        private BookingsFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent build() {
            // Default fragment extras module, created before the seed check.
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new FragmentModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(BookingsFragment.class.getCanonicalName() + " must be set");
            }
            return new BookingsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BookingsFragment bookingsFragment) {
            this.seedInstance = Preconditions.checkNotNull(bookingsFragment);
        }
    }

    /**
     * Derives custom booking dates from the seeded fragment for BookingsVM.
     */
    private final class BookingsFragmentSubcomponentImpl
            implements FragmentModule_ContributeBookingsFragment.BookingsFragmentSubcomponent {
        private Provider<BookingsFragment> seedInstanceProvider;

        private FragmentModule_ExtrasReceiverModule_GetCustomBookingsDatesFactory
                getCustomBookingsDatesProvider;

        private BookingsVM_Factory bookingsVMProvider;

        private BookingsFragmentSubcomponentImpl(BookingsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BookingsFragmentSubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Dates provider built from the fragment module and the wrapped fragment.
            this.getCustomBookingsDatesProvider =
                    FragmentModule_ExtrasReceiverModule_GetCustomBookingsDatesFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // Four inputs: the memoized booking repository, the session factory, the
            // fragment-derived dates and the application context.
            this.bookingsVMProvider =
                    BookingsVM_Factory.create(
                            (Provider) bookingRepositoryImplProvider,
                            (Provider) sharedPrefSessionProvider,
                            getCustomBookingsDatesProvider,
                            appContextProvider);
        }

        @Override
        public void inject(BookingsFragment fragment) {
            injectBookingsFragment(fragment);
        }

        private ViewModelFactory<BookingsVM> getViewModelFactoryOfBookingsVM() {
            return new ViewModelFactory<BookingsVM>(DoubleCheck.lazy(bookingsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Sets the ViewModel factory, analytics and the shared deep-link handler.
         */
        private BookingsFragment injectBookingsFragment(BookingsFragment instance) {
            BookingsFragment_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfBookingsVM());
            BookingsFragment_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            BookingsFragment_MembersInjector
                    .injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for booking details, defaulting the shared extras module.
     */
    private final class BookingDetailsActivitySubcomponentBuilder
            extends ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private BookingDetailsActivity seedInstance;

        private BookingDetailsActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(BookingDetailsActivity.class.getCanonicalName() + " must be set");
            }
            return new BookingDetailsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BookingDetailsActivity bookingDetailsActivity) {
            this.seedInstance = Preconditions.checkNotNull(bookingDetailsActivity);
        }
    }

    /**
     * Fields are declared in a different order from their use; only the assignment order in
     * initialize matters.
     */
    private final class BookingDetailsActivitySubcomponentImpl
            implements ActivityModule_ContributeBookingDetailsActivity.BookingDetailsActivitySubcomponent {
        private BookingDetailsVM_Factory bookingDetailsVMProvider;

        private ActivityModule_ExtrasReceiverModule_GetBookingSetupExtraFactory
                getBookingSetupExtraProvider;

        private Provider<BookingDetailsActivity> seedInstanceProvider;

        private BookingDetailsActivitySubcomponentImpl(
                BookingDetailsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BookingDetailsActivitySubcomponentBuilder builder) {
            // Must be assigned before the setup provider, which receives it.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getBookingSetupExtraProvider =
                    ActivityModule_ExtrasReceiverModule_GetBookingSetupExtraFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // BookingDetailsVM takes the booking repository, the activity-derived setup and the
            // root ApiClient factory.
            this.bookingDetailsVMProvider =
                    BookingDetailsVM_Factory.create(
                            (Provider) bookingRepositoryImplProvider,
                            getBookingSetupExtraProvider,
                            apiClientProvider);
        }

        @Override
        public void inject(BookingDetailsActivity activity) {
            injectBookingDetailsActivity(activity);
        }

        private ViewModelFactory<BookingDetailsVM> getViewModelFactoryOfBookingDetailsVM() {
            return new ViewModelFactory<BookingDetailsVM>(DoubleCheck.lazy(bookingDetailsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * ViewModel factory, analytics, then the shared deep-link handler.
         */
        private BookingDetailsActivity injectBookingDetailsActivity(BookingDetailsActivity instance) {
            BookingDetailsActivity_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfBookingDetailsVM());
            BookingDetailsActivity_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            BookingDetailsActivity_MembersInjector
                    .injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the web view screen, defaulting the shared extras module.
     */
    private final class WebViewActivitySubcomponentBuilder
            extends ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private WebViewActivity seedInstance;

        private WebViewActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
            }
            return new WebViewActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WebViewActivity webViewActivity) {
            this.seedInstance = Preconditions.checkNotNull(webViewActivity);
        }
    }

    /**
     * WebViewVM depends only on a setup value read from the seeded activity.
     */
    private final class WebViewActivitySubcomponentImpl
            implements ActivityModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
        private Provider<WebViewActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetWebViewSetupFactory getWebViewSetupProvider;

        private WebViewVM_Factory webViewVMProvider;

        private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final WebViewActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getWebViewSetupProvider =
                    ActivityModule_ExtrasReceiverModule_GetWebViewSetupFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // No repository, session or network dependency.
            this.webViewVMProvider = WebViewVM_Factory.create(getWebViewSetupProvider);
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        private ViewModelFactory<WebViewVM> getViewModelFactoryOfWebViewVM() {
            return new ViewModelFactory<WebViewVM>(DoubleCheck.lazy(webViewVMProvider));
        }

        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            WebViewActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfWebViewVM());
            return instance;
        }
    }

    /**
     * Builder for the terms screen, defaulting the shared extras module.
     */
    private final class TermsActivitySubcomponentBuilder
            extends ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private TermsActivity seedInstance;

        private TermsActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(TermsActivity.class.getCanonicalName() + " must be set");
            }
            return new TermsActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TermsActivity termsActivity) {
            this.seedInstance = Preconditions.checkNotNull(termsActivity);
        }
    }

    /**
     * TermsViewVM depends only on a setup value read from the seeded activity.
     */
    private final class TermsActivitySubcomponentImpl
            implements ActivityModule_ContributeTermsViewActivity.TermsActivitySubcomponent {
        private Provider<TermsActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetTermsViewSetupFactory getTermsViewSetupProvider;

        private TermsViewVM_Factory termsViewVMProvider;

        private TermsActivitySubcomponentImpl(TermsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private void initialize(final TermsActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.getTermsViewSetupProvider =
                    ActivityModule_ExtrasReceiverModule_GetTermsViewSetupFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // Single dependency on the activity-derived setup.
            this.termsViewVMProvider = TermsViewVM_Factory.create(getTermsViewSetupProvider);
        }

        @Override
        public void inject(TermsActivity activity) {
            injectTermsActivity(activity);
        }

        private ViewModelFactory<TermsViewVM> getViewModelFactoryOfTermsViewVM() {
            return new ViewModelFactory<TermsViewVM>(DoubleCheck.lazy(termsViewVMProvider));
        }

        private TermsActivity injectTermsActivity(TermsActivity instance) {
            TermsActivity_MembersInjector.injectVmFactory(
                    instance, getViewModelFactoryOfTermsViewVM());
            return instance;
        }
    }

    /**
     * Builder for the confirm-user-details fragment.
     */
    private final class ConfirmUserDetailsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent.Builder {
        private ConfirmUserDetailsFragment seedInstance;

        private ConfirmUserDetailsFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ConfirmUserDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new ConfirmUserDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConfirmUserDetailsFragment confirmUserDetailsFragment) {
            this.seedInstance = Preconditions.checkNotNull(confirmUserDetailsFragment);
        }
    }

    /**
     * Reuses UserDetailsVM inputs and also sets analytics, unlike the verify-phone subcomponents.
     */
    private final class ConfirmUserDetailsFragmentSubcomponentImpl
            implements FragmentModule_ContributeConfirmDetailsFragment.ConfirmUserDetailsFragmentSubcomponent {
        private UserDetailsVM_Factory userDetailsVMProvider;

        private ConfirmUserDetailsFragmentSubcomponentImpl(
                ConfirmUserDetailsFragmentSubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ConfirmUserDetailsFragmentSubcomponentBuilder builder) {
            // Session factory cast raw; root ApiClient factory.
            this.userDetailsVMProvider =
                    UserDetailsVM_Factory.create((Provider) sharedPrefSessionProvider, apiClientProvider);
        }

        @Override
        public void inject(ConfirmUserDetailsFragment fragment) {
            injectConfirmUserDetailsFragment(fragment);
        }

        private ViewModelFactory<UserDetailsVM> getViewModelFactoryOfUserDetailsVM() {
            return new ViewModelFactory<UserDetailsVM>(DoubleCheck.lazy(userDetailsVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private ConfirmUserDetailsFragment injectConfirmUserDetailsFragment(
                ConfirmUserDetailsFragment instance) {
            ConfirmUserDetailsFragment_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfUserDetailsVM());
            ConfirmUserDetailsFragment_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the confirm-booking-details fragment.
     */
    private final class ConfirmBookingDetailsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent.Builder {
        private ConfirmBookingDetailsFragment seedInstance;

        private ConfirmBookingDetailsFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        ConfirmBookingDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new ConfirmBookingDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConfirmBookingDetailsFragment confirmBookingDetailsFragment) {
            this.seedInstance = Preconditions.checkNotNull(confirmBookingDetailsFragment);
        }
    }

    /**
     * No ViewModel is wired; the fragment receives only analytics.
     */
    private final class ConfirmBookingDetailsFragmentSubcomponentImpl
            implements FragmentModule_ContributeConfirmSettingsFragment.ConfirmBookingDetailsFragmentSubcomponent {
        private ConfirmBookingDetailsFragmentSubcomponentImpl(
                ConfirmBookingDetailsFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(ConfirmBookingDetailsFragment fragment) {
            injectConfirmBookingDetailsFragment(fragment);
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private ConfirmBookingDetailsFragment injectConfirmBookingDetailsFragment(
                ConfirmBookingDetailsFragment instance) {
            ConfirmBookingDetailsFragment_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the confirm-terms fragment.
     */
    private final class ConfirmTermsFragmentSubcomponentBuilder
            extends FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent.Builder {
        private ConfirmTermsFragment seedInstance;

        private ConfirmTermsFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(ConfirmTermsFragment.class.getCanonicalName() + " must be set");
            }
            return new ConfirmTermsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ConfirmTermsFragment confirmTermsFragment) {
            this.seedInstance = Preconditions.checkNotNull(confirmTermsFragment);
        }
    }

    /**
     * Holds no fields and no initialize.
     */
    private final class ConfirmTermsFragmentSubcomponentImpl
            implements FragmentModule_ContributeConfirmTermsFragment.ConfirmTermsFragmentSubcomponent {
        private ConfirmTermsFragmentSubcomponentImpl(ConfirmTermsFragmentSubcomponentBuilder builder) {}

        /**
         * Sets nothing on the fragment; building the subcomponent is the only effect.
         */
        @Override
        public void inject(ConfirmTermsFragment fragment) {}
    }

    /**
     * Builder for the booking payment fragment.
     */
    private final class BookingPaymentFragmentSubcomponentBuilder
            extends FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent.Builder {
        private BookingPaymentFragment seedInstance;

        private BookingPaymentFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BookingPaymentFragment.class.getCanonicalName() + " must be set");
            }
            return new BookingPaymentFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BookingPaymentFragment bookingPaymentFragment) {
            this.seedInstance = Preconditions.checkNotNull(bookingPaymentFragment);
        }
    }

    /**
     * Analytics-only subcomponent, like the confirm-booking-details one.
     */
    private final class BookingPaymentFragmentSubcomponentImpl
            implements FragmentModule_ContributeBookingPaymentFragment.BookingPaymentFragmentSubcomponent {
        private BookingPaymentFragmentSubcomponentImpl(
                BookingPaymentFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(BookingPaymentFragment fragment) {
            injectBookingPaymentFragment(fragment);
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        private BookingPaymentFragment injectBookingPaymentFragment(BookingPaymentFragment instance) {
            BookingPaymentFragment_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            return instance;
        }
    }

    /**
     * Builder for the booking flow container, defaulting the shared extras module.
     */
    private final class BookingFlowContainerActivitySubcomponentBuilder
            extends ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent.Builder {
        private ActivityModule.ExtrasReceiverModule extrasReceiverModule;

        private BookingFlowContainerActivity seedInstance;

        private BookingFlowContainerActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent build() {
            if (extrasReceiverModule == null) {
                this.extrasReceiverModule = new ActivityModule.ExtrasReceiverModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(BookingFlowContainerActivity.class.getCanonicalName() + " must be set");
            }
            return new BookingFlowContainerActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BookingFlowContainerActivity bookingFlowContainerActivity) {
            this.seedInstance = Preconditions.checkNotNull(bookingFlowContainerActivity);
        }
    }

    /**
     * Derives an extended booking value for payment from the seeded activity and builds
     * BookingFlowVM on it.
     */
    private final class BookingFlowContainerActivitySubcomponentImpl
            implements ActivityModule_ContributeBookingFlowContainer.BookingFlowContainerActivitySubcomponent {
        private Provider<BookingFlowContainerActivity> seedInstanceProvider;

        private ActivityModule_ExtrasReceiverModule_GetBookingExtendedExtraForPaymentFactory
                getBookingExtendedExtraForPaymentProvider;

        private BookingFlowVM_Factory bookingFlowVMProvider;

        private BookingFlowContainerActivitySubcomponentImpl(
                BookingFlowContainerActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BookingFlowContainerActivitySubcomponentBuilder builder) {
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // Uses the payment getter of the shared module, distinct from the edit getter on
            // ExtrasReceiverForBookingEdit.
            this.getBookingExtendedExtraForPaymentProvider =
                    ActivityModule_ExtrasReceiverModule_GetBookingExtendedExtraForPaymentFactory.create(
                            builder.extrasReceiverModule, seedInstanceProvider);
            // Inputs in order: the activity-derived value, the session factory (raw cast) and the
            // root ApiClient factory.
            this.bookingFlowVMProvider =
                    BookingFlowVM_Factory.create(
                            getBookingExtendedExtraForPaymentProvider,
                            (Provider) sharedPrefSessionProvider,
                            apiClientProvider);
        }

        @Override
        public void inject(BookingFlowContainerActivity activity) {
            injectBookingFlowContainerActivity(activity);
        }

        private ViewModelFactory<BookingFlowVM> getViewModelFactoryOfBookingFlowVM() {
            return new ViewModelFactory<BookingFlowVM>(DoubleCheck.lazy(bookingFlowVMProvider));
        }

        private AppAnalytics getAppAnalytics() {
            return new AppAnalytics(
                    providesFacebookAnalyticsProvider.get(), providesFirebaseAnalyticsProvider.get());
        }

        /**
         * Besides the ViewModel factory and analytics, the activity receives the memoized Gson
         * shared across the component.
         */
        private BookingFlowContainerActivity injectBookingFlowContainerActivity(
                BookingFlowContainerActivity instance) {
            BookingFlowContainerActivity_MembersInjector
                    .injectVmFactory(instance, getViewModelFactoryOfBookingFlowVM());
            BookingFlowContainerActivity_MembersInjector
                    .injectAppAnalytics(instance, getAppAnalytics());
            BookingFlowContainerActivity_MembersInjector
                    .injectGson(instance, getGsonInstanceProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the booking-confirmed fragment.
     */
    private final class BookingConfirmedFragmentSubcomponentBuilder
            extends FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent.Builder {
        private BookingConfirmedFragment seedInstance;

        private BookingConfirmedFragmentSubcomponentBuilder() {}

        @Override
        public FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(
                        BookingConfirmedFragment.class.getCanonicalName() + " must be set");
            }
            return new BookingConfirmedFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BookingConfirmedFragment bookingConfirmedFragment) {
            this.seedInstance = Preconditions.checkNotNull(bookingConfirmedFragment);
        }
    }

    /**
     * Holds no fields and no initialize.
     */
    private final class BookingConfirmedFragmentSubcomponentImpl
            implements FragmentModule_ContributeBookingConfirmedFragment.BookingConfirmedFragmentSubcomponent {
        private BookingConfirmedFragmentSubcomponentImpl(
                BookingConfirmedFragmentSubcomponentBuilder builder) {}

        /**
         * Sets nothing on the fragment; the subcomponent is built only to satisfy the dispatching
         * injector's lookup.
         */
        @Override
        public void inject(BookingConfirmedFragment fragment) {}
    }
}
