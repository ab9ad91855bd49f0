/*
 * Hosts a two-page course search screen reached through a shared element transition. The pager,
 * tabs, focus tracking and keyboard are wired up only once that enter transition ends. Search text
 * from the toolbar is debounced and sent to the view model. Tab changes, search focus and back
 * presses are also reported to the view model. The origin screen is read from the launching intent
 * and passed through the adapter to each page.
 */
package com.dramebex.hole19.ui.courses.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityCourseDiscoverySearchBinding
import com.dramebex.hole19.ui.widgets.ScrollableFragment
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.hideSoftInput
import hole19.ui.extensions.findCurrentFragment
import hole19.ui.extensions.toVisible
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class CourseDiscoverySearchActivity :
    Hilt_CourseDiscoverySearchActivity<ActivityCourseDiscoverySearchBinding>() {

    companion object {

        /**
         * Key under which buildIntent stores the SearchFromScreen, and from which searchFromScreen
         * reads it back.
         */
        const val EXTRA_FROM_SCREEN = "extra_courseDiscoverySearch_fromScreen"

        /**
         * Starting the activity through this builder guarantees the extra is present; without it,
         * searchFromScreen throws on first access.
         */
        fun buildIntent(
            context: Context,
            fromScreen: SearchFromScreen
        ) = Intent(
            /* packageContext = */ context,
            /* cls = */ CourseDiscoverySearchActivity::class.java
        ).putExtras(bundleOf(EXTRA_FROM_SCREEN to fromScreen))

    }

    val viewModel by viewModels<CourseDiscoverySearchViewModel>()

    /**
     * Read lazily from the intent. On API 33 and above the typed getSerializableExtra is used;
     * older versions cast with as?, so a value of another type becomes null. In both cases
     * requireNotNull throws IllegalArgumentException when the value is null.
     */
    val searchFromScreen by lazy {
        @Suppress("DEPRECATION")
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(EXTRA_FROM_SCREEN, SearchFromScreen::class.java)
            else intent.getSerializableExtra(EXTRA_FROM_SCREEN) as? SearchFromScreen
        )
    }

    /**
     * Created on first use in setupPagerAndTabs, so reading searchFromScreen is deferred until
     * then too.
     */
    val searchCourseAdapter by lazy {
        CourseDiscoverySearchAdapter(this, searchFromScreen)
    }

    /**
     * The transition listener is attached first; if it were added after the enter transition
     * ended, the pager and tabs would never be set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransition()
        setupSearchToolbar()
        setupOnBackPressedDispatcherCallback()
        onSystemBarsInsets(true)
    }

    // Pager and tabs are set up once the shared element enter transition has finished
    private val transitionListener = object : TransitionListenerAdapter() {
        override fun onTransitionEnd(transition: Transition) {
            setupPagerAndTabs()
            binding.toolbarLayout.searchView.focusAndShowKeyboard()
            // Detaching here keeps later runs of the same transition from setting up the pager a
            // second time.
            transition.removeListener(this)
        }
    }

    fun setupTransition() {
        window.sharedElementEnterTransition.addListener(transitionListener)
    }

    fun setupOnBackPressedDispatcherCallback() {
        // Bound to this activity's lifecycle. While enabled it replaces default back handling, so
        // the activity finishes only through supportFinishAfterTransition.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.trackSearchCompleted()
            hideSoftInput()
            supportFinishAfterTransition()
        }
    }

    fun setupPagerAndTabs() {
        binding.searchCourseViewPager.adapter = searchCourseAdapter
        // Swiping is disabled, so pages change only through the tabs.
        binding.searchCourseViewPager.isUserInputEnabled = false
        // Each tab label comes from pageTitles by position; a position with no entry gets an empty
        // label.
        binding.tabLayout.setupWithPager(binding.searchCourseViewPager) { position ->
            CourseDiscoverySearchAdapter.pageTitles.getOrNull(position)?.let { getString(it) }.orEmpty()
        }
        binding.tabLayout.setOnTabSelectedListener({ scrollToTop() }) {
            viewModel.updateCurrentTab(it)
        }
        binding.tabLayout.toVisible()
        // Collected in lifecycleScope, so collection stops when the activity is destroyed.
        binding.toolbarLayout.searchView.onFocusChangedFlow { hasFocus ->
            if (hasFocus) viewModel.trackSearchHighlighted()
        }.launchIn(lifecycleScope)
    }

    fun setupSearchToolbar() {
        binding.toolbarLayout.searchView.setHint(getString(R.string.playGolf_search_placeholder))
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbarBackButton.setOnClickListener {
            // Routing through the dispatcher makes the toolbar button run the same callback as
            // system back.
            onBackPressedDispatcher.onBackPressed()
        }
        // For example, typing "a" then "ab" within 500 ms sends only "ab" to onSearch.
        lifecycleScope.launch {
            binding.toolbarLayout.searchView.afterTextChanged()
                .debounce(500L)
                .collect { viewModel.onSearch(it) }
        }
    }

    /**
     * Pages that do not implement ScrollableFragment are skipped through the safe cast.
     */
    private fun scrollToTop() {
        (binding.searchCourseViewPager.findCurrentFragment(supportFragmentManager) as? ScrollableFragment)?.scrollToTop()
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityCourseDiscoverySearchBinding.inflate(inflater, null, false)
}
