/*
 * Shows a paged list of friendship requests and lets the user act on them, with a view model doing
 * the work. The activity collects two flows from the view model. A UI state flow switches the
 * loaders, the error container and the list. A side-effect flow shows error toasts or opens a user
 * profile. Scrolling to the end loads the next page, pull-to-refresh clears the list and reloads
 * it, and coming back from a profile with a user id refreshes that user. Leaving by back or the
 * toolbar home button returns the remaining request count as the result.
 */
package com.dramebex.hole19.ui.social.friendshiprequests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityFriendshipRequestsBinding
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.ui.widgets.H19ToastView
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.core.extensions.dimen
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.lists.H19EndOfScrollListener
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FriendshipRequestsActivity :
    Hilt_FriendshipRequestsActivity<ActivityFriendshipRequestsBinding>() {

    companion object {
        /**
         * Key read from the profile activity's result data; the string stored under it is passed
         * to refreshUser.
         */
        const val EXTRA_SOCIAL_USER = "extra_social_user"
        /**
         * Key for the result extra that holds the value of getRemainingFriendshipRequests, written
         * in setResult.
         */
        const val RESULT_FRIENDSHIP_REQUEST_COUNT = "result_friendshipRequestCount"

        fun buildStartIntent(context: Context) = Intent(context, FriendshipRequestsActivity::class.java)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityFriendshipRequestsBinding {
        return ActivityFriendshipRequestsBinding.inflate(inflater)
    }

    /**
     * The callback clears alertEndOfListListener before loading, so the listener cannot ask for
     * another page until handleSuccess sets it back to true when the page arrives.
     */
    private val endOfScrollListener: H19EndOfScrollListener by lazy {
        H19EndOfScrollListener(binding.friendshipRequestsRecyclerView) {
            alertEndOfListListener = false
            viewModel.loadNextPage()
        }
    }
    val viewModel by viewModels<FriendshipRequestsViewModel>()

    // Callback notified when an item in the list get actions triggered
    val friendshipRequestAdapter: FriendshipRequestListAdapter by lazy {
        // Each item action goes to the view model unchanged; the activity only reacts to the state
        // and side effects that come back.
        FriendshipRequestListAdapter {
            viewModel.handleFriendshipRequestActions(it)
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Only RESULT_OK with a non-null string under EXTRA_SOCIAL_USER leads to
     * refreshUser; any other result is ignored.
     */
    private val userProfileActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.getStringExtra(EXTRA_SOCIAL_USER)
                ?.let {
                    viewModel.refreshUser(it)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(
            binding.toolbarLayout,
            getString(R.string.notifications_followRequests)
        )

        // Views are set up before the flows are collected, so the adapter and scroll listener are
        // attached before the first state is rendered.
        setupViews()
        setupViewFlows()
        // The bottom system-bar inset is added to the base margin. For example, a 48px inset plus
        // a 16px margin gives 64px of list bottom padding, and the footer loader sits 48px up.
        onSystemBarsInsets { insets ->
            binding.friendshipRequestsRecyclerView.run {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    insets.bottom + dimen(R.dimen.activity_vertical_margin)
                )
            }
            binding.footerProgressLoader.updateMargins(bottom = insets.bottom)
        }
    }

    private fun openUserProfile(userPublicId: String) {
        userProfileActivityResult.launch(
            UserProfileActivity.buildStartIntent(
                this,
                userPublicId,
                UserProfileFromScreen.FRIEND_REQUEST
            )
        )
    }

    private fun setupViewFlows() {
        val friendshipRequestsUiState: StateFlow<FriendshipRequestUiState> =
            viewModel.friendshipRequestsUiState
        // CREATED keeps collection running until the activity is destroyed, so updates are applied
        // even while it is stopped. collectLatest drops the handling of an older value when a
        // newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                friendshipRequestsUiState.collectLatest { handleFriendshipRequestsUiState(it) }
            }
        }

        val friendshipRequestSideEffect: SharedFlow<FriendshipRequestSideEffect> =
            viewModel.friendshipRequestSideEffect
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                friendshipRequestSideEffect.collectLatest { handleFriendshipRequestSideEffect(it) }
            }
        }
    }

    private fun setupViews() {
        binding.run {
            friendshipRequestsRecyclerView.apply {
                adapter = friendshipRequestAdapter
                addOnScrollListener(endOfScrollListener)
            }

            swipeRefreshLayout.apply {
                setColorSchemeResources(R.color.ui_pull_to_refresh)
                setOnRefreshListener {
                    // The old items are cleared first so they are not shown while the refresh
                    // loads.
                    friendshipRequestAdapter.submitList(emptyList())
                    viewModel.refresh()
                }
            }
        }
    }

    @VisibleForTesting
    fun handleFriendshipRequestSideEffect(effect: FriendshipRequestSideEffect) {
        when (effect) {
            is FriendshipRequestSideEffect.ShowError -> {
                showFriendshipRequestError(
                    getString(R.string.general_request_failed),
                    effect.h19Exception.displayMessage(this)
                )
            }
            is FriendshipRequestSideEffect.OpenProfile -> openUserProfile(effect.userPublicId)
        }
    }

    @VisibleForTesting
    fun handleFriendshipRequestsUiState(state: FriendshipRequestUiState) {
        binding.run {
            // Each visibility flag is taken from the state on its own, so more than one can be
            // true. The when below only chooses between error setup and list submission.
            progressLoader.isVisible = state.isLoading()
            genericContainer.root.isVisible = state.isError()
            swipeRefreshLayout.isRefreshing = state.isRefreshing()
            footerProgressLoader.isVisible = state.isFooterLoading()

            when (state) {
                is FriendshipRequestUiState.Error -> setupError()
                is FriendshipRequestUiState.Success -> handleSuccess(state.friendshipRequestUis)
                else -> {
                    // DO NOTHING
                }
            }
        }
    }

    @VisibleForTesting
    fun handleSuccess(list: List<FriendshipRequestUi>) {
        // Re-arms the end-of-scroll listener so the next page can be requested after this list is
        // shown.
        endOfScrollListener.alertEndOfListListener = true
        friendshipRequestAdapter.submitList(list)
    }

    override fun onBackPressed(type: BackPressedEvent) {
        // Only records the result; unlike the home-button path, finish is not called here.
        setResult()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setResult()
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The count is read from the view model when this is called, so it reflects every accept or
     * decline made up to that point.
     */
    fun setResult() {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                RESULT_FRIENDSHIP_REQUEST_COUNT,
                viewModel.getRemainingFriendshipRequests()
            )
        )
    }

    fun setupError() {
        binding.genericContainer.run {
            errorTitle.text = getString(R.string.notifications_followRequests)
            errorDescription.text = getString(R.string.general_errorDescription_reload)
            buttonTryAgain.run {
                text = getString(R.string.general_refresh)
                // The retry button calls fetchFriendshipRequests, not refresh, so the list is not
                // cleared first as it is on pull-to-refresh.
                setOnClickListener { viewModel.fetchFriendshipRequests() }
            }
        }
    }

    fun showFriendshipRequestError(title: String, subtitle: String) {
        // The toast is built and shown, then added to the root view, so it draws on top of the
        // list.
        binding.rootView.addView(
            H19ToastView.Builder()
                .title(title)
                .subtitle(subtitle)
                .backgroundColor(R.color.ui_grey_3)
                .buildAndShow(this)
        )
    }
}
