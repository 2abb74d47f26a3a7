/*
 * Shows a three-page intro slider and then opens the login screen. onCreate inflates the binding
 * and gets IntroVM from the injected factory. It then wires a ViewPager whose adapter builds one
 * IntroSlidePageFragment per page, each carrying a raw-resource video URI under
 * VIDEO_PATH_BUNDLE_KEY. A page-change listener sets the subheader to that page's string resource.
 * The bottom bar moves forward one page per throttled click and opens LoginActivity from the last
 * page, while back moves one page back or finishes on the first page. vmFactory is a lateinit read
 * in onCreate, so it must be set before that point or the read throws.
 */
package com.alreza.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alreza.R
import com.alreza.databinding.ActivityIntroBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.login.LoginActivity
import com.alreza.utils.ext.addRippleEffect
import com.alreza.utils.ext.logger
import com.alreza.utils.rx.observeOnMainThread
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class IntroActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<IntroVM>

    companion object {
        // Drives getCount and the last-page test in the bottom-bar handler. introHeaders and
        // videos each hold three entries, so raising this without growing both makes
        // introHeaders[position] throw.
        private const val INTRO_SLIDE_PAGES = 3
        // IntroSlidePageFragment reads its video URI under this same key.
        const val VIDEO_PATH_BUNDLE_KEY = "video to play path"

        // Raw resource names, looked up by page position in getVideoPath.
        private val videos =
            listOf(
                "taca",
                "wino",
                "kucharz"
            )
    }

    private lateinit var binding: ActivityIntroBinding

    private lateinit var vm: IntroVM

    private lateinit var introAdapter: IntroSlidePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Setting this to true asks for dark status-bar icons, which suit a light background.
        insetsController?.isAppearanceLightStatusBars = true

        vm = ViewModelProvider(this, vmFactory).get(IntroVM::class.java)
        setupUI()
        setupBackPressHandler()
        applyBottomInsets(binding.root)
    }

    private fun setupUI() {
        val introHeaders =
            listOf(
                getString(R.string.intro_header_1),
                getString(R.string.intro_header_2),
                getString(R.string.intro_header_3)
            )
        introAdapter = IntroSlidePagerAdapter(supportFragmentManager)
        binding.introViewPager.adapter = introAdapter
        setupViewPagerListener(introHeaders)
        setupBottomBar()
    }

    private fun setupViewPagerListener(
        introHeaders: List<String>
    ) {
        // The listener fires only on a page change, so the page shown first gets its header here.
        binding.introSubheader.text = introHeaders[binding.introViewPager.currentItem]
        binding.introViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                binding.introSubheader.text = introHeaders[position]
            }
        })
    }

    private fun setupBottomBar() {
        binding.bottomBar.run {
            addRippleEffect()
            // throttleFirst passes only the first click in each 750 ms window, so a double tap
            // cannot skip a page or start LoginActivity twice.
            clicks()
                .throttleFirst(750, TimeUnit.MILLISECONDS)
                .observeOnMainThread()
                .subscribe {
                    try {
                        val currentItemIndex = binding.introViewPager.currentItem
                        // With 3 pages, a click on index 0 or 1 moves to 1 or 2. Only a click on
                        // index 2 opens login.
                        if (currentItemIndex != INTRO_SLIDE_PAGES - 1)
                            binding.introViewPager.setCurrentItem(currentItemIndex + 1, true)
                        else navigateToLogin()
                    } catch (e: Exception) {
                        // Catching here keeps an exception thrown inside the click handler from
                        // reaching the stream's error path.
                        logger.error("Click error. $e")
                    }
                }
        }
    }

    private fun navigateToLogin() {
        // finish is not called, so the intro stays on the back stack under LoginActivity.
        startActivity(Intent(this, LoginActivity::class.java))
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    private fun setupBackPressHandler() {
        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // takes every back press. Past the first page it steps back one page, and on page 0 it
        // finishes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentItemIndex = binding.introViewPager.currentItem
                    if (currentItemIndex > 0) {
                        binding.introViewPager.setCurrentItem(currentItemIndex - 1, true)
                    } else {
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Inner so that it can call the activity's getVideoPath.
     */
    private inner class IntroSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        /**
         * All fragments are built once, with their arguments, when the adapter is created. getItem
         * hands back these same instances.
         */
        val fragments = List(INTRO_SLIDE_PAGES) { index ->
            IntroSlidePageFragment().apply {
                arguments = Bundle().apply {
                    putString(VIDEO_PATH_BUNDLE_KEY, getVideoPath(index))
                }
            }
        }

        override fun getCount(): Int = INTRO_SLIDE_PAGES
        override fun getItem(position: Int): IntroSlidePageFragment {
            return fragments[position]
        }
    }

    fun getVideoPath(whichFragment: Int): String {
        return if (whichFragment < 0 || whichFragment >= videos.size)
            ""
        else
            "android.resource://" + packageName + "/raw/${videos[whichFragment]}"
    }
}
