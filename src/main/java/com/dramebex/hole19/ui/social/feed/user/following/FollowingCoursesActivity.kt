/*
 * Shows a paged list of the courses a user follows, forwarding pull-to-refresh and end-of-list
 * paging to FollowingCoursesViewModel. Callers start it through buildIntent with the user's public
 * id and a course count; the count only sets the toolbar title, and getUserId reads the id back
 * from a SavedStateHandle. Two coroutines collect the view model's viewState and sideEffects
 * flows, rendering loading, errors, the empty placeholder or the list, and showing one-off error
 * snackbars. Tapping follow on a row calls followCourse on the view model.
 */
package com.dramebex.hole19.ui.social.feed.user.following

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
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.StringsHelper
import com.dramebex.hole19.databinding.ActivityFollowingCoursesBinding
import com.dramebex.hole19.databinding.NoFollowedCoursesContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowingCoursesActivity : Hilt_FollowingCoursesActivity<ActivityFollowingCoursesBinding>() {

    companion object {

        const val EXTRA_USER_ID = "USER_ID"
        const val EXTRA_NUM_COURSES = "NUM_COURSES"

        fun buildIntent(context: Context, userPublicId: String, numCourses: Int) = Intent(context, FollowingCoursesActivity::class.java).putExtras(
            bundleOf(
                EXTRA_USER_ID to userPublicId,
                EXTRA_NUM_COURSES to numCourses,
            )
        )

        /**
         * The !! throws if the handle holds no USER_ID entry, as when the activity is started
         * without these extras.
         */
        fun getUserId(savedStateHandle: SavedStateHandle): String = savedStateHandle[EXTRA_USER_ID]!!
    }

    private val viewModel: FollowingCoursesViewModel by viewModels()

    /**
     * Lazy, so the adapter and its bound reference to the view model are first built at setAdapter
     * inside onCreate.
     */
    private val coursesAdapter by lazy { FollowingCoursesAdapter(viewModel::followCourse) }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFollowingCoursesBinding =
        ActivityFollowingCoursesBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        // A missing extra falls back to 0, which picks the zero-quantity plural form.
        setToolbarTitle(intent.getIntExtra(EXTRA_NUM_COURSES, 0))

        binding.coursesRv.setRefreshListener { viewModel.onRefresh() }
        binding.coursesRv.setEndOfListListener { viewModel.loadNextPage() }
        binding.coursesRv.setAdapter(coursesAdapter)
        val viewState = viewModel.viewState
        lifecycleScope.launch {
            // With CREATED the collection keeps running while the activity is stopped in the
            // background and ends only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewState.collectLatest { viewState ->
                    val facilities = viewState.facilities

                    binding.coursesRv.loading(viewState.isLoading)
                    // An error does not stop the pass: the list or empty placeholder below is
                    // still updated from the same state.
                    viewState.error?.let {
                        binding.coursesRv.disableErrorView()
                        binding.coursesRv.showDefaultErrorView()
                        showSnackBarError(it)
                    }

                    // On an empty list submitList is not called, so the adapter keeps whatever it
                    // last received, and a new placeholder is inflated on each empty emission.
                    if (facilities.isEmpty()) {
                        setupEmptyContainer(viewState.isUserSelf)
                    } else {
                        coursesAdapter.submitList(facilities)
                    }
                }
            }
        }
        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest { sideEffect ->
                    when (sideEffect) {
                        is FollowingCoursesSideEffect.ShowError -> {
                            // A no-connection error shows the offline message; any other error
                            // shows the generic one.
                            if (sideEffect.isNoConnection) {
                                SnackbarUtils.shortShow(binding.coursesRv, R.string.general_connectionOfflineMessage)
                            } else {
                                SnackbarUtils.shortShow(binding.coursesRv, StringsHelper.genericErrorString())
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Routing through the dispatcher lets any registered back callbacks run before the
            // activity finishes, and returning true consumes the toolbar tap.
            onBackPressedDispatcher.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun setToolbarTitle(numCourses: Int) {
        // The plural form is chosen by count, then the same count is formatted into it, e.g. 1
        // selects the singular text with 1 substituted.
        val appBarText = resources.getQuantityString(R.plurals.courses_numberCourses, numCourses)
        binding.toolbarLayout.title = String.format(appBarText, numCourses)
    }

    private fun setupEmptyContainer(isCurrentUser: Boolean) {
        val emptyContainerBinding = NoFollowedCoursesContainerBinding.inflate(layoutInflater, null, false)
        // The placeholder is installed as the list view's error view, so the empty state reuses
        // the error slot.
        binding.coursesRv.inflateErrorView(emptyContainerBinding)

        if (isCurrentUser) {
            emptyContainerBinding.primaryMessage.text = getString(R.string.userProfile_meNotFollowingCourses)
            emptyContainerBinding.secondaryMessage.text = getString(R.string.userProfile_followedCourses_meEmptyPlaceholder)
        } else {
            emptyContainerBinding.primaryMessage.text = getString(R.string.userProfile_userNotFollowingCourses)
            emptyContainerBinding.secondaryMessage.text = getString(R.string.userProfile_followedCourses_userEmptyPlaceholder)
        }
    }
}
