/*
 * Shows a two-page community screen (feed and challenges) in a ViewPager2 whose tabs are
 * segmented-control buttons, and sends toolbar menu actions to the feed page. Pages change only
 * when a tab is tapped or the code calls setCurrentItem. On each selection change the buttons'
 * checked state is updated and an analytics event is tracked. A request to jump to challenges is
 * stored in pendingSwitchToChallenges. It is applied at once if the fragment is resumed with a
 * view, or otherwise by the first layout of the tab strip after onViewCreated.
 */
package com.dramebex.hole19.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FeedSegmentedControlContext
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.ui.widget.checkable.SegmentedControlButton
import com.dramebex.hole19.databinding.FragmentCommunityBinding
import com.dramebex.hole19.ui.home.HomeScreenSectionView
import com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.findCurrentFragment
import javax.inject.Inject

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment<FragmentCommunityBinding>(), HomeScreenSectionView {

    // region inflation

    override val menuRes = R.menu.menu_feed

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommunityBinding {
        return FragmentCommunityBinding.inflate(inflater, container, false)
    }

    // endregion

    private val communityHomeAdapter: CommunityHomeAdapter by lazy {
        // Lazy because requireContext() throws before the fragment is attached; the first use is
        // in onViewCreated.
        CommunityHomeAdapter(this, requireContext())
    }

    /**
     * FragmentStateAdapter tags each page "f" plus its item id, and the default id is the
     * position, so "f0" is page 0. This is null until that page has been created.
     */
    private val homeFeedFragment: HomeFeedFragment?
        get() = childFragmentManager.findFragmentByTag("f0") as? HomeFeedFragment

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    // region lifecycle

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_feed_add_buddy -> {
                // If the feed page is not found the call is skipped, but the item still counts as
                // handled.
                homeFeedFragment?.addFriends(SearchFromScreen.CHALLENGES)
                true
            }
            R.id.menu_action_feed_notification -> {
                homeFeedFragment?.openNotifications()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // disable swiping tabs
        binding.communityViewPager.run {
            adapter = communityHomeAdapter
            // Swiping is off, so the page changes only through tab taps or setCurrentItem.
            isUserInputEnabled = false
        }

        TabLayoutMediator(
            binding.communityTabs,
            binding.communityViewPager,
            { tab, position ->
                tab.customView = communityHomeAdapter.getTabView(position).apply {
                    // Only the first button starts checked because the pager opens on page 0; the
                    // selection listener handles every later change.
                    isChecked = (position == 0)
                }
            }
        ).attach()

        binding.communityTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) scrollToTop()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                getTabView(tab)?.isChecked = true

                // Position 0 is tracked as FEED and anything else as CHALLENGES, including a null
                // tab, since null == 0 is false.
                analyticsTracker.track(
                    AnalyticsEvent.FeedSegmentedControl(
                        if (tab?.position == 0) FeedSegmentedControlContext.FEED
                        else FeedSegmentedControlContext.CHALLENGES
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                getTabView(tab)?.isChecked = false
            }
        })

        binding.communityTabs.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Removing itself on the first call makes this a one-shot hook after the initial
                // layout, so any pending switch is applied once the pager can scroll.
                v?.removeOnLayoutChangeListener(this)

                switchTabToChallengesInternal()
            }
        })
    }

    // endregion

    // region HomeScreenSection

    override fun scrollToTop() {
        // Only the feed page can scroll to top; on the challenges page this does nothing.
        var fragment: Fragment? = binding.communityViewPager.findCurrentFragment(childFragmentManager)
        if (fragment is HomeFeedFragment) {
            fragment.scrollToTop()
        }
    }

    fun switchTabToChallenges() {
        // Both branches set the flag. When the view is not ready, the one-shot layout listener in
        // onViewCreated consumes it later.
        if (isResumed && view != null) {
            pendingSwitchToChallenges = true
            switchTabToChallengesInternal()
        } else {
            pendingSwitchToChallenges = true
        }
    }

    private var pendingSwitchToChallenges: Boolean = false

    private fun switchTabToChallengesInternal() {
        if (pendingSwitchToChallenges) {
            // Index 1 is ChallengesFragment in CommunityHomeAdapter; true animates the change.
            binding.communityViewPager.setCurrentItem(1, true)
            // Clearing the flag stops a later call from switching again.
            pendingSwitchToChallenges = false
        }
    }

    // endregion

    // region helpers

    private fun getTabView(tab: TabLayout.Tab?): SegmentedControlButton? {
        // Returns null for a null tab or for a custom view of another type, so the checked-state
        // update is skipped.
        return tab?.customView as? SegmentedControlButton
    }

    // endregion

    // region companion

    companion object {

        @JvmStatic
        fun newInstance(): CommunityFragment {
            return CommunityFragment()
        }
    }

    // endregion
}
