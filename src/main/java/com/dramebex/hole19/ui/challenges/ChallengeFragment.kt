/*
 * Shows a single challenge and lets the user join, leave, share, invite, edit or open the
 * leaderboard. In onViewCreated it collects four view-model streams: challenge state, one-shot
 * side effects, joined users and leaderboard state. Each stream goes to its own render method, and
 * user actions go back to the view model or start other activities. A Success challenge state
 * fills the screen through setupChallenge and then asks the view model for the leaderboard and
 * joined buddies, which come back through their own streams. The visibility of the leave, invite
 * and edit menu items is cached in flags, so it holds whether the menu is created before or after
 * the content arrives.
 */
package com.dramebex.hole19.ui.challenges

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.databinding.FragmentChallengeBinding
import com.dramebex.hole19.domain.challenges.models.Challenge
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboard
import com.dramebex.hole19.domain.challenges.models.ChallengeProgress
import com.dramebex.hole19.domain.challenges.models.JoinableChallenge
import com.dramebex.hole19.system.broadcastreceiver.ShareOutboundContent
import com.dramebex.hole19.system.broadcastreceiver.share
import com.dramebex.hole19.ui.challenges.edit.EditChallengeActivity
import com.dramebex.hole19.ui.challenges.invite.ChallengeInvitePlayersActivity
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardActivity
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardAdapter
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInDialogHelper
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInSpannableHelper
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import com.dramebex.hole19.uilegacy.premium.getPremium.PreemptivePremiumInput
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallResultContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.bindOnCreate
import hole19.core.extensions.formatLocalized
import hole19.core.utils.TextResource
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.utils.CellPosition
import hole19.ui.widgets.H19CellView
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChallengeFragment : Hilt_ChallengeFragment<FragmentChallengeBinding>() {

    /**
     * Obtained through viewModels(), so the view model is scoped to this fragment and survives
     * configuration changes.
     */
    internal val viewModel: ChallengeViewModel by viewModels()

    private var menu: Menu? = null
    /**
     * Set to true after a JoinedChallenge side effect or after an edit that returns RESULT_OK
     * without deleting the challenge. Nothing in this class sets it back to false.
     */
    var hasChanges: Boolean = false

    /**
     * Created on first use, which is setupViews attaching it to the leaderboard list. Tapping a
     * row opens that user's profile with CHALLENGES_LEADERBOARD as the source screen.
     */
    val leaderboardPreviewAdapter by lazy {
        ChallengeLeaderboardAdapter(
            openUserProfile = { userId ->
                startActivity(
                    UserProfileActivity.buildStartIntent(
                        context = requireContext(),
                        userPublicId = userId,
                        fromScreen = UserProfileFromScreen.CHALLENGES_LEADERBOARD
                    )
                )
            }
        )
    }

    /**
     * These three flags hold the last visibility asked for each menu item, so onCreateOptionsMenu
     * can apply it to a menu created later.
     */
    private var isLeaveMenuOptionVisible = false
    private var isInvitePlayersMenuOptionVisible = false
    private var isEditChallengeMenuOptionVisible = false
    /**
     * Holds the coroutine of the most recent leave confirmation, so a new confirmation can cancel
     * one still running.
     */
    private var leaveJob: Job? = null

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started. Any
     * result code other than RESULT_OK leaves the screen unchanged.
     */
    private val editActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing intent or a missing extra both count as not deleted.
            val wasDeleted = result.data?.getBooleanExtra(EXTRA_DELETE_CHALLENGE, false) ?: false
            if (wasDeleted) {
                // The challenge no longer exists, so the host activity is closed. Nothing happens
                // if the fragment is already detached.
                activity?.finish()
            } else {
                hasChanges = true
                // Reloads with showLoading = false, the same call pull-to-refresh makes. The retry
                // buttons pass true.
                viewModel.getCurrentChallenge(showLoading = false)
            }
        }
    }

    /**
     * Paywall launcher used for the ShowPreemptivePrompt state. The join is retried only if the
     * user converted. Otherwise the result is ignored.
     */
    val premiumResult: ActivityResultLauncher<PreemptivePremiumInput> =
        registerForActivityResult(ProPaywallResultContract()) { hasConvertedToPremium ->
            if (hasConvertedToPremium) {
                viewModel.joinChallengeAfterConversion()
            }
        }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChallengeBinding.inflate(inflater, container, false)

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu, so creating the menu again does not add the items
        // a second time.
        menu.clear()
        // Kept so the visibility setters can reach the items later. Until the menu exists, those
        // setters do nothing except cache their flags.
        this.menu = menu
        inflater.inflate(R.menu.menu_challenge, menu)
        // Only the leave item gets the danger colour.
        setItemColor(menu.findItem(R.id.menu_action_leave_challenge))
        super.onCreateOptionsMenu(menu, inflater)
        // The menu can be created after setupChallenge has already run, so the leave, invite and
        // edit items take their visibility from the cached flags.
        setLeaveVisibility(isLeaveMenuOptionVisible)
        setInvitePlayersVisibility(isInvitePlayersMenuOptionVisible)
        setEditChallengeVisibility(isEditChallengeMenuOptionVisible)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true to consume the click. Any other item goes to the superclass.
        return when (item.itemId) {
            R.id.menu_action_leave_challenge -> {
                confirmLeave()
                true
            }

            R.id.menu_action_invite_players -> {
                viewModel.goToInvitePlayers()
                true
            }

            // Launched through editActivityResult, so a save or delete made on the edit screen is
            // handled when the user comes back.
            R.id.menu_action_edit_challenge -> {
                editActivityResult.launch(
                    EditChallengeActivity.buildEditChallengeIntent(
                        requireContext(),
                        challenge = viewModel.editChallengeCardModel
                    )
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Wraps the whole title, from 0 to its length, in a foreground colour span. A null item is
     * skipped.
     */
    private fun setItemColor(item: MenuItem?) {
        item?.let {
            SpannableString(item.title.toString()).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.ui_danger_2)),
                    0,
                    length,
                    0
                )
            }.also {
                item.title = it
            }
        }
    }

    /**
     * Fills the shared error container with the generic error texts. setupEmpty fills the same
     * views with other texts, so each state must set them again before showing the container.
     */
    private fun setupError() {
        binding.containerError.apply {
            errorTitle.text = getString(R.string.general_genericError)
            errorDescription.text = getString(R.string.general_tapToRetry)
            buttonTryAgain.text = getString(R.string.general_tryAgain)
        }
        binding.containerError.buttonTryAgain.setOnClickListener {
            // Retry shows the full loading state, unlike pull-to-refresh, which keeps the content
            // on screen.
            viewModel.getCurrentChallenge(showLoading = true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views and the adapter are set up before the streams are bound, so the first state
        // that arrives finds the list, adapter and listeners ready.
        setupViews()

        bindOnCreate(viewModel.currentChallengeUiState) {
            setChallengeState(it)
        }

        bindOnCreate(viewModel.sideEffects) { effect ->
            handleSideEffects(effect)
        }

        bindOnCreate(viewModel.joinedUsersUiState) {
            setJoinedUsersState(it)
        }

        bindOnCreate(viewModel.leaderboardUiState) {
            setLeaderboardState(it)
        }

        // Without this call onCreateOptionsMenu is never called, and the leave, invite and edit
        // items never appear.
        setHasOptionsMenu(true)
    }

    /**
     * Handles one-shot events from the view model. Each branch either starts a screen or dialog,
     * or marks hasChanges.
     */
    internal fun handleSideEffects(effect: ChallengeSideEffect) {
        when (effect) {
            is ChallengeSideEffect.ShowExplicitOptInDialog -> {
                showChallengeOptInDialog(effect.challengeTermsAndConditionsDialogBundle)
            }

            is ChallengeSideEffect.JoinedChallenge -> {
                hasChanges = true
            }

            is ChallengeSideEffect.OpenInvitePlayers -> {
                // The challenge id is read from the view model when the event arrives. The share
                // URL comes with the event.
                startActivity(
                    ChallengeInvitePlayersActivity.buildChallengeInvitePlayersIntent(
                        context = requireContext(),
                        challengePublicId = viewModel.currentChallengeId,
                        shareChallenge = effect.shareUrl
                    )
                )
            }

            is ChallengeSideEffect.ShareInvite -> {
                // Shares plain text made from the invite template with the share URL filled in.
                ShareOutboundContent.Text(
                    text = getString(R.string.challenges_share_invite_text, effect.shareUrl)
                ).share(requireContext())
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            swipeRefreshLayout.apply {
                setColorSchemeResources(R.color.ui_pull_to_refresh)
                // Reloads without the full-screen loader. The spinner is turned off later by the
                // Success, Error or Empty handling.
                setOnRefreshListener {
                    viewModel.getCurrentChallenge(showLoading = false)
                }
            }

            leaderboard.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                // Nested scrolling is off so the list scrolls together with the outer scroll view
                // instead of on its own.
                isNestedScrollingEnabled = false
                adapter = leaderboardPreviewAdapter
            }

            // Pads the bottom of the scroll view by the system bar inset, so the last content is
            // not hidden behind the navigation bar.
            onSystemBarsInsets { insets -> binding.scrollView.updatePadding(bottom = insets.bottom) }
        }
    }

    /**
     * Each state shows exactly one of the loader, the card, the empty container and the error
     * container, and hides the other three.
     */
    internal fun setLeaderboardState(state: LeaderboardUiState) {
        with(binding) {
            when (state) {
                LeaderboardUiState.Error -> {
                    leaderboardLoader.toGone()
                    leaderboardCard.toGone()
                    leaderboardEmptyContainer.toGone()
                    leaderboardErrorContainer.rootView.toVisible()

                    // The retry listener is set each time an Error arrives and asks the view model
                    // for the leaderboard again.
                    leaderboardErrorContainer.buttonTryAgain.setOnClickListener {
                        viewModel.requestLeaderboard()
                    }
                }
                is LeaderboardUiState.Success -> {
                    setupLeaderboard(state.leaderboard, state.isViewAllVisible)
                    leaderboardLoader.toGone()
                    leaderboardCard.toVisible()
                    leaderboardEmptyContainer.toGone()
                    leaderboardErrorContainer.rootView.toGone()
                }
                LeaderboardUiState.Loading -> {
                    leaderboardLoader.toVisible()
                    leaderboardCard.toGone()
                    leaderboardEmptyContainer.toGone()
                    leaderboardErrorContainer.rootView.toGone()
                }
                LeaderboardUiState.Empty -> {
                    // Only the Empty state hides the view-all cell. Success sets it from
                    // isViewAllVisible.
                    leaderboardViewAll.toGone()
                    leaderboardLoader.toGone()
                    leaderboardCard.toGone()
                    leaderboardEmptyContainer.toVisible()
                    leaderboardErrorContainer.rootView.toGone()
                }
            }
        }
    }

    /**
     * Fills the preview list and sets up the view-all cell for one leaderboard result.
     */
    private fun setupLeaderboard(
        data: ChallengeLeaderboard,
        isViewAllVisible: Boolean
    ) {
        // The callback runs after the list diff is committed. The relayout waits a further 100 ms,
        // and requestLeaderboardLayout then posts once more, so the list and card are measured
        // with their new rows.
        leaderboardPreviewAdapter.submitList(data.items) {
            binding.leaderboard.postDelayed(
                { requestLeaderboardLayout() },
                100
            )
        }

        binding.leaderboardViewAll.apply {
            isVisible = isViewAllVisible
            // Records the view-all tap in the view model before opening the full leaderboard.
            setOnClickListener {
                viewModel.onLeaderboardViewAll()
                navigateToLeaderboardScreen()
            }
        }
    }

    /**
     * Maps the joined-users state to the banner model. The buddy variants take buddyName from the
     * first buddy, so those states need a non-empty buddies list, because first() throws on an
     * empty one.
     */
    internal fun setJoinedUsersState(state: JoinedUsersUiState) {
        val uiModel = when (state) {
            is JoinedUsersUiState.Empty -> RegisteredUsersUi.NoRegisteredUsers

            is JoinedUsersUiState.MeBuddyAndOthers -> {
                RegisteredUsersUi.MeBuddyAndOthers(
                    buddies = state.buddies,
                    buddyName = state.buddies.first().name,
                    count = state.count
                )
            }

            is JoinedUsersUiState.BuddyAndOthers -> {
                RegisteredUsersUi.BuddyAndOthers(
                    buddies = state.buddies,
                    buddyName = state.buddies.first().name,
                    count = state.count
                )
            }

            is JoinedUsersUiState.MeAndOthers -> {
                RegisteredUsersUi.MeAndOthers(count = state.count)
            }

            is JoinedUsersUiState.Others -> {
                RegisteredUsersUi.Others(count = state.count)
            }
        }

        // Tapping the registered-users area in the banner opens the full leaderboard.
        binding.challengeBannerLayout.bindRegisteredUsers(uiModel) {
            navigateToLeaderboardScreen()
        }
    }

    fun setChallengeState(state: ChallengeUiState) {
        Log.d("New challenge state: $state")

        // The join button is enabled only while state.isContent() is true, so it cannot be pressed
        // during loading or error states.
        binding.buttonJoin.isEnabled = state.isContent()

        when (state) {
            ChallengeUiState.Loading -> {
                binding.containerLoading.toVisible()
                binding.container.toGone()

                binding.containerError.rootView.toGone()
            }

            // The current content stays on screen. The pull-to-refresh spinner stops when a
            // Success, Error or Empty state arrives.
            ChallengeUiState.Refreshing -> {
                /* Do Nothing */
            }

            // The error texts and retry listener are set before the container is shown, because
            // setupEmpty may have left its own texts there.
            ChallengeUiState.Error -> {
                setupError()
                binding.swipeRefreshLayout.isRefreshing = false

                binding.containerLoading.toGone()
                binding.container.toGone()
                binding.containerError.rootView.toVisible()
            }

            // Empty reuses the error container, filled by setupEmpty, with a refresh button.
            ChallengeUiState.Empty -> {
                setupEmpty()
                binding.swipeRefreshLayout.isRefreshing = false

                binding.containerLoading.toGone()
                binding.container.toGone()
                binding.containerError.rootView.toVisible()
            }

            is ChallengeUiState.Success -> {
                setupChallenge(state.joinableChallenge)
                // The share or invite button is hidden once the challenge has ended.
                binding.buttonShareOrInvite.isVisible = !state.joinableChallenge.challenge.hasEnded
                binding.containerLoading.toGone()
                binding.container.toVisible()
                binding.containerError.rootView.toGone()

                // Runs on every Success, including one after a refresh, so the leaderboard and
                // buddies are fetched again each time the challenge reloads.
                viewModel.requestLeaderboard()
                viewModel.requestJoinedBuddies()
            }

            is ChallengeUiState.ShowPreemptivePrompt -> {
                // Keeps the content visible behind the paywall. If the user converts,
                // premiumResult calls joinChallengeAfterConversion.
                binding.containerLoading.toGone()
                binding.container.toVisible()

                binding.containerError.rootView.toGone()
                showPremiumTeaserAndJoinChallenge(state.preemptivePrompt)
            }
        }
    }

    private fun showPremiumTeaserAndJoinChallenge(preemptivePrompt: PreemptivePrompt) {
        premiumResult.launch(
            PreemptivePremiumInput(
                preemptivePrompt = preemptivePrompt,
                skipWelcome = true
            )
        )
    }

    /**
     * A null progress, or a null rank or score inside it, makes that field show the small grey
     * dash instead of a value.
     */
    fun setCurrentProgress(progress: ChallengeProgress?) {
        binding.currentRank.setProgressVariable(progress?.rank?.toString())
        binding.currentScore.setProgressVariable(progress?.score)
        binding.containerProgress.toVisible()
    }

    /**
     * Posts the relayout to the list's queue so it runs after the current layout pass. Both the
     * list and the card that holds it are remeasured.
     */
    fun requestLeaderboardLayout() {
        binding.apply {
            leaderboard.post {
                leaderboard.requestLayout()
                leaderboardCard.requestLayout()
            }
        }
    }

    fun setJoinButtonVisibility(hasJoined: Boolean, hasEnded: Boolean) {
        // For example, hasJoined = false and hasEnded = true hides the button. It shows only when
        // both flags are false.
        binding.buttonJoin.isVisible = !hasJoined && !hasEnded
    }

    fun setLeaveVisibility(isVisible: Boolean) {
        // The flag is stored first, so the value is kept even when the menu does not exist yet and
        // the safe call does nothing.
        isLeaveMenuOptionVisible = isVisible
        menu?.findItem(R.id.menu_action_leave_challenge)?.isVisible = isVisible
    }

    fun setInvitePlayersVisibility(isVisible: Boolean) {
        isInvitePlayersMenuOptionVisible = isVisible
        menu?.findItem(R.id.menu_action_invite_players)?.isVisible = isVisible
    }

    private fun setEditChallengeVisibility(isVisible: Boolean) {
        isEditChallengeMenuOptionVisible = isVisible
        menu?.findItem(R.id.menu_action_edit_challenge)?.isVisible = isVisible
    }

    /**
     * Reuses the error container to say there is no active challenge. Its button reloads with the
     * full loader.
     */
    private fun setupEmpty() {
        binding.containerError.apply {
            errorTitle.text = getString(R.string.challenges_title)
            errorDescription.text =
                getString(R.string.challenges_noActiveChallenge_description)
            buttonTryAgain.text = getString(R.string.general_refresh)
        }
        binding.containerError.buttonTryAgain.setOnClickListener {
            viewModel.getCurrentChallenge(showLoading = true)
        }
    }

    private fun setShareOrInviteButton(hasJoined: Boolean) {
        // A joined user gets an invite action. A user who has not joined gets a share action, and
        // the share tap is tracked before the share is requested.
        if (hasJoined) {
            binding.buttonShareOrInvite.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_ds19_user_follow_add
                )
            )
            binding.shareOrInviteLabel.text = getString(R.string.general_invite)
            binding.buttonShareOrInvite.setOnClickListener {
                viewModel.goToInvitePlayers()
            }
        } else {
            binding.buttonShareOrInvite.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_ds19_share
                )
            )
            binding.shareOrInviteLabel.text = getString(R.string.general_share)
            binding.buttonShareOrInvite.setOnClickListener {
                viewModel.trackShareClicked()
                viewModel.shareChallenge()
            }
        }
    }

    /**
     * Renders one challenge into the banner, the detail cells, the progress area, the floating
     * buttons and the menu flags. It also stops the pull-to-refresh spinner.
     */
    private fun setupChallenge(challenge: JoinableChallenge) {
        with(binding) {
            val challengeData = challenge.challenge

            challengeBannerLayout.bind(
                BannerType.ChallengeBanner(
                    title = challengeData.title,
                    showTitle = challengeData.showTitle,
                    bannerUrl = challengeData.bannerUrl,
                    hasJoined = challenge.hasJoined,
                    owner = challengeData.owner,
                    progress = challenge.progress,
                    goalThreshold = challengeData.goalThresholdValue,
                    metric = challengeData.metric
                )
            )

            // For example, a start and an end date become two localized dates joined by " - ". The
            // same string is passed to the About screen.
            val dateRange = "${challengeData.startedAt.toLocalDate().formatLocalized()} - ${challengeData.endedAt.toLocalDate().formatLocalized()}"
            duration.setCellSubtitle(dateRange)
            goal.setCellSubtitle(challengeData.goal)
            // The goal cell becomes tappable, and loses its final-action look, only when a goal
            // description exists. Nothing here removes an earlier listener if a later load has no
            // description.
            if (challengeData.goalDescription != null) {
                goal.setIsFinalAction(false)
                goal.setOnClickListener {
                    showGoalDescription(challengeData.goal, challengeData.goalDescription)
                }
            }
            // Tapping the description cell and expanding its text both open the same About screen
            // with the same data.
            description.setOnClickListener {
                navigateToAbout(
                    dateRange,
                    challengeData.goal,
                    challengeData.description,
                    challengeData.termsAndConditionsUrl,
                    challengeData.partnerTermsAndConditionsUrl
                )
            }
            // A null description shows an em dash. The text is cut to 4 lines, with an animated
            // expand that opens About.
            description.setCellSubtitle(
                text = challengeData.description ?: "\u2014",
                expandParams = H19CellView.ResizableTextViewParams(maxNumberOfLines = 4, animationDuration = true) {
                    navigateToAbout(
                        dateRange,
                        challengeData.goal,
                        challengeData.description,
                        challengeData.termsAndConditionsUrl,
                        challengeData.partnerTermsAndConditionsUrl
                    )
                }
            )

            currentScoreLabel.text = challengeData.metric
            leaderboardMetric.text = challengeData.metric
            // Shows the total participant count in bold on the view-all cell.
            leaderboardViewAll.setCellSelectedText(
                text = challengeData.totalParticipants.toString(),
                weight = H19CellView.TextWeight.BOLD
            )

            setShareOrInviteButton(hasJoined = challenge.hasJoined)

            // Invite and leave need a challenge that has not ended and that the user has joined.
            // Edit also needs owner?.isMyself to be true, so a null owner hides it. For example,
            // not ended, joined and owned by someone else shows invite and leave but hides edit.
            setInvitePlayersVisibility(isVisible = challenge.challenge.hasEnded.not() && challenge.hasJoined)
            setEditChallengeVisibility(
                isVisible = challenge.challenge.hasEnded.not() &&
                    challenge.hasJoined &&
                    challengeData.owner?.isMyself == true
            )
            setupTermsAndConditionsCell(challenge = challenge.challenge)

            setJoinButtonVisibility(
                hasJoined = challenge.hasJoined,
                hasEnded = challenge.challenge.hasEnded
            )
            // A joined user always sees the progress container. Rank and score are filled only
            // when the challenge has a goal threshold.
            if (challenge.hasJoined) {
                if (challenge.challenge.goalThresholdValue != null) {
                    setCurrentProgress(challenge.progress)
                }
                containerProgress.toVisible()
            } else {
                // The join listener is only attached while the user has not joined. The tap goes
                // to viewModel.onJoin.
                buttonJoin.setOnClickListener {
                    viewModel.onJoin()
                }
                containerProgress.toGone()
                challengeBannerLayout.hideProgress()
            }

            setLeaveVisibility(challenge.challenge.hasEnded.not() && challenge.hasJoined)

            // Stops the pull-to-refresh spinner. Error and Empty stop it in setChallengeState.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Opens the given URL in the in-app web view, titled with the terms-and-conditions string.
     */
    internal fun navigateToTermsAndConditions(termsAndConditionsUrl: String) {
        H19WebViewActivity.launch(requireContext(), termsAndConditionsUrl, R.string.general_termsAndConditions)
    }

    /**
     * The challenge id and brand banner URL are read from the view model when the tap happens.
     */
    internal fun navigateToLeaderboardScreen() {
        requireContext().also { context ->
            val challengeId = viewModel.currentChallengeId
            val url = viewModel.challengeBrandBannerUrl
            startActivity(
                ChallengeLeaderboardActivity.buildIntent(context, challengeId, url)
            )
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Confirming cancels any earlier leave
     * job and runs observeLeave in the view lifecycle scope, so the job stops when the view is
     * destroyed.
     */
    private fun confirmLeave() {
        H19AlertDialog.Builder().apply {
            title(R.string.challenges_leave)
            message(R.string.challenges_leave_description)
            cancelable(false)
            positiveButton(R.string.general_leave) {
                leaveJob?.cancel()
                leaveJob = viewLifecycleOwner.lifecycleScope.launch {
                    observeLeave()
                }
            }
            negativeButton(R.string.general_cancel)
            dangerousButtonStyle()
        }.show(parentFragmentManager)
    }

    /**
     * Packs the already formatted date range and the challenge texts and URLs into the About
     * screen's input.
     */
    private fun navigateToAbout(
        dateRange: String,
        goal: String,
        description: String?,
        termsAndConditionsUrl: String?,
        partnerTermsAndConditionsUrl: String?
    ) {
        startActivity(
            ChallengeAboutActivity.newInstance(
                context = requireContext(),
                input = ChallengeAboutActivity.Input(
                    duration = dateRange,
                    goal = goal,
                    description = description,
                    termsAndConditionsUrl = termsAndConditionsUrl,
                    partnerTermsAndConditionsUrl = partnerTermsAndConditionsUrl
                )
            )
        )
    }

    /**
     * Shows the goal as the title and its description as the message, with a single OK button.
     */
    private fun showGoalDescription(
        goal: String,
        goalDescription: String
    ) {
        H19AlertDialog.Builder()
            .title(goal)
            .message(goalDescription)
            .neutralButton(R.string.general_ok)
            .show(parentFragmentManager)
    }

    /**
     * Shows a present value in large dark text (29 sp) and a missing value as an em dash in small
     * light text (11 sp).
     */
    private fun TextView.setProgressVariable(text: String?) {
        if (text != null) {
            setText(text)
            textSize = 29f
            textColor(R.color.ui_grey_1)
        } else {
            setText("\u2014")
            textSize = 11f
            textColor(R.color.ui_grey_4)
        }
    }

    /**
     * For challenges that need explicit opt-in, the terms cell links to the partner terms URL, or
     * to the general terms URL when there is no partner one. requireNotNull throws if both are
     * null.
     */
    private fun setupTermsAndConditionsCell(challenge: Challenge) {
        if (challenge.requiresExplicitOptIn) {
            val spannableText = ChallengeOptInSpannableHelper.buildSpannableStringForTermsAndConditionsOptIn(
                termsAndConditionsUrl = requireNotNull(challenge.partnerTermsAndConditionsUrl ?: challenge.termsAndConditionsUrl),
                subtitleTextResource = TextResource.fromParams(R.string.challenges_opt_in_disclaimer, challenge.title),
                termsAndConditionsTextResource = TextResource.fromParams(R.string.challenges_opt_in_termsAndConditions),
                context = requireContext()
            ) { url -> navigateToTermsAndConditions(url) }

            binding.termsAndConditions.linkifyCaption(spannableText)

            // The cell positions make whichever cell is shown last close the group. That is the
            // terms cell for opt-in challenges and the description cell otherwise.
            binding.description.setupCell(position = CellPosition.MIDDLE)
            binding.termsAndConditions.setupCell(position = CellPosition.LAST)
        } else {
            binding.description.setupCell(position = CellPosition.LAST)
            binding.termsAndConditions.toGone()
        }
    }

    /**
     * The dialog is shown on the child fragment manager, and the user's answer is passed to the
     * view model.
     */
    private fun showChallengeOptInDialog(
        challengeTermsAndConditionsDialogBundle: ChallengeTermsAndConditionsDialogBundle
    ) {
        ChallengeOptInDialogHelper(lifecycleOwner = this, fragmentManager = childFragmentManager)
            .showDialogAndHandleResult(
                optionsBundle = challengeTermsAndConditionsDialogBundle,
                onDialogAccepted = { accepted -> viewModel.onExplicitOptInDialogAccepted(accepted) }
            )
    }

    /**
     * Argument keys for the challenge id, title and referral.
     */
    companion object {
        const val EXTRA_CHALLENGE_ID = "extra_challenge_id"
        const val EXTRA_CHALLENGE_TITLE = "extra_challenge_title"
        const val CHALLENGE_REFERRAL = "challenge_referral"

        /**
         * Result extra set by the edit screen to report a deletion. editActivityResult reads it.
         */
        const val EXTRA_DELETE_CHALLENGE = "extra_delete_challenge"

        /**
         * Builds the fragment with its id, optional title and referral stored in the arguments
         * bundle under the keys above.
         */
        fun newInstance(
            challengeId: String,
            challengeTitle: String? = null,
            referral: ChallengeReferral?,
        ) = ChallengeFragment().apply {
            arguments = bundleOf(
                EXTRA_CHALLENGE_ID to challengeId,
                EXTRA_CHALLENGE_TITLE to challengeTitle,
                CHALLENGE_REFERRAL to referral
            )
        }
    }
}
