/*
 * Runs the user search screen: typed text is debounced and passed to UserSearchViewModel, which
 * emits UserSearchUiState values that this activity renders by toggling view visibility and
 * filling two H19SocialUserListAdapter lists. Follow taps in either list go straight to the view
 * model. Opening a profile goes through an activity-result contract, and the follow state it
 * returns is fed back to the view model so the lists can reflect it. Invites go through a lazily
 * built delegate that owns the share flow and receives its own activity result. Leaving the screen
 * always runs the same back callback, which tracks the search and finishes with RESULT_OK.
 */
package com.dramebex.hole19.ui.social.friends.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityUserSearchBinding
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.social.common.H19SocialUserListAdapter
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory
import com.dramebex.hole19.ui.social.friends.InviteFriendUiDelegate
import com.dramebex.hole19.ui.user.profile.UserProfileFollowStateContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.hideSoftInput
import hole19.ui.buttons.H19SmallButton
import hole19.ui.extensions.setVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Searches users and shows recent searches and recommended users.
 * Return value:
 * Returns RESULT_OK when closed through back.
 */
@AndroidEntryPoint
@Suppress("LongMethod")
class UserSearchActivity : Hilt_UserSearchActivity<ActivityUserSearchBinding>() {

    /**
     * Read only when inviteFriendDelegate is first accessed, which happens from click handlers
     * after the activity is created.
     */
    @Inject
    lateinit var inviteFriendDelegateFactory: InviteFriendDelegateFactory

    @Inject
    lateinit var qaPreferences: QAPreferences

    /**
     * Adapter for search results and recent searches; a profile tap first tracks the tapped user's
     * name and list position, then opens the profile with the USER_SEARCH source.
     */
    val socialUserListAdapter by lazy {
        H19SocialUserListAdapter(
            source = FollowSource.SEARCH_RESULTS,
            openUserProfile = { user, position ->
                viewModel.trackSearchResultTapped(user.name, position)
                navigateToUserProfile(user, UserProfileFromScreen.USER_SEARCH)
            },
            onFollowButtonAction = { uiFollowState ->
                viewModel.onFollowButtonAction(uiFollowState)
            },
        )
    }

    /**
     * Adapter for suggested users; unlike the results list it ignores the position and tracks
     * nothing before opening the profile, and it uses the suggestions source for both follow and
     * profile events.
     */
    val recommendedUsersAdapter by lazy {
        H19SocialUserListAdapter(
            source = FollowSource.USER_SEARCH_SUGGESTIONS,
            openUserProfile = { user, _ ->
                navigateToUserProfile(user, UserProfileFromScreen.USER_SEARCH_SUGGESTIONS)
            },
            onFollowButtonAction = { uiFollowState ->
                viewModel.onFollowButtonAction(uiFollowState)
            },
        )
    }

    val viewModel: UserSearchViewModel by viewModels()

    /**
     * Registered as a property initializer so registration happens while the activity is
     * constructed, as the Activity Result API requires; results are handed to the invite delegate.
     */
    private val inviteFriendLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        inviteFriendDelegate.onActivityResult(activityResult)
    }

    /**
     * Lazy so the injected factory is used only after injection; the delegate gets the launcher
     * above so it can start the share flow and receive its result.
     */
    private val inviteFriendDelegate: InviteFriendUiDelegate by lazy {
        inviteFriendDelegateFactory.create(
            lifecycleScope,
            inviteFriendLauncher,
            OutboundShareFromScreen.USER_SEARCH,
        )
    }

    /**
     * When the profile screen returns, its follow state is passed to the view model so a follow or
     * unfollow made there is shown here too.
     */
    private val userProfileResult = registerForActivityResult(UserProfileFollowStateContract()) {
        viewModel.updateUserFollowStatus(it)
    }

    /**
     * Bound to this activity's lifecycle and replaces default back handling; the toolbar back
     * button routes through the dispatcher, so both paths track completion, hide the keyboard and
     * set RESULT_OK before finishing.
     */
    private fun setupOnBackPressedDispatcherCallback() {
        onBackPressedDispatcher.addCallback(
            this,
        ) {
            viewModel.trackSearchCompleted()
            hideSoftInput()
            setResult(Activity.RESULT_OK)
            supportFinishAfterTransition()
        }
    }

    private fun setupSearchToolbar() {
        // Search hint
        binding.toolbarLayout.searchView.setHint(getString(R.string.user_search_placeholder))

        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbarBackButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Both flows are launched side by side in this coroutine. The 500 ms debounce sends only
        // the keyword left after a 500 ms pause, so typing "golf" quickly issues one search, not four.
        lifecycleScope.launch {
            // Simple SearchView
            binding.toolbarLayout.searchView.afterTextChanged()
                .debounce(500)
                .onEach { keyword ->
                    viewModel.searchUser(keyword)
                }
                .launchIn(this)

            // Focus changes are tracked only when the search view gains focus; losing focus does
            // nothing.
            binding.toolbarLayout.searchView
                .onFocusChangedFlow { hasFocus ->
                    if (hasFocus) {
                        viewModel.trackSearchHighlighted()
                    }
                }
                .launchIn(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupSearchToolbar()

        setupOnBackPressedDispatcherCallback()

        with(binding) {
            socialUsersList.adapter = socialUserListAdapter
            // Removes item animations from the results list, so list replacements appear at once.
            socialUsersList.itemAnimator = null
            recommendedUsers.adapter = recommendedUsersAdapter
            clear.setOnClickListener {
                viewModel.clearRecentUserSearches()
            }

            inviteCell.rootView.setOnClickListener {
                inviteFriendDelegate.shareInviteLink(this@UserSearchActivity)
            }
            // Bottom system-bar inset becomes bottom padding on the scroll view, so the last rows
            // can scroll clear of the navigation bar.
            onSystemBarsInsets(
                onSystemBarsInsets = {
                    nestedScrollView.updatePadding(bottom = it.bottom)
                },
            )
        }

        lifecycleScope.launch {
            // With CREATED the collection runs until the activity is destroyed, so states emitted
            // while stopped are still rendered; collectLatest drops handling of an older state
            // when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewState
                    .collectLatest {
                        setUserSearchState(it)
                    }
            }
        }
    }

    /**
     * Launches the profile through the contract, so its result comes back to userProfileResult.
     */
    fun navigateToUserProfile(ui: SocialUserUi, fromScreen: UserProfileFromScreen) {
        userProfileResult.launch(
            UserProfileFollowStateContract.UserProfileParams(
                userPublicId = ui.publicId,
                fromScreen = fromScreen,
            ),
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityUserSearchBinding.inflate(inflater)

    companion object {
        // buildStartIntent stores the SearchFromScreen value under this key.
        const val EXTRA_FROM_SCREEN = "extra_fromScreen_userSearchActivity"

        fun buildStartIntent(context: Context, fromScreen: SearchFromScreen): Intent {
            val fromScreenBundle = bundleOf(EXTRA_FROM_SCREEN to fromScreen)
            return Intent(context, UserSearchActivity::class.java).putExtras(fromScreenBundle)
        }
    }

    /**
     * Each view's visibility comes only from the state's type. For example, RecentSearches with an
     * empty userList shows the invite cell and the users card but hides the recent-searches
     * header, while UserNotFound and ShowError share the same message layout.
     */
    fun renderScreenVisibility(uiState: UserSearchUiState) {
        with(binding) {
            progressLoader.isVisible = (uiState is UserSearchUiState.Loading)
            userNotFoundLayout.root.setVisible(
                uiState is UserSearchUiState.UserNotFound || uiState is UserSearchUiState.ShowError,
            )
            inviteCell.root.setVisible(uiState is UserSearchUiState.RecentSearches)
            socialUsersCard.isVisible =
                uiState is UserSearchUiState.SearchResults || uiState is UserSearchUiState.RecentSearches
            recentSearchesHeader.isVisible =
                (uiState is UserSearchUiState.RecentSearches && uiState.userList.isNotEmpty())
            // The recommended card and its title are driven by the same check, so they always
            // appear together.
            recommendedUsersCard.isVisible = uiState.hasRecommendedUsers()
            recommended.isVisible = uiState.hasRecommendedUsers()
        }
    }

    /**
     * Visibility is applied first for every state; Loading and any other unlisted states change
     * visibility only and leave list contents as they were.
     */
    fun setUserSearchState(uiState: UserSearchUiState) {
        renderScreenVisibility(uiState)
        when (uiState) {
            /*
             * Search result
             * */
            is UserSearchUiState.SearchResults -> {
                socialUserListAdapter.setSocialUserList(uiState.userList)
            }
            /*
             * Initial UI + recent searches
             * */
            is UserSearchUiState.RecentSearches -> {
                socialUserListAdapter.setSocialUserList(uiState.userList, true)
                // no matter there is recommended users to show or not
                recommendedUsersAdapter.setSocialUserList(uiState.recommendedUsers)
            }
            /*
             * No Result error
             * */
            is UserSearchUiState.UserNotFound -> {
                // The title includes the query that found nothing, and the button opens the same
                // invite share as the invite cell.
                with(binding.userNotFoundLayout) {
                    primaryMessage.text =
                        getString(R.string.feed_userSearch_noResultsTitle, uiState.query)

                    secondaryMessage.text =
                        getString(R.string.feed_userSearch_noResultsDescription)

                    actionButton.apply {
                        setButtonTheme(H19SmallButton.ButtonTheme.Primary)
                        text = getString(R.string.feed_userSearch_inviteTo)
                        setOnClickListener {
                            inviteFriendDelegate.shareInviteLink(this@UserSearchActivity)
                        }
                    }
                }
            }

            is UserSearchUiState.ShowError -> {
                // Reuses the not-found layout: the secondary text is the exception's display
                // message, or null when there is no exception.
                with(binding.userNotFoundLayout) {
                    primaryMessage.text = getString(R.string.error_something_went_wrong)
                    secondaryMessage.text = uiState.exception?.displayMessage(this@UserSearchActivity)
                    actionButton.apply {
                        text = getString(R.string.general_refresh)
                        setOnClickListener {
                            // Called without a keyword, so the view model decides what to search
                            // again.
                            viewModel.searchUser()
                        }
                    }
                }
            }
            else -> {
                // No-op
                // Loading is handled by renderScreenVisibility
            }
        }
    }
}
