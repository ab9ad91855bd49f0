/*
 * Shows the followers of a facility as a refreshable, paged list, with the follower total as the
 * toolbar title and the facility name from the start intent as the subtitle. onCreate first sets
 * up the views, then collects two view model streams while the activity is at least CREATED. The
 * state stream drives the loading indicator, the error view and the list contents. The side-effect
 * stream shows error snackbars. User actions go back to the view model: refresh, reaching the end
 * of the list, and follow buttons. Tapping a user opens their profile.
 */
package com.dramebex.hole19.uilegacy.courses.profile.followers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.StringsHelper
import com.dramebex.hole19.databinding.ActivityCourseFollowersBinding
import com.dramebex.hole19.ui.social.common.H19SocialUserListAdapter
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.lists.decoration.ListDecoration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CourseFollowersActivity : Hilt_CourseFollowersActivity<ActivityCourseFollowersBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityCourseFollowersBinding {
        return ActivityCourseFollowersBinding.inflate(inflater)
    }

    private val viewModel: CourseFollowersViewModel by viewModels()

    /**
     * Built on first use in setupViews. The first callback ignores the position and opens the
     * tapped user's profile, tagged with the course followers screen. The second passes follow
     * button actions to the view model.
     */
    private val followersAdapter by lazy {
        H19SocialUserListAdapter(
            FollowSource.COURSE_FOLLOWERS,
            { user: SocialUserUi, _: Int ->
                startActivity(
                    UserProfileActivity.buildStartIntent(
                        this,
                        user.publicId,
                        UserProfileFromScreen.COURSE_PROFILE_FOLLOWERS_LIST
                    )
                )
            },
            { viewModel.onFollowButtonAction(it) }
        )
    }

    /**
     * Both non-null assertions throw if the activity was started without the extras that
     * buildStartIntent adds.
     */
    private val facilityName: String by lazy {
        intent.extras!!.getString(EXTRA_COURSE_FOLLOWERS_FACILITY_NAME)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()

        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below CREATED and restarts if it returns.
            // collectLatest cancels handling of an older state as soon as a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseFollowersState.collectLatest { state ->
                    binding.courseFollowersRv.loading(state.isLoading)
                    // Every state that carries an error shows both the default error view and a
                    // snackbar, so the same error can appear again on later emissions.
                    state.error?.let {
                        binding.courseFollowersRv.showDefaultErrorView()
                        showSnackBarError(it)
                    }

                    state.courseFollowers?.let { courseFollowers ->
                        if (courseFollowers.followers.isNotEmpty()) {
                            addFollowers(courseFollowers.followers)
                        }

                        // Runs whenever follower data is present, even with no followers, so the
                        // title can show a zero count.
                        setFollowersCount(courseFollowers.totalFollowers)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is CourseFollowersSideEffect.ShowError -> {
                            // Offline errors get a fixed connection message. Every other error
                            // gets the generic error text.
                            if (sideEffect.isNoConnection) {
                                SnackbarUtils.shortShow(
                                    binding.coordinatorLayout,
                                    R.string.general_connectionOfflineMessage
                                )
                            } else {
                                SnackbarUtils.shortShow(
                                    binding.coordinatorLayout,
                                    StringsHelper.genericErrorString()
                                )
                            }

                            // Clears the loading indicator after a failure, since no list is
                            // submitted in that case.
                            binding.courseFollowersRv.exitLoadingState()
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow simply closes this screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun setupViews() = with(binding) {
        setToolbarLayout(toolbarLayout)
        toolbarLayout.setSubtitle(facilityName)
        with(courseFollowersRv) {
            setAdapter(followersAdapter)
            setRefreshListener { viewModel.onRefresh() }
            setEndOfListListener { viewModel.loadNextPage() }
            addItemDecoration(ListDecoration(this@CourseFollowersActivity))
        }
    }

    /**
     * getQuantityString chooses the plural form by count and also formats the count into the text.
     * For example, 1 selects the singular form and 5 selects the plural form showing 5.
     */
    private fun setFollowersCount(numberOfFollowers: Int) {
        binding.toolbarLayout.setTitle(
            resources.getQuantityString(
                R.plurals.numberFollowers,
                numberOfFollowers,
                numberOfFollowers
            )
        )
    }

    private fun addFollowers(followers: List<SocialUserUi>) {
        followersAdapter.submitList(followers)
        // Leaves the loading state only after the new list has been handed to the adapter.
        binding.courseFollowersRv.exitLoadingState()
    }

    companion object {
        const val EXTRA_COURSE_FOLLOWERS_FACILITY_ID = "extra_courseFollowers_facilityId"
        const val EXTRA_COURSE_FOLLOWERS_FACILITY_NAME = "extra_courseFollowers_facilityName"

        fun buildStartIntent(
            context: Context,
            facilityId: String,
            facilityName: String
        ): Intent {
            // The name is read back by facilityName. The id is read back through getFacilityId.
            return Intent(context, CourseFollowersActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_COURSE_FOLLOWERS_FACILITY_ID to facilityId,
                    EXTRA_COURSE_FOLLOWERS_FACILITY_NAME to facilityName
                )
            )
        }

        // Reads the facility id passed in the start intent from the view model's saved state.
        fun getFacilityId(savedStateHandle: SavedStateHandle): String {
            // This literal equals EXTRA_COURSE_FOLLOWERS_FACILITY_ID, so the two must change
            // together. The assertion throws if the key is absent.
            return savedStateHandle["extra_courseFollowers_facilityId"]!!
        }
    }
}
