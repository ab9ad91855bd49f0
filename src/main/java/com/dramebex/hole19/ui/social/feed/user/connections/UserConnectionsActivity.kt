/*
 * Shows a refreshable, paged list of one user's followers or followings. buildStartIntent packs
 * the extras; the activity reads them for the title and follow source, and the companion accessors
 * read the same keys from a SavedStateHandle. The activity collects the view model's state flow
 * into the list adapter and its side-effect flow into error snackbars, while pull-to-refresh and
 * end-of-list scrolling call back into the view model. Opening a profile from a row returns a
 * result that updates that user's follow state.
 */
package com.dramebex.hole19.ui.social.feed.user.connections

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityUserConnectionsBinding
import com.dramebex.hole19.ui.social.common.H19SocialUserListAdapter
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserConnectionsActivity : Hilt_UserConnectionsActivity<ActivityUserConnectionsBinding>() {

    companion object {

        /**
         * These keys serve both as intent extras and as SavedStateHandle lookups, so a renamed key
         * must still match on both sides.
         */
        const val USER_ID = "userId"
        const val FOLLOWERS_COUNT = "followersCount"
        const val IS_FOLLOWERS = "isFollowers"
        const val RESULT_SOCIAL_USER = "result_social_user"

        fun buildStartIntent(context: Context, userId: String, followersCount: Int, isFollowers: Boolean): Intent {
            val args = bundleOf(
                USER_ID to userId,
                FOLLOWERS_COUNT to followersCount,
                IS_FOLLOWERS to isFollowers,
            )

            return Intent(context, UserConnectionsActivity::class.java).putExtras(args)
        }

        /**
         * Precondition: the extra must be present or the !! throws. buildStartIntent always sets
         * both IS_FOLLOWERS and USER_ID.
         */
        fun getIsFollowers(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Boolean>(IS_FOLLOWERS)!!

        fun getUserId(savedStateHandle: SavedStateHandle): String =
            savedStateHandle.get<String>(USER_ID)!!
    }

    val viewModel: UserConnectionsViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityUserConnectionsBinding.inflate(inflater)

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val userProfileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // API 33+ uses the typed lookup, and older versions cast instead. A missing or
                // wrongly typed extra yields null, which is still passed on to
                // updateUserFollowState.
                val user = it.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra(RESULT_SOCIAL_USER, SocialUserUi::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>(RESULT_SOCIAL_USER) as? SocialUserUi
                    }
                }
                viewModel.updateUserFollowState(user)
            }
        }

    /**
     * Falls back to -1 when the extra is absent. The same count feeds the title in both modes.
     */
    val followersCount by lazy { intent.getIntExtra(FOLLOWERS_COUNT, -1) }
    val isFollowers by lazy { intent.getBooleanExtra(IS_FOLLOWERS, false) }

    /**
     * Lazy, so the intent and the activity context are ready on first use. The follow source
     * depends on whether the followers list is shown.
     */
    val userListAdapter by lazy {
        H19SocialUserListAdapter(
            source = if (isFollowers) FollowSource.USER_PROFILE_FOLLOWERS else FollowSource.USER_PROFILE_FOLLOWINGS,
            openUserProfile = { socialUser, _ ->
                val intent = UserProfileActivity.buildStartIntent(
                    this,
                    socialUser.publicId,
                    UserProfileFromScreen.USER_PROFILE_FOLLOWERS_LIST,
                )
                userProfileResult.launch(intent)
            },
            onFollowButtonAction = { inputAction ->
                viewModel.onFollowButtonAction(inputAction)
            }
        )
    }

    /**
     * Both error paths leave the loading state so the indicator does not stay on after a failure.
     */
    private fun alertOfflineError() {
        ErrorDisplay.showOfflineConnectionSnackbar(binding.usersListView)
        binding.usersListView.exitLoadingState()
    }

    private fun alertUnknownError() {
        ErrorDisplay.showGenericErrorSnackbar(binding.usersListView)
        binding.usersListView.exitLoadingState()
    }

    /**
     * While isLoading is true, only the indicator is updated and the previous list stays visible.
     * Once it turns false, the new users are submitted and loading ends.
     */
    fun addUsers(newState: UserConnectionsUiState) {
        binding.usersListView.loading(newState.isLoading)
        if (!newState.isLoading) {
            userListAdapter.submitList(newState.users)
            binding.usersListView.exitLoadingState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The followers title picks its plural form from the count, so 1 selects the singular form
        // and 5 the plural form, and the count is also formatted into the text.
        val title = if (isFollowers) resources.getQuantityString(
            R.plurals.numberFollowers,
            followersCount,
            followersCount
        ) else getString(R.string.general_numberFollowing, followersCount)
        setToolbarLayout(binding.toolbarLayout, title)

        with(binding.usersListView) {
            setAdapter(userListAdapter)

            // Shows loading right away, before the first state from the view model arrives.
            enterLoadingState()
            setRefreshListener { viewModel.refresh() }
            setEndOfListListener {
                viewModel.loadNextPage()
            }
        }

        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and is
            // cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.userConnections.collectLatest { addUsers(it) }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { effect ->
                    when (effect) {
                        is UserConnectionsSideEffect.ShowError -> {
                            // A no-connection error shows the offline snackbar, and any other
                            // error shows the generic one.
                            if (effect.isNoConnection) alertOfflineError() else alertUnknownError()
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home button simply finishes this activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
