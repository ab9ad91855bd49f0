/*
 * Shows a course's gross and net leaderboards as swipeable tabs, each page being a pull-to-refresh
 * list. The activity reads the course id and name from its launch extras. While it is at least
 * created, it collects leaderboard data and error side effects from the view model, and it asks
 * for fresh data on every resume and on every pull. The pager adapter builds one list view per
 * category into a map and rebuilds all of them whenever new leaderboards arrive. Returning
 * POSITION_NONE makes the pager discard its old pages and show the new views.
 */
package com.dramebex.hole19.uilegacy.courses.profile.leaderboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.containsExtraKeys
import com.dramebex.hole19.common.ui.widget.PullingRecyclerView
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.StringsHelper
import com.dramebex.hole19.databinding.ActivityCourseLeaderboardBinding
import com.dramebex.hole19.domain.courses.models.CourseLeaderboards
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import hole19.ui.widgets.lists.decoration.ListDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseLeaderboardActivity : Hilt_CourseLeaderboardActivity<ActivityCourseLeaderboardBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityCourseLeaderboardBinding.inflate(inflater, null, false)

    val viewModel: CourseLeaderboardViewModel by viewModels()
    /**
     * Built on first access in onCreate. The initial setupLeaderboards call has no data, so each
     * list stays in its loading state until leaderboards or an error arrive.
     */
    val pagerAdapter by lazy {
        LeaderboardPagerAdapter(this).apply {
            setupLeaderboards()
            refreshListener = { viewModel.updateCourseProfile() }
        }
    }

    companion object {
        const val COURSE_ID = "CourseId"
        const val COURSE_NAME = "CourseName"

        /**
         * onCreate finishes the activity unless both of these extras are present.
         */
        fun buildStartIntent(context: Context, coursePublicId: String, courseName: String): Intent =
                Intent(context, CourseLeaderboardActivity::class.java)
                        .putExtra(COURSE_ID, coursePublicId)
                        .putExtra(COURSE_NAME, courseName)

        /**
         * The cast throws if COURSE_ID is absent or null in the handle.
         */
        fun getCoursePublicId(savedStateHandle: SavedStateHandle): String =
                savedStateHandle.get<String>(COURSE_ID) as String
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.containsExtraKeys(COURSE_ID, COURSE_NAME)) {
            val courseName = intent.getStringExtra(COURSE_NAME)
            this.setToolbarLayout(binding.toolbarLayout)
            // The key check passes even when the extra holds null, and in that case the non-null
            // assertion throws.
            binding.toolbarLayout.setSubtitle(courseName!!)

            binding.viewPager.adapter = pagerAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        } else {
            Log.d("Not enough information to setup screen")
            finish()
        }

        // collectLatest cancels an update that is still running when a newer leaderboards value is
        // emitted.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.leaderboards.collectLatest {
                    updateLeaderboards(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    when (it) {
                        is CourseLeaderboardSideEffect.ShowError -> {
                            if (it.isNoConnection) {
                                SnackbarUtils.shortShow(binding.root, R.string.general_connectionOfflineMessage)
                            } else {
                                SnackbarUtils.shortShow(binding.root, StringsHelper.genericErrorString())
                            }
                            // Ends the loading state on every page, so a failed refresh does not
                            // leave a spinner on either tab.
                            pagerAdapter.stopLoading()
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after onCreate, so the screen reloads each
        // time it returns to the foreground.
        viewModel.updateCourseProfile()
    }

    fun updateLeaderboards(leaderboards: CourseLeaderboards) {
        // The empty view appears only when both lists are empty. If just one list is empty, the
        // pager still shows, and that tab shows an empty list.
        if (leaderboards.net.isEmpty() && leaderboards.gross.isEmpty()) {
            binding.viewPager.isVisible = false
            binding.emptyView.isVisible = true
        } else {
            binding.viewPager.isVisible = true
            binding.emptyView.isVisible = false
            pagerAdapter.apply {
                // Replaces every view in the map with newly built, already filled lists. The old
                // views stay attached until the pager removes them.
                setupLeaderboards(leaderboards)
                notifyDataSetChanged()
            }
        }
    }


    /* ---------------------------------------------------
        VIEW PAGER
     ---------------------------------------------------*/
    class LeaderboardPagerAdapter(val context: Context): PagerAdapter() {
        /**
         * Holds one view per category. setupLeaderboards fills it and instantiateItem reads from
         * it, and each setup call overwrites every entry.
         */
        var viewsMap: MutableMap<LeaderboardCategory, PullingRecyclerView> = HashMap()

        var refreshListener: (() -> Unit)? = null

        fun setupLeaderboards(leaderboards: CourseLeaderboards? = null) {
            LeaderboardCategory.entries.forEach { category ->
                val adapter = CourseLeaderboardAdapter(context, UserProfileFromScreen.COURSE_PROFILE_LEADERBOARDS)

                val view = PullingRecyclerView(context).apply {
                    addItemDecoration(ListDecoration(context))
                    setAdapter(adapter)

                    leaderboards?.let {
                        // Every category other than GROSS shows the net list.
                        val leaderboard = when (category) {
                            LeaderboardCategory.GROSS -> it.gross
                            else -> it.net
                        }
                        adapter.setLeaderboardItems(leaderboard)
                        exitLoadingState()
                    }

                    // refreshListener is read at pull time, so assigning it after
                    // setupLeaderboards still takes effect.
                    setRefreshListener { refreshListener?.invoke() }
                }

                viewsMap[category] = view
            }
        }

        fun stopLoading() {
            viewsMap.values.forEach { it.exitLoadingState() }
        }

        override fun getItemPosition(obj: Any): Int {
            // With POSITION_NONE, notifyDataSetChanged destroys and re-instantiates each page,
            // which is how the freshly built views replace the old ones.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun getCount() = LeaderboardCategory.entries.size

        /**
         * Tab order follows the declaration order of LeaderboardCategory, and each title comes
         * from that entry's string resource.
         */
        override fun getPageTitle(position: Int): CharSequence = context.getString(LeaderboardCategory.entries[position].res)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            Log.methodCall()
            val view = viewsMap[LeaderboardCategory.entries[position]]
            container.addView(view)
            // This throws if setupLeaderboards has not run. The lazy initializer runs it before
            // the adapter is attached.
            return view!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as View)
        }
    }
}
