/*
 * Shows the user profile as a home screen section, adding a profile options menu and a news feed
 * action to the inherited profile screen. A local broadcast receiver is registered in onCreate and
 * removed in onDestroy, and it asks the view model to refresh profile details when the
 * become-premium action arrives. onCreateOptionsMenu stores the menu and then sets the news feed
 * icon from the Braze content card counts. Menu taps open the more screen or the news feed.
 * onStart marks the home delegate as ready.
 */
package com.dramebex.hole19.ui.home.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.braze.Braze
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.ui.home.HomeScreenDelegate
import com.dramebex.hole19.ui.home.HomeScreenSectionView
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.home.more.newsFeed.NewsFeedActivity
import com.dramebex.hole19.ui.user.profile.UserProfileFragment

import hole19.ui.extensions.scrollToTop

class HomeUserProfileFragment : UserProfileFragment(), HomeScreenSectionView {

    /**
     * Its screenIsReady flag is set to true in onStart.
     */
    val delegate: HomeScreenDelegate = HomeScreenDelegate()

    /**
     * Set in onCreateOptionsMenu, so setNewsFeedActionIcon throws
     * UninitializedPropertyAccessException if it runs before the menu has been created.
     */
    lateinit var menu: Menu

    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context?,
                intent: Intent,
            ) {
                // The filter registered in onCreate already limits delivery to this action, so
                // this check repeats it and ignores any other intent.
                if (intent.action == "com.dramebex.hole19.round.become_premium") {
                    viewModel.updateProfileDetails(true)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter = IntentFilter("com.dramebex.hole19.round.become_premium")
        // Registering here and unregistering in onDestroy keeps the receiver active for the whole
        // fragment lifetime, even while its view is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, filter)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        // Clearing first stops items from an earlier inflation from being duplicated when the menu
        // is rebuilt.
        menu.clear()
        this.menu = menu
        inflater.inflate(R.menu.menu_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // This runs after inflation so that findItem can locate the news feed item in the stored
        // menu.
        setNewsFeedActionIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_action_profile_settings_more ->
                {
                    startActivity(MoreActivity.buildIntent(requireContext(), MoreFromScreen.USER_PROFILE))
                    // Returning true marks the tap as handled, and ids that match neither branch
                    // go to the superclass.
                    return true
                }
            R.id.menu_action_more_news_feed ->
                {
                    startActivity(NewsFeedActivity.buildIntent(requireContext()))
                    return true
                }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        delegate.screenIsReady = true
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment does not contribute its options menu, and
        // onCreateOptionsMenu is not called.
        setHasOptionsMenu(true)
    }

    override fun scrollToTop() {
        binding.pullingRv.getRecyclerView().scrollToTop()
    }

    fun setNewsFeedActionIcon() {
        val from = Braze.getInstance(requireContext())
        val item = menu.findItem(R.id.menu_action_more_news_feed)
        val newsFeedIcon =
            if (from.getContentCardUnviewedCount() == 0) {
                R.drawable.ic_ds19_news_feed
            } else {
                R.drawable.ic_ds19_news_feed_unseen
            }
        // The safe call skips the update when the inflated menu has no news feed item.
        item?.setIcon(newsFeedIcon)
        // With 2 cards all viewed, the item stays visible with the plain icon, and with 0 cards it
        // is hidden.
        item?.isVisible = from.getContentCardCount() != 0
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeUserProfileFragment {
            return HomeUserProfileFragment().apply {
                arguments =
                    UserProfileFragment.buildExtras(
                        null,
                        true,
                    )
            }
        }
    }
}
