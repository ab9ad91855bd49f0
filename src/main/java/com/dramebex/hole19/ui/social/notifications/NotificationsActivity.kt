/*
 * Shows the user's social notifications in a paged, pull-to-refresh list, headed by a
 * friendship-request counter row, and offers a switch that requests notification permission. Two
 * coroutines collect the view model's flows. Each state emission drives the refresh spinner, the
 * list's loading and footer state, the empty placeholder and both adapters. Side effects only show
 * an error dialog. Taps open post details, a user profile, challenge invitations or the
 * friendship-request screen, and that screen's result is passed back to the view model.
 */
package com.dramebex.hole19.ui.social.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivityNotificationsBinding
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider
import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsActivity
import com.dramebex.hole19.ui.models.LoadingState
import com.dramebex.hole19.ui.social.friendshiprequests.FriendshipRequestResultContract
import com.dramebex.hole19.ui.social.posts.PostDetailsActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.AnimationUtils
import hole19.sharedLegacy.permissions.hasNotificationPermission
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.ui.widgets.lists.H19RecyclerView.RecyclerState
import hole19.ui.widgets.lists.decoration.ConcatAdapterItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity<ActivityNotificationsBinding>() {

    private val viewModel: NotificationsViewModel by viewModels()
    @Inject lateinit var permissionsProvider: PhonePermissionsProvider

    /**
     * Built on first use in setupViews; its four lambdas route item taps to the navigation methods
     * at the end of this class.
     */
    private val notificationsAdapter by lazy {
        NotificationAdapter(
            this,
            { navigateToPostDetails(it) },
            { navigateToUserProfile(it) },
            { navigateToFriendshipRequest() },
            { navigateToChallengeInvitations() }
        )
    }

    private val friendshipRequestsAdapter by lazy {
        FriendshipRequestsAdapter(this) { navigateToFriendshipRequest() }
    }

    /**
     * A denial unchecks the switch so it does not claim notifications are on. Either result is
     * reported to the provider, and a grant collapses the missing-permission banner from its
     * current height to 0.
     */
    private val permissionLauncher = registerPermissionResult { isGranted ->
        if (!isGranted) binding.notificationsSwitch.uncheck()
        lifecycleScope.launch { permissionsProvider.onNotificationPermissionResult(isGranted) }

        if (isGranted) AnimationUtils.animateHeightFromTo(
            binding.missingPermissionLayout,
            binding.missingPermissionLayout.height,
            0
        )
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val friendRequestLauncher = registerForActivityResult(FriendshipRequestResultContract()) {
        viewModel.onFriendshipRequestResult(it)
    }

    companion object {
        /**
         * The extras bundle is empty, so this screen needs no arguments.
         */
        fun buildStartIntent(context: Context) =
            Intent(context, NotificationsActivity::class.java).putExtras(bundleOf())
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityNotificationsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)
        setupViews()
        onSystemBarsInsets { binding.notificationsLayout.setBottomPaddingWithInsets() }

        lifecycleScope.launch {
            // Collecting while at least CREATED keeps the adapters updated even while the activity
            // is stopped. collectLatest drops handling of an older state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewState.collectLatest { state ->
                    binding.refreshLayout.isRefreshing = state.loader == LoadingState.Refreshing

                    binding.notificationsLayout.run {
                        // Scroll-end listeners are paused when a swipe refresh starts and are only
                        // resumed here once the loader is idle. This stops reaching the list end
                        // from calling loadNextPage during a refresh.
                        if (state.loader.isIdle()) resumeScrollEndListeners()

                        setState(
                            when (state.loader) {
                                LoadingState.Idle -> RecyclerState.SuccessState
                                LoadingState.Loading -> RecyclerState.LoadingState
                                LoadingState.FooterLoading -> RecyclerState.FooterLoadingState
                                // A refresh has no list state of its own, because the swipe
                                // layout's spinner, set above, shows it.
                                LoadingState.Refreshing -> null
                            }
                        )
                    }

                    // The placeholder is shown only when the loader is not loading and the list is
                    // empty, for example Idle with zero notifications.
                    binding.emptyContainerLayout.root.visibility =
                        if (state.loader.isLoading() || state.data.notifications.isNotEmpty()) View.GONE else View.VISIBLE

                    val data = state.data
                    // The counter row is updated on every emission, not just when notifications
                    // change, so a result from the friendship-request screen shows up here.
                    friendshipRequestsAdapter.setItem(data.friendshipRequestsCounter)
                    notificationsAdapter.submitList(data.notifications)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest {
                    // Only an error dialog is handled, with the exception turned into a readable
                    // message for this activity.
                    when (it) {
                        is NotificationsSideEffect.ShowError ->
                            H19AlertDialog.Builder()
                                .title(R.string.error_something_went_wrong)
                                .message(it.exception.displayMessage(this@NotificationsActivity))
                                .neutralButton(R.string.general_ok)
                                .show(supportFragmentManager)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The toolbar's up arrow goes through the back dispatcher, so any registered back
            // callbacks still run.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        // This is checked on every start, so a permission granted or revoked in system settings
        // while the user was away updates the banner.
        binding.missingPermissionLayout.visibility =
            if (hasNotificationPermission()) View.GONE else View.VISIBLE
    }

    private fun setupViews() {
        with(binding) {
            refreshLayout.setOnRefreshListener {
                notificationsLayout.pauseScrollEndListeners()
                viewModel.refresh()
            }

            // ConcatAdapter order puts the friendship-request row above the notifications.
            notificationsLayout.setAdapter(ConcatAdapter(friendshipRequestsAdapter, notificationsAdapter))
            notificationsLayout.addEndOfScrollListener { viewModel.loadNextPage() }
            notificationsLayout.addItemDecoration(ConcatAdapterItemDecoration())

            // Only turning the switch on without permission does anything here. Turning it off, or
            // turning it on with permission already granted, sends no request. The prompt is
            // tracked before it is requested.
            notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !hasNotificationPermission()) lifecycleScope.launch {
                    viewModel.trackRequestNotificationsPermissionShown()
                    permissionsProvider.requestNotificationPermission(this@NotificationsActivity, permissionLauncher)
                }
            }

            emptyContainerLayout.run {
                emptyContainerIcon.setImageResource(R.drawable.ic_ds19_notification)
                emptyContainerIcon.toVisible()

                emptyContainerPrimaryMessage.setText(R.string.notifications_emptyPlaceholder)
            }
        }
    }

    private fun navigateToPostDetails(postId: String) {
        startActivity(PostDetailsActivity.buildStartIntent(this, postId, null))
    }

    private fun navigateToUserProfile(userId: String) {
        startActivity(UserProfileActivity.buildStartIntent(this, userId, UserProfileFromScreen.NOTIFICATIONS))
    }

    private fun navigateToChallengeInvitations() {
        startActivity(
            ChallengeManageInvitationsActivity.buildChallengeManageInvitationsIntent(
                context = this,
                challengeInvitationPagination = null,
                challengeContext = ChallengeContext.NOTIFICATIONS
            )
        )
    }

    /** Friendship requests logic */
    private fun navigateToFriendshipRequest() {
        // The result comes back through friendRequestLauncher's callback, which forwards it to the
        // view model.
        friendRequestLauncher.launch(Unit)
    }
}
