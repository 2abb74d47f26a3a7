/*
 * Shows the user's booking history in a pull-to-refresh list and opens a details alert when a row
 * is tapped. onCreate builds the toolbar and list, subscribes to the view model's history and
 * error streams, then asks for the first load. Every result or error stops the refresh spinner.
 * Back presses and the toolbar up button both go through one handler, which reopens RouterActivity
 * when this activity is the root of its task.
 */
package com.alreza.ui.dashboard.history

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alreza.R
import com.alreza.data.booking.HistoryItem
import com.alreza.databinding.ActivityHistoryBinding
import com.alreza.di.ViewModelFactory
import com.alreza.ui.BaseActivity
import com.alreza.ui.RouterActivity
import com.alreza.ui.common.alert.AlertButton
import com.alreza.ui.common.alert.CustomAlert
import com.alreza.utils.WindowInsetsHelper
import com.alreza.utils.ext.launchActivityClearStack
import com.alreza.utils.rx.observeOnMainThread
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

class HistoryActivity : BaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<HistoryVM>
    private lateinit var binding: ActivityHistoryBinding
    private lateinit var vm: HistoryVM
    private lateinit var historyAdapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // vmFactory is a lateinit, so it must already be injected at this point or this access
        // throws.
        vm = ViewModelProviders.of(this, vmFactory).get(HistoryVM::class.java)
        // setUI must run before handleObservables, because the history subscription writes into
        // historyAdapter, which is created in setRecyclerView.
        setUI()
        // Subscribing comes before loadHistory because loadedHistory and apiErrors are
        // PublishSubjects, which drop any value emitted while nobody is subscribed.
        handleObservables()
        vm.loadHistory()
        setupBackPressHandler()
        WindowInsetsHelper.applyTopInsetsOnlyForToolbarActivity(binding.root, binding.historyToolbar.toolbar)
    }

    /**
     * bindToLifecycle ends each subscription with the activity's lifecycle, so the streams stop
     * delivering to a destroyed screen.
     */
    private fun handleObservables() {
        // Loaded history.
        vm.loadedHistory
            .observeOnMainThread()
            .bindToLifecycle(this)
            .subscribe {
                binding.historySwipeRefresh.isRefreshing = false
                // Each emission replaces the whole list rather than appending to it.
                historyAdapter.replaceAllData(it)
            }

        // Errors.
        vm.apiErrors
            .bindToLifecycle(this)
            .observeOnMainThread()
            .subscribe {
                binding.historySwipeRefresh.isRefreshing = false
                // The value is the Int that apiErrors carries, passed unchanged to makeToast.
                makeToast(it)
            }
    }

    private fun setUI() {
        setActionBar()
        setRecyclerView()
        binding.historySwipeRefresh.apply {
            isRefreshing = false
            // A pull calls requestHistoryUpdate rather than loadHistory. Its result still arrives
            // through loadedHistory, which clears the spinner.
            setOnRefreshListener { vm.requestHistoryUpdate() }
        }
    }

    private fun setActionBar() {
        setSupportActionBar(binding.historyToolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            title = getString(R.string.history)
        }
    }

    private fun setupBackPressHandler() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When nothing lies beneath this activity in the task, RouterActivity is launched
                // with the stack cleared; otherwise finishing returns to the previous screen.
                if (isTaskRoot) launchActivityClearStack(RouterActivity::class.java)
                else finish()
            }

        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing up through the dispatcher lets the callback registered in
                // setupBackPressHandler make the same choice as the system back button.
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return false
    }

    private fun setRecyclerView() {
        // The adapter starts empty and is filled on the first loadedHistory emission.
        historyAdapter = HistoryAdapter(emptyList(), getHistoryCallback(), this)
        binding.historyRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
    }

    private fun getHistoryCallback(): (HistoryItem) -> Unit = { history ->
        CustomAlert(
            title = getString(R.string.transaction_details),
            message = getMessageAlert(history),
            rightButton = AlertButton(getString(R.string.ok), {})
        ).showAlert(layoutInflater)
    }

    /**
     * The restaurant line is always present, while the type, price and date lines are added only
     * when non-null. For example, name "A", null type, price 10 and null date give two lines: the
     * restaurant label with "A", then the price label with 10.
     */
    private fun getMessageAlert(history: HistoryItem): String {
        return StringBuilder().apply {
            append("${getString(R.string.restaurant)}: ${history.name}")
            history.type?.let { append("\n${getString(R.string.type)}: $it") }
            history.price?.let { append("\n${getString(R.string.price)}: $it") }
            history.dateFormatted?.let { append("\n${getString(R.string.date)}: $it") }
        }.toString()
    }
}
