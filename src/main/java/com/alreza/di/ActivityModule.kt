/*
 * Declares a Dagger subcomponent for each screen activity, so the activity can be injected.
 * ActivityModule is installed in the application component, so these subcomponents can also use
 * its bindings. Screens that are opened with arguments get small nested modules. Their providers
 * read a Parcelable extra from the activity's launch intent and expose it as an injectable value.
 * Code that starts these activities must put each extra under the exact key its provider reads.
 * Every provider except the map one asserts non-null, so a missing extra makes injection throw
 * instead of yielding null.
 */
package com.alreza.di

import com.alreza.data.OtherDatesSetup
import com.alreza.data.TermsViewSetup
import com.alreza.data.WebViewSetup
import com.alreza.data.booking.BookingExtended
import com.alreza.data.booking.BookingExtendedSetup
import com.alreza.data.restaurant.RestaurantDetailsSetup
import com.alreza.data.survey.SurveyId
import com.alreza.data.survey.SurveyUrl
import com.alreza.ui.RouterActivity
import com.alreza.ui.dashboard.DashboardActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.BookingDetailsActivity
import com.alreza.ui.dashboard.allbookings.bookingdetails.otherdates.OtherDatesActivity
import com.alreza.ui.dashboard.allbookings.bookingflow.BookingFlowContainerActivity
import com.alreza.ui.dashboard.allbookings.editorcancel.EditBookingActivity
import com.alreza.ui.dashboard.allbookings.terms.TermsActivity
import com.alreza.ui.dashboard.allbookings.verifyphone.VerifyPhoneActivity
import com.alreza.ui.dashboard.announcementdialog.AnnouncementDialog
import com.alreza.ui.dashboard.citydialog.CityPickerActivity
import com.alreza.ui.dashboard.entercode.EnterCodeActivity
import com.alreza.ui.dashboard.history.HistoryActivity
import com.alreza.ui.dashboard.howwasvisit.HowWasVisitActivity
import com.alreza.ui.dashboard.howwasvisit.visitdidnothappen.VisitDidNotHappenActivity
import com.alreza.ui.dashboard.invitefriends.InviteFriendsActivity
import com.alreza.ui.dashboard.maps.MapActivity
import com.alreza.ui.dashboard.maps.MapPayload
import com.alreza.ui.dashboard.news.NewsActivity
import com.alreza.ui.dashboard.publicreview.PublicReviewActivity
import com.alreza.ui.dashboard.restaurants.restaurantdetails.RestaurantDetailsActivity
import com.alreza.ui.dashboard.userdetails.UserDetailsActivity
import com.alreza.ui.dashboard.web.WebViewActivity
import com.alreza.ui.intro.IntroActivity
import com.alreza.ui.login.LoginActivity
import com.alreza.ui.selectcity.SelectCityActivity

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * Injectors with no modules, like this one, give the activity only the application-level
     * bindings plus the activity instance itself.
     */
    @ContributesAndroidInjector
    abstract fun contributeRouterActivity(): RouterActivity

    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeIntroActivity(): IntroActivity

    @ContributesAndroidInjector
    abstract fun contributeDashboardActivity(): DashboardActivity

    @ContributesAndroidInjector
    abstract fun contributeSelectCityActivity(): SelectCityActivity

    /**
     * Each subcomponent that lists ExtrasReceiverModule gets all of its providers. Each provider
     * takes a concrete activity type, and only the subcomponent generated for that activity binds
     * it, so here only getWebViewSetup is usable.
     */
    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeWebViewActivity(): WebViewActivity

    /**
     * Eight activity subcomponents use this module, one per provider. Each provider reads one
     * fixed key from the activity's launch intent. The non-null assertion throws a
     * NullPointerException during injection when that extra is absent.
     */
    @Module
    class ExtrasReceiverModule {
        @Provides
        fun getWebViewSetup(activity: WebViewActivity): WebViewSetup {
            // The intent is read when injection runs, so the extra must already be on the intent
            // that launched the activity.
            return activity.intent.getParcelableExtra("EXTRA_WEB_VIEW_SETUP")!!
        }

        @Provides
        fun getTermsViewSetup(activity: TermsActivity): TermsViewSetup {
            return activity.intent.getParcelableExtra("EXTRA_TERMS_SETUP")!!
        }

        @Provides
        fun getBookingSetupExtra(activity: BookingDetailsActivity): BookingExtendedSetup {
            return activity.intent.getParcelableExtra("booking setup extra")!!
        }

        @Provides
        fun getRestaurantSetupExtra(activity: RestaurantDetailsActivity): RestaurantDetailsSetup {
            return activity.intent.getParcelableExtra("extra restaurant setup")!!
        }

        /**
         * The key here is the same one getBookingExtendedExtraForEdit reads. The same extra
         * therefore supplies BookingExtended to both the booking flow container and the edit
         * screen.
         */
        @Provides
        fun getBookingExtendedExtraForPayment(activity: BookingFlowContainerActivity): BookingExtended {
            return activity.intent.getParcelableExtra("booking flow extra")!!
        }

        @Provides
        fun getOtherDatesSetup(activity: OtherDatesActivity): OtherDatesSetup {
            return activity.intent.getParcelableExtra("extra other dates setup")!!
        }

        @Provides
        fun getSurveyUrl(activity: HowWasVisitActivity): SurveyUrl {
            return activity.intent.getParcelableExtra("FINEBITE SURVEY URL")!!
        }

        /**
         * SurveyUrl and SurveyId come from two different keys. An intent meant for
         * HowWasVisitActivity does not satisfy PublicReviewActivity.
         */
        @Provides
        fun getSurveyId(activity: PublicReviewActivity): SurveyId {
            return activity.intent.getParcelableExtra("FINEBITE SURVEY ID")!!
        }
    }

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeOtherDatesActivity(): OtherDatesActivity

    @ContributesAndroidInjector
    abstract fun contributeHistoryActivity(): HistoryActivity

    /**
     * MapActivity uses its own module, whose provider allows a missing extra.
     */
    @ContributesAndroidInjector(modules = [ExtrasReceiverForMap::class])
    abstract fun contributeMapActivity(): MapActivity

    @Module
    class ExtrasReceiverForMap {
        /**
         * No assertion here: when the intent has no map payload this returns null. The injected
         * MapPayload is nullable, and MapActivity must cope with that.
         */
        @Provides
        fun getMapPayload(activity: MapActivity): MapPayload? {
            return activity.intent.getParcelableExtra("MAP_PAYLOAD")
        }
    }

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeBookingDetailsActivity(): BookingDetailsActivity

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeTermsViewActivity(): TermsActivity

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeBookingFlowContainer(): BookingFlowContainerActivity

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeRestaurantDetailsActivity(): RestaurantDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeUserActivity(): UserDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributeEnterCodeActivity(): EnterCodeActivity

    @ContributesAndroidInjector
    abstract fun contributeCityPickerActivity(): CityPickerActivity

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsActivity(): InviteFriendsActivity

    @ContributesAndroidInjector(modules = [ExtrasReceiverForBookingEdit::class])
    abstract fun contributeEditBookingActivity(): EditBookingActivity

    /**
     * This module gives EditBookingActivity a BookingExtended binding separate from the shared
     * module's booking flow provider.
     */
    @Module
    class ExtrasReceiverForBookingEdit {
        @Provides
        fun getBookingExtendedExtraForEdit(activity: EditBookingActivity): BookingExtended {
            // It uses the same key as the booking flow container and fails the same way when the
            // extra is missing.
            return activity.intent.getParcelableExtra("booking flow extra")!!
        }
    }

    @ContributesAndroidInjector
    abstract fun contributeVisitDidNotHappenActivity(): VisitDidNotHappenActivity

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributeHowWasVisitActivity(): HowWasVisitActivity

    @ContributesAndroidInjector(modules = [ExtrasReceiverModule::class])
    abstract fun contributePublicReviewActivity(): PublicReviewActivity

    @ContributesAndroidInjector
    abstract fun contributeVerifyPhoneActivity(): VerifyPhoneActivity

    @ContributesAndroidInjector
    abstract fun contributeNewsActivity(): NewsActivity

    @ContributesAndroidInjector
    abstract fun contributeAnnouncementDialogActivity(): AnnouncementDialog

}
