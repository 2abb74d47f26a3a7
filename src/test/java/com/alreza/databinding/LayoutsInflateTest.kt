/*
 * Checks that every listed layout can be inflated and laid out without throwing. Each entry of
 * bindings is an inflate function reference. The single test builds one AppCompatActivity with the
 * app theme and feeds its inflater to each function in turn. It then measures the root at exactly
 * 1080 by 1920 pixels, lays it out over that box and asserts the resulting width. A layout whose
 * inflation or binding fails stops the test at that entry.
 */
package com.alreza.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alreza.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Inflates every layout through its binding's inflate(), which also binds each required view, and
 * lays it out at phone size. A plain Application keeps App's start-up out of the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {
    /**
     * Each entry is the one-argument inflate(LayoutInflater) of a view-binding class, which
     * inflates without a parent. A layout left off this list is not checked, so a new layout needs
     * an entry here to be covered.
     */
    private val bindings: List<(LayoutInflater) -> ViewBinding> = listOf(
        ActivityBookingDetailsBinding::inflate,
        ActivityCityPickerBinding::inflate,
        ActivityConfirmPhoneBinding::inflate,
        ActivityDashboardBinding::inflate,
        ActivityDetailsConfirmationBinding::inflate,
        ActivityEditBookingBinding::inflate,
        ActivityEnterCodeAlertBinding::inflate,
        ActivityHistoryBinding::inflate,
        ActivityHowWasVisitBinding::inflate,
        ActivityIntroBinding::inflate,
        ActivityInviteFriendsBinding::inflate,
        ActivityLocationJustificationDialogBinding::inflate,
        ActivityLoginBinding::inflate,
        ActivityMapBinding::inflate,
        ActivityNewsBinding::inflate,
        ActivityOtherDatesBinding::inflate,
        ActivityPublicReviewBinding::inflate,
        ActivityRestaurantDetailsBinding::inflate,
        ActivitySelectCityBinding::inflate,
        ActivitySimpleAlertBinding::inflate,
        ActivitySurveyBinding::inflate,
        ActivitySurveySubmittedBinding::inflate,
        ActivityTermsBinding::inflate,
        ActivityTermsConditionsDialogBinding::inflate,
        ActivityUserDetailsBinding::inflate,
        ActivityVisitDidNotHappenBinding::inflate,
        ActivityWebViewBinding::inflate,
        AnnouncementDialogBinding::inflate,
        BookingShortDetailsBinding::inflate,
        BottomCityPickerBinding::inflate,
        DrawerSectionMarginBinding::inflate,
        DrawerSectionSeparatorBinding::inflate,
        DrawerViewBinding::inflate,
        FragmentBookingConfirmedBinding::inflate,
        FragmentBookingPaymentBinding::inflate,
        FragmentBookingSettingsConfirmationBinding::inflate,
        FragmentBookingsBinding::inflate,
        FragmentConfirmDetailsBinding::inflate,
        FragmentConfirmTermsBinding::inflate,
        FragmentIntroSlidePageBinding::inflate,
        FragmentRestaurantsBinding::inflate,
        FragmentUserBookingsBinding::inflate,
        FragmentVerifyPhoneBinding::inflate,
        InfoWindowOnMapBinding::inflate,
        InstagramReelSlideshowBinding::inflate,
        LayoutDialogAlrezaIntoFinebiteBinding::inflate,
        NavHeaderBinding::inflate,
        PasteLinkViewBinding::inflate,
        PhotoSlideshowBinding::inflate,
        PickerDialogBinding::inflate,
        PickerLayoutBinding::inflate,
        ProgressBarFullScreenBinding::inflate,
        ProgressBarFullScreenTransparentBackgroundBinding::inflate,
        PromotionAlertLayoutBinding::inflate,
        RedButtonLayoutBinding::inflate,
        RedButtonWithFogBehindBinding::inflate,
        SingleBookingCardHorizontalBinding::inflate,
        SingleBookingViewBinding::inflate,
        SingleBookingViewCompleteBinding::inflate,
        SingleBookingWithPickerViewCompleteBinding::inflate,
        SingleCityCardBinding::inflate,
        SingleGrayDivierBinding::inflate,
        SingleNavItemBinding::inflate,
        SingleNewsViewBinding::inflate,
        SingleReservationViewBinding::inflate,
        SingleRestaurantCardBinding::inflate,
        SingleRestaurantViewBinding::inflate,
        SingleTabViewBinding::inflate,
        SingleTermViewBinding::inflate,
        SingleWebsiteReferenceViewBinding::inflate,
        SplashLayoutBinding::inflate,
        TagViewBinding::inflate,
        ToolbarBinding::inflate,
        UserCredentialsInputLayoutsBinding::inflate
    )

    /**
     * One activity serves all layouts, and the loop has no per-entry recovery. The first entry
     * that throws ends the run, and later entries are not reached in that run.
     */
    @Test
    fun everyBindingInflates() {
        // An activity's inflater, not a bare themed context: activity_map holds a fragment
        // container, and AppCompat swaps in its own widgets only there.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }
            .setup().get()
        // Builds a measure spec that forces the given size. For example, exactly(1080) asks for a
        // width of 1080 pixels whatever the layout's own width attribute says.
        val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        bindings.forEach { inflate ->
            val root = inflate(activity.layoutInflater).root
            // EXACTLY specs on both axes give the root a measured size of 1080 by 1920, and
            // measure walks the whole view tree below it.
            root.measure(exactly(1080), exactly(1920))
            // layout gives the root the bounds 0,0 to 1080,1920 and positions every child, which
            // is where root.width comes from.
            root.layout(0, 0, 1080, 1920)
            // width is right minus left from the layout call. The check mainly proves that measure
            // and layout finished for the whole tree on this entry.
            assertEquals(1080, root.width)
        }
    }
}
