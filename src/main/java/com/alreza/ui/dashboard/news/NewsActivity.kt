/*
 * Shows the news list with pull-to-refresh, marking single or all items as read, and opening a
 * tapped item's link. onCreate must build the binding, the ViewModel and the adapter before it
 * subscribes, and it subscribes before calling loadNews, so the first list reaches a ready
 * adapter. The refresh spinner is switched on when a read request starts. It is switched off when
 * either a news list or an error arrives. Back and home both finish the screen, or relaunch
 * RouterActivity with a cleared stack when this activity is the task root.
 */
package com.alreza.ui.dashboard.news

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreza.analytics.AppAnalytics
import com.alreza.analytics.AppEvent
import com.alreza.data.notification.Notification
import com.alreza.databinding.ActivityNewsBinding
import com.alreza.deeplinks.DeepLinkHandler
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject
import com.alreza.R

class NewsActivity @Inject constructor() : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<NewsVM>

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var appAnalytics: AppAnalytics

    /**
     * These three are assigned in onCreate and must not be touched before it runs.
     */
    private lateinit var vm: NewsVM

    private lateinit var binding: ActivityNewsBinding

    private lateinit var newsAdapter: NewsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowCompat.getInsetsController(window, window.decorView)?.setAppearanceLightNavigationBars(true)
        // The injected vmFactory must be set by now, because the ViewModel is created through it.
        vm = ViewModelProviders.of(this, vmFactory).get(NewsVM::class.java)
        setUI()
        handleObservables()
        vm.loadNews()
        setupBackPressHandler()
        WindowInsetsHelper.applyTopInsetsOnlyForToolbarActivity(binding.root, binding.newsToolbar.toolbar)
    }

    private fun handleObservables() {
        vm.loadedNews.observeOnMainThread()
                .bindToLifecycle(this)
                .subscribe {
                    // Any new list ends the spinner, whether it was started by a swipe, a single
                    // read or read-all.
                    binding.newsSwipeRefresh.isRefreshing = false
                    newsAdapter.replaceAllData(it)
                }
        vm.apiErrors
                .bindToLifecycle(this)
                .observeOnMainThread()
                .subscribe {
                    // Errors also stop the spinner, so a failed request does not leave it
                    // spinning.
                    binding.newsSwipeRefresh.isRefreshing = false
                    makeToast(it)
                }
    }

    private fun setUI() {
        setActionBar()
        setRecyclerView()
        binding.newsSwipeRefresh.run {
            isRefreshing = false
            // The spinner started by the swipe is stopped by the subscriptions in
            // handleObservables.
            setOnRefreshListener { vm.requestNewsUpdate() }
        }
    }

    private fun setRecyclerView() {
        // Starts empty, and loadedNews replaces the data via replaceAllData.
        newsAdapter = NewsAdapter(emptyList(), getNewsCallback(), this)
        binding.newsRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = newsAdapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.news_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // When nothing lies below this activity in the task, it opens RouterActivity with
                // a cleared stack instead of just finishing.
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else {
                    finish()
                }
                true
            }

            R.id.allRead -> {
                // When read-all cannot be requested, only a toast is shown and the spinner stays
                // off.
                if (vm.canRequestReadAll) {
                    binding.newsSwipeRefresh.isRefreshing = true
                    vm.readAllNews()
                } else {
                    makeToast(R.string.all_news_are_read)
                }
                false
            }

            else -> false
        }
    }

    private fun setupBackPressHandler() {
        // Enabled from the start and tied to this activity's lifecycle. It repeats the home-button
        // logic so both exits behave the same.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isTaskRoot) {
                    launchActivityClearStack(RouterActivity::class.java)
                } else {
                    finish()
                }
            }
        })
    }

    private fun setActionBar() {
        setSupportActionBar(binding.newsToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            title = getString(R.string.news)
        }
    }

    /**
     * Every tap is logged with the item id. An unread item is also marked read, with the spinner
     * shown until the updated list or an error arrives. If the handler resolves no intent for the
     * item's url, nothing is launched.
     */
    private fun getNewsCallback(): (n: Notification) -> Unit = { news ->
        appAnalytics.logNewsTap(mapOf(AppEvent.EventParam.NOTIFICATION_ID to news.id))
        if (!news.isRead) {
            binding.newsSwipeRefresh.isRefreshing = true
            vm.readNews(news)
        }
        deepLinkHandler.getScreenIntent(news.url)?.let { intent ->
            startActivity(intent)
        }
    }

}
