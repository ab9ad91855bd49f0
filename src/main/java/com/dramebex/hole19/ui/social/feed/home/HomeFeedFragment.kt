/*
 * Shows the home social feed in a RecyclerView, driven by HomeFeedViewModel. onViewCreated sets up
 * the list, pull-to-refresh and create-post button, then binds the view model's UI state, side
 * effects, post-event delegate flows and ad config to handlers here. State updates drive the
 * loaders, the error container and the adapter's list. Side effects open screens, show tooltips
 * and toasts, or start the notification permission flow. Activity result launchers registered as
 * fields send results back into the view model, and an end-of-scroll flag is cleared when a page
 * is requested and set again on every state render.
 */
package com.dramebex.hole19.ui.social.feed.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentFeedBinding
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryNavigationArgs
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.common.ui.PostEventDelegateSideEffect
import com.dramebex.hole19.ui.social.common.ui.handle
import com.dramebex.hole19.ui.social.feed.common.FeedAdapter
import com.dramebex.hole19.ui.social.feed.common.PostDetailsActivityResultContract
import com.dramebex.hole19.ui.social.feed.common.PostDetailsInput
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory
import com.dramebex.hole19.ui.social.friends.search.UserSearchActivity
import com.dramebex.hole19.ui.social.notifications.NotificationsActivity
import com.dramebex.hole19.ui.social.posts.create.CreatePostActivity
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipDismissReason
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.bindOnCreate
import hole19.core.extensions.openUrl
import hole19.sharedLegacy.permissions.hasNotificationPermission
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.scrollToTop
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.bottomsheet.H19AlertBottomSheetFragment
import hole19.ui.widgets.dialogs.DialogUi
import hole19.ui.widgets.lists.H19EndOfScrollListener
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFeedFragment : Hilt_HomeFeedFragment<FragmentFeedBinding>() {
    override val menuRes: Int = R.menu.menu_feed

    val viewModel by viewModels<HomeFeedViewModel>()

    @Inject lateinit var inviteFriendDelegateFactory: InviteFriendDelegateFactory

    @Inject lateinit var qaPreferences: QAPreferences

    @Inject lateinit var permissionsProvider: PhonePermissionsProvider

    @Inject lateinit var resolveRoundSummaryDestinationUseCase: ResolveRoundSummaryDestinationUseCase

    /**
     * Must stay lazy: inviteFriendLauncher is declared further down, so an eager initializer would
     * read the launcher before it is assigned during construction.
     */
    private val inviteFriendDelegate by lazy {
        inviteFriendDelegateFactory.create(lifecycleScope, inviteFriendLauncher, OutboundShareFromScreen.EMPTY_FEED)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. onDismiss marks the
     * tooltip as seen only for USER dismissals, so the AUTO dismissal in onHiddenChanged does not
     * count as seen.
     */
    val tooltipAddFriends by lazy {
        Tooltip(
            context = requireContext(),
            content =
                TooltipItem(
                    titleRes = R.string.feed_inviteFriends_tooltipTitle,
                    descriptionRes = R.string.feed_inviteFriends_tooltipDescription,
                    leadingIcon = R.drawable.ic_ds19_add_friend,
                ),
            onDismiss = { if (it == TooltipDismissReason.USER) viewModel.setHasSeenAddFriendsTooltip() },
            testTag = "add_friends",
        )
    }

    /**
     * Registered while the fragment is being constructed, as result launchers must be. A grant is
     * reported to the view model; a denial does nothing here.
     */
    val permissionLauncher =
        registerPermissionResult { isGranted ->
            launch {
                if (isGranted) viewModel.onFeedNotificationPermissionPromptResponse()
            }
        }

    /**
     * Lazy because binding only exists after the view is created. The callback clears
     * alertEndOfListListener before asking for the next page, and handleHomeFeedUiState sets it
     * back to true on each state update.
     */
    private val endOfScrollListener by lazy {
        H19EndOfScrollListener(
            recyclerView = binding.feedRecyclerView,
            endOfListListener = {
                alertEndOfListListener = false
                viewModel.loadNextPage()
            },
        )
    }

    /**
     * A null result leaves the feed as it is; a non-null result replaces that post through
     * updatePost.
     */
    private val postDetailsLauncher =
        registerForActivityResult(PostDetailsActivityResultContract()) { postWithInteractions ->
            postWithInteractions?.let(viewModel::updatePost)
        }

    /**
     * Lazy for requireContext. Post, suggestion and Braze card clicks go to the view model;
     * leaderboard and upgrade clicks start activities directly; closing the header only sets
     * wasAddFriendsCardDismissed.
     */
    val feedAdapter by lazy {
        FeedAdapter(
            context = requireContext(),
            onHeaderClick = ::addFriends,
            onHeaderInviteFriendsClick = { inviteFriendDelegate.shareInviteLink(requireContext()) },
            onCloseHeader = { viewModel.wasAddFriendsCardDismissed = true },
            onPostClick = viewModel::onPostEvent,
            onAddFriendClick = viewModel::onFriendSuggestionsEvent,
            onBrazeCardClick = viewModel::onBrazeCardsEvent,
            onLeaderboardClick = { friendInfo ->
                startActivity(
                    LeaderboardActivity.buildIntent(
                        context = requireContext(),
                        leaderboardsFromScreen = LeaderboardsFromScreen.FEED_PLAYING_NOW,
                        roundGroupSlug = friendInfo.leaderboardSlug,
                    ),
                )
            },
            onUpgradeClick = { fromScreen ->
                startActivity(ProPaywallActivity.buildIntent(requireContext(), null, fromScreen))
            },
            feedCallbacks = ReachCampaignEventHandler(viewModel.adsDelegate),
            viewModelCallbacks = AdSlotLoadFailedHandler(viewModel),
        )
    }

    /**
     * Built at construction, while inviteFriendDelegate is lazy; the lambda touches the delegate
     * only when a result arrives, by which time both are initialized.
     */
    private val inviteFriendLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            inviteFriendDelegate.onActivityResult(result)
        }

    // region User Profile & Suggestions
    private val userProfileResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK results that carry data are read; anything else leaves
                // suggestions unchanged.
                val data = result.data
                if (data != null) {
                    // API 33+ uses the typed getParcelableExtra; older versions use the untyped
                    // call plus a safe cast, which yields null if the extra is missing or of
                    // another type.
                    val socialUser =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("result_fROM_SUGGESTIONS_SCREEN", SocialUserUi::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("result_fROM_SUGGESTIONS_SCREEN") as? SocialUserUi
                        }
                    // The suggestion is hidden only when the returned user is now followed or has
                    // a pending friendship; otherwise it stays in the list.
                    if (socialUser != null && (socialUser.isFollowing || socialUser.hasPendingFriendship)) viewModel.hideSuggestion(socialUser.publicId)
                }
            }
        }

    // Search results launcher: refreshes suggestions on success
    private val userSearchResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any RESULT_OK reloads the suggestions, whatever data the search screen returned.
                viewModel.refreshSuggestions()
            }
        }

    /**
     * Launched through userProfileResult so the profile screen's result reaches the
     * suggestion-hiding handler above.
     */
    private fun navigateToUserProfile(publicId: String) {
        userProfileResult.launch(UserProfileActivity.buildStartIntent(context = requireContext(), userPublicId = publicId, fromScreen = UserProfileFromScreen.FEED_SUGGESTIONS))
    }

    override fun scrollToTop() = binding.feedRecyclerView.scrollToTop()

    /**
     * Menu and header clicks use the default FEED source. The tooltip is dismissed first so it
     * does not stay over the search screen.
     */
    fun addFriends(fromScreen: SearchFromScreen = SearchFromScreen.FEED) {
        tooltipAddFriends.dismiss()

        userSearchResult.launch(UserSearchActivity.buildStartIntent(context = requireContext(), fromScreen = fromScreen))
    }
    // endregion

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentFeedBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // setupViews runs before setupViewFlows, so feedAdapter and the scroll listener are
        // attached before the bound handlers start submitting lists.
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewFlows()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add-buddy and notification items are consumed here (returning true); all other
        // items go to the superclass.
        when (item.itemId) {
            R.id.menu_action_feed_add_buddy -> {
                addFriends()
                return true
            }

            R.id.menu_action_feed_notification -> {
                openNotifications()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding dismisses the tooltip with AUTO, which the tooltip's onDismiss does not record as
        // seen. Showing asks the view model again, and a ShowAddFriendsTooltip side effect then
        // reaches handleSideEffect.
        if (hidden) {
            tooltipAddFriends.dismiss(TooltipDismissReason.AUTO)
        } else {
            viewModel.showAddFriendsTooltipIfNeeded()
        }
    }

    override fun onResume() {
        super.onResume()

        // Only an empty feed is refetched on resume, without the full-screen loader; a feed that
        // already has posts is not reloaded.
        if (viewModel.homeFeedUiState.value.hasNoPosts()) viewModel.fetchFeedWithoutLoading()
    }

    // region Setup views + view flows
    private fun setupViews() =
        with(binding) {
            // The adapter, paging listener and spacing decoration are added once per view
            // creation.
            feedRecyclerView.apply {
                adapter = feedAdapter
                addOnScrollListener(endOfScrollListener)
                addItemDecoration(VerticalSpaceItemDecoration())
            }
            swipeRefreshLayout.apply {
                setColorSchemeResources(R.color.ui_pull_to_refresh)
                // Pull-to-refresh passes refresh = true, while the error retry button passes
                // false.
                setOnRefreshListener { viewModel.fetchFeed(refresh = true) }
            }

            // Opens the regular post composer with a plain startActivity, so no result comes back
            // to the feed.
            createPostFab.setOnClickListener { startActivity(CreatePostActivity.buildRegularPostStartIntent(requireContext())) }
        }

    private fun setupViewFlows() {
        // Five sources are bound: UI state, feed side effects, the post-event delegate's side
        // effects and loading flag, and the ads config.
        bindOnCreate(viewModel.homeFeedUiState, ::handleHomeFeedUiState)
        bindOnCreate(viewModel.sideEffects) { handleSideEffect(sideEffect = it) }
        // region PostEventHandler
        bindOnCreate(viewModel.postEventDelegate.sideEffects, ::handlePostEventSideEffect)
        // progressLoader is also set by handleHomeFeedUiState, so whichever of the two emits last
        // decides its visibility.
        bindOnCreate(viewModel.postEventDelegate.isLoading) { isLoading -> binding.progressLoader.isVisible = isLoading }
        // endregion

        // region Ads
        bindOnCreate(viewModel.adsDelegate.adConfig) { adConfig ->
            feedAdapter.updateAdConfig(adConfig)
        }
        // endregion
    }
    // endregion

    internal fun handlePostEventSideEffect(sideEffect: PostEventDelegateSideEffect) {
        // handle gets two callbacks. The error one shows a snackbar and, for a failed like,
        // reverts that post in the adapter. The other opens post details through
        // postDetailsLauncher, so a post edited there comes back via updatePost.
        sideEffect.handle(
            requireContext(),
            parentFragmentManager,
            { exception, event ->
                SnackbarUtils.longShow(binding.root, exception.displayMessage(requireContext()))
                // Undo the optimistic like toggle when the request failed
                if (event is PostEvent.Interaction.OnLikeClick) {
                    feedAdapter.revertLikesState(event.post.id)
                }
            },
            { postId, authorName -> postDetailsLauncher.launch(PostDetailsInput(postId, authorName)) },
        )
    }

    // region Menu actions
    fun openNotifications() {
        val context = requireActivity()
        // Starts the notifications screen with an empty extras bundle.
        startActivity(Intent(context, NotificationsActivity::class.java).putExtras(bundleOf()))
    }
    // endregion

    fun setupErrorContainer() =
        with(binding.genericContainer) {
            // Texts and the retry listener are reassigned on every error state, before the
            // container is made visible.
            errorTitle.text = getString(R.string.feed_errorTitle)
            errorDescription.text = getString(R.string.general_errorDescription_reload)
            buttonTryAgain.text = getString(R.string.general_refresh)
            buttonTryAgain.setOnClickListener { viewModel.fetchFeed(refresh = false) }
        }

    /**
     * If the permission is already granted, no prompt is shown and the view model is told the
     * prompt was answered.
     */
    fun requestNotificationPermissionPrompt() {
        lifecycleScope.launch {
            if (!hasNotificationPermission()) {
                showNotificationPermissionPrompt()
            } else {
                viewModel.onFeedNotificationPermissionPromptResponse()
            }
        }
    }

    /**
     * Custom prompt shown before requesting the system notification permission
     */
    private fun showNotificationPermissionPrompt() {
        val uiModel =
            DialogUi(
                title = getString(R.string.feed_notificationPrompt_title),
                message = getString(R.string.feed_notificationPrompt_description),
                positiveButton = DialogUi.PositiveButton(getString(R.string.notifications_turnOn), false),
                negativeText = getString(R.string.general_maybeLater),
            )

        // Both buttons report the prompt as answered. The positive one then requests
        // POST_NOTIFICATIONS, and a grant triggers onFeedNotificationPermissionPromptResponse a
        // second time through permissionLauncher.
        H19AlertBottomSheetFragment
            .build(uiModel)
            .apply {
                positiveListener = {
                    viewModel.onFeedNotificationPermissionPromptResponse()
                    this@HomeFeedFragment.launch { permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
                }
                negativeListener = { viewModel.onFeedNotificationPermissionPromptResponse() }
            }.show(parentFragmentManager)
    }

    // region FeedUiState
    fun handleHomeFeedUiState(homeFeedUiState: HomeFeedUiState) {
        // The error container is filled in before genericContainer is shown below.
        if (homeFeedUiState.isError) setupErrorContainer()

        with(binding) {
            // Each loader view follows one state of homeFeedUiState.loader: full-screen loading,
            // swipe refresh, or footer paging.
            progressLoader.isVisible = homeFeedUiState.loader.isLoading()
            genericContainer.root.setVisible(homeFeedUiState.isError)
            swipeRefreshLayout.isRefreshing = homeFeedUiState.loader.isRefreshing()
            footerProgressLoader.isVisible = homeFeedUiState.loader.isFooterLoading()
            // Sets the end-of-list flag again after every state so the next time the list end is
            // reached another page can be requested.
            endOfScrollListener.alertEndOfListListener = true
            // The adapter gets the full item list from every state, including error states.
            feedAdapter.submitList(homeFeedUiState.items)
        }
    }
    // endregion FeedState

    // region SideEffect
    fun handleSideEffect(sideEffect: HomeFeedSideEffect) {
        when (sideEffect) {
            is HomeFeedSideEffect.ShowAddFriendsTooltip -> {
                // The anchor is looked up at show time; when the host activity is not a
                // HomeActivity the anchor provider returns null.
                tooltipAddFriends.show(
                    provideAnchorView = { (activity as? HomeActivity)?.addFriendTooltipAnchor },
                )
            }
            is HomeFeedSideEffect.ShowNotificationPermissionPrompt -> {
                requestNotificationPermissionPrompt()
            }

            is HomeFeedSideEffect.ShowError -> {
                // The exception is turned into a user-facing message with the activity as context
                // and shown as a long toast.
                val userMessage = sideEffect.exception.displayMessage(context = requireActivity())
                ToastUtils.showLongToast(userMessage)
            }

            is HomeFeedSideEffect.OpenRoundSummary -> {
                // The destination is resolved inside lifecycleScope because
                // resolveRoundSummaryDestinationUseCase is invoked in a coroutine; the intent is
                // built from whichever destination it returns.
                lifecycleScope.launch {
                    val navArgs =
                        RoundSummaryNavigationArgs(
                            localRoundId = sideEffect.localRoundId,
                            fromScreen = RoundSummaryFromScreen.FEED,
                            isNoScoringMode = sideEffect.isNoScoringMode,
                        )
                    val destination = resolveRoundSummaryDestinationUseCase.invoke(navArgs)
                    startActivity(destination.buildIntent(requireContext()))
                }
            }

            is HomeFeedSideEffect.OpenUserProfile -> {
                // Profiles opened from the feed go through the result launcher so that suggestion
                // changes come back here.
                navigateToUserProfile(sideEffect.publicId)
            }

            is HomeFeedSideEffect.OpenUrl -> {
                // A null url shows the generic something-went-wrong error instead of opening
                // anything.
                sideEffect.url?.let { requireContext().openUrl(url = it) }
                    ?: showErrorToast(getString(R.string.error_something_went_wrong))
            }
        }
    }
    // endregion SideEffect

    companion object {
        /**
         * Creates the fragment with no arguments; all its data comes from the view model.
         */
        @JvmStatic fun newInstance() = HomeFeedFragment()
    }
}
