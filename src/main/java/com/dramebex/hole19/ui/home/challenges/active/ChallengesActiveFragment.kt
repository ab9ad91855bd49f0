/*
 * Shows the active challenges screen, which has a paged carousel of featured challenges, lists of
 * ongoing and upcoming challenge cards, a pending-invitations banner and a create button. Each
 * section observes its own state flow from ChallengesActiveViewModel. These flows are bound in
 * onViewCreated, and each handler toggles its loader, empty and error views to match the state.
 * Taps on cards and buttons start other activities. Joining a featured challenge goes through the
 * view model, which answers through the join state or a side effect. When the join state asks for
 * a premium prompt, the fragment launches the premium contract and, if the user converts, tells
 * the view model to finish the join.
 */
package com.dramebex.hole19.ui.home.challenges.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.databinding.FragmentChallengesActiveBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.challenges.ChallengeActivity
import com.dramebex.hole19.ui.challenges.creation.CreateChallengeActivity
import com.dramebex.hole19.ui.challenges.leaderboard.ChallengeLeaderboardActivity
import com.dramebex.hole19.ui.challenges.manageinvitations.ChallengeManageInvitationsActivity
import com.dramebex.hole19.ui.home.challenges.ChallengesListActivity
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInDialogHelper
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import com.dramebex.hole19.uilegacy.premium.getPremium.GetPremiumResultContract
import com.dramebex.hole19.uilegacy.premium.getPremium.PreemptivePremiumInput
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.toVisible
import javax.inject.Inject

@AndroidEntryPoint
class ChallengesActiveFragment :
    Hilt_ChallengesActiveFragment<FragmentChallengesActiveBinding>() {

    @Inject
    lateinit var qaPreferences: QAPreferences

    private val viewModel: ChallengesActiveViewModel by viewModels()

    private var pagerIndicatorMediator: TabLayoutMediator? = null

    /**
     * The adapter is built when the fragment is constructed, before any view exists. Its lambdas
     * call requireContext only when a card is tapped. The join callback drops its first argument
     * and passes only the id, and the outcome comes back through joinUiState.
     */
    private val featureChallengesAdapter = FeaturedChallengesPagerAdapter(
        onFeatureChallengeCardClicked = { challengeId, challengeTitle ->
            startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
        },
        onOpenLeaderboardClicked = { challengeId, challengeTitle ->
            startActivity(ChallengeLeaderboardActivity.buildIntent(requireContext(), challengeId, challengeTitle))
        },
        onJoinChallenge = { _, challengeId -> viewModel.onJoinChallenge(challengeId) },
    )

    /**
     * Activity result launchers must be registered before the fragment reaches CREATED, which is
     * why this is a property initializer and not set up in onViewCreated.
     */
    private val premiumResult = registerForActivityResult(GetPremiumResultContract()) { hasConvertedToPremium ->
        if (hasConvertedToPremium) {
            // Only a conversion resumes the join. If the user leaves without converting, nothing
            // is sent to the view model.
            viewModel.joinChallengeAfterConversion()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentChallengesActiveBinding =
        FragmentChallengesActiveBinding.inflate(inflater, group, false)

    override fun onResume() {
        super.onResume()
        // Invitations are reloaded on every resume, so the banner count updates after returning
        // from another screen, such as the manage-invitations screen.
        viewModel.getChallengeInvitations()
    }

    override fun onDestroyView() {
        pagerIndicatorMediator?.detach()
        pagerIndicatorMediator = null
        binding.featuredChallengesPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.featuredChallengesPager.apply {
            // Converts 10 dp into pixels to set the gap between pager pages.
            setPageTransformer(MarginPageTransformer(10.dpToPxF.toInt()))
            adapter = featureChallengesAdapter
        }
        // The mediator creates one tab per pager page and keeps the selected tab in sync with the
        // current page. The empty configure lambda leaves the tabs unlabelled.
        pagerIndicatorMediator = TabLayoutMediator(
            binding.featureChallengesPagerIndicator,
            binding.featuredChallengesPager
        ) { _, _ ->
        }.also { it.attach() }
        // With no pages there is no tab at index 0, so the null-safe call does nothing.
        binding.featureChallengesPagerIndicator.getTabAt(0)?.select()

        with(binding) {
            createChallengeButton.toVisible()

            createChallengeButton.setOnClickListener { navigateToCreateChallenge() }
        }

        // Each section has its own flow and handler, and all are bound at Lifecycle.State.CREATED.
        // A slow section therefore never blocks the others.
        bindOnCreate(
            state = Lifecycle.State.CREATED,
            uiStateFlow = viewModel.featureChallengesUiState,
            uiObserver = ::handleFeaturedState
        )
        bindOnCreate(
            state = Lifecycle.State.CREATED,
            uiStateFlow = viewModel.ongoingChallengesUiState,
            uiObserver = ::handleOngoingState,
        )
        bindOnCreate(
            state = Lifecycle.State.CREATED,
            uiStateFlow = viewModel.upcomingChallengesUiState,
            uiObserver = ::handleUpcomingState,
        )
        bindOnCreate(
            state = Lifecycle.State.CREATED,
            uiStateFlow = viewModel.joinUiState,
            uiObserver = ::handleJoinState,
        )
        bindOnCreate(
            state = Lifecycle.State.CREATED,
            uiStateFlow = viewModel.invitationsUiState,
            uiObserver = ::handleInvitationsState,
        )
        // Side effects are one-off actions rather than screen state. Currently the only one is the
        // explicit opt-in dialog.
        bindOnCreate(
            state = Lifecycle.State.CREATED,
            uiStateFlow = viewModel.sideEffects,
            uiObserver = ::handleSideEffects,
        )
    }

    internal fun handleFeaturedState(uiState: FeaturedChallengesUiState) = with(binding) {
        featuredChallengeProgressLayout.visibility = if (uiState is FeaturedChallengesUiState.Loading) View.VISIBLE else View.GONE
        if (uiState is FeaturedChallengesUiState.Success) {
            // The page indicator only appears when there is more than one card. For example, a
            // size of 1 gives GONE and a size of 3 gives VISIBLE.
            featureChallengesPagerIndicator.visibility =
                if (uiState.featuredChallenges.size > 1) View.VISIBLE else View.GONE
            featureChallengesAdapter.setItems(uiState.featuredChallenges.toList())
        }
        // On error, the carousel keeps whatever items an earlier Success set. The cause is logged
        // when present, otherwise the error itself.
        if (uiState is FeaturedChallengesUiState.Error) {
            Log.e(uiState.error.cause ?: uiState.error, true)
        }
    }

    internal fun handleOngoingState(uiState: OngoingChallengesUiState) = with(binding) {
        ongoingProgressLoader.visibility =
            if (uiState is OngoingChallengesUiState.Loading) View.VISIBLE else View.GONE
        // Each view is toggled separately, so Loading, Empty and Error each show exactly one view,
        // while Success hides all three.
        emptyOngoingChallengesText.visibility =
            if (uiState is OngoingChallengesUiState.Empty) View.VISIBLE else View.GONE
        ongoingErrorLayout.root.visibility =
            if (uiState is OngoingChallengesUiState.Error) View.VISIBLE else View.GONE
        // The listener is set again on every emission. Tapping retry asks the view model to reload
        // only the ongoing list.
        ongoingErrorLayout.buttonTryAgain.setOnClickListener {
            viewModel.requestOngoingChallenges()
        }
        if (uiState is OngoingChallengesUiState.Success) {
            ongoingChallengesCardsView.bind(
                items = uiState.items,
                onChallengeClicked = { challengeId, challengeTitle ->
                    startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
                },
                onSeeAllClicked = { navigateToChallengesList(ChallengeStatus.Ongoing) }
            )
        }
        if (uiState is OngoingChallengesUiState.Empty) {
            // Clears cards left from an earlier Success so they do not show under the empty text.
            ongoingChallengesCardsView.clear()
        }
    }

    /**
     * Mirrors handleOngoingState for the upcoming section, and its "see all" opens the list
     * filtered to Upcoming.
     */
    internal fun handleUpcomingState(uiState: UpcomingChallengesUiState) = with(binding) {
        upcomingProgressLoader.visibility =
            if (uiState is UpcomingChallengesUiState.Loading) View.VISIBLE else View.GONE
        emptyUpcomingChallengesText.visibility =
            if (uiState is UpcomingChallengesUiState.Empty) View.VISIBLE else View.GONE
        upcomingErrorLayout.root.visibility =
            if (uiState is UpcomingChallengesUiState.Error) View.VISIBLE else View.GONE
        upcomingErrorLayout.buttonTryAgain.setOnClickListener {
            viewModel.requestUpcomingChallenges()
        }
        if (uiState is UpcomingChallengesUiState.Success) {
            upcomingChallengesCardsView.bind(
                items = uiState.items,
                onChallengeClicked = { challengeId, challengeTitle ->
                    startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
                },
                onSeeAllClicked = { navigateToChallengesList(ChallengeStatus.Upcoming) }
            )
        }
        if (uiState is UpcomingChallengesUiState.Empty) {
            upcomingChallengesCardsView.clear()
        }
    }

    internal fun handleJoinState(uiState: JoinUiState) {
        // Every join state carries the challenges to redraw, so the carousel reflects the join's
        // progress and its final result. ShowPreemptivePrompt carries a single challenge instead.
        when (uiState) {
            is JoinUiState.Loading -> {
                featureChallengesAdapter.update(uiState.challenges)
            }
            is JoinUiState.Success -> {
                featureChallengesAdapter.update(uiState.challenges)
            }
            is JoinUiState.Error -> {
                Log.e(uiState.error)
                featureChallengesAdapter.update(uiState.challenges)
                // After the cards are redrawn, the error is shown to the user as a long toast,
                // using a message resolved with the current context.
                ToastUtils.showLongToast(uiState.error.displayMessage(requireContext()))
            }
            is JoinUiState.ShowPreemptivePrompt -> {
                featureChallengesAdapter.update(uiState.challenge)
                // The join is paused here and continues in premiumResult only if the user
                // converts.
                showPremiumTeaserAndJoinChallenge()
            }
        }
    }

    internal fun handleInvitationsState(uiState: InvitationsUiState) = with(binding) {
        // The banner needs a Success with at least one invitation. Loading, Error and an empty
        // Success all hide it.
        invitationsSection.visibility = if (uiState is InvitationsUiState.Success && uiState.challengeInvitation.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (uiState is InvitationsUiState.Success) {
            // Shows the number of invitations in this result. For example, a list of 3 shows "3".
            invitationsNumber.text = uiState.challengeInvitation.size.toString()

            // The listener captures this emission's nextPageUrl, and replacing it on every Success
            // keeps the latest URL. This URL is handed to the invitations screen.
            invitationsSection.setOnClickListener {
                val intent = ChallengeManageInvitationsActivity.buildChallengeManageInvitationsIntent(
                    context = requireContext(),
                    nextPageEndpoint = uiState.nextPageUrl,
                    challengeContext = ChallengeContext.CHALLENGES,
                )

                startActivity(intent)
            }
        }
    }

    internal fun handleSideEffects(sideEffect: ActiveChallengesSideEffect) {
        when (sideEffect) {
            is ActiveChallengesSideEffect.ShowExplicitOptInDialog -> showChallengeOptInDialog(
                challengeId = sideEffect.challengeId,
                dialogBundle = sideEffect.challengeTermsAndConditionsDialogBundle
            )
        }
    }

    private fun navigateToChallengesList(challengeStatus: ChallengeStatus) {
        startActivity(ChallengesListActivity.buildIntent(requireContext(), challengeStatus))
    }

    private fun showChallengeOptInDialog(challengeId: String?, dialogBundle: ChallengeTermsAndConditionsDialogBundle) {
        // The challengeId, which may be null, is passed back unchanged together with the consent
        // the dialog returns. The dialog is hosted on childFragmentManager, so it belongs to this
        // fragment.
        ChallengeOptInDialogHelper(this, childFragmentManager).showDialogAndHandleResult(
            bundle = dialogBundle,
            onConfirm = { consent ->
                viewModel.onExplicitOptInDialogAccepted(consent = consent, challengeID = challengeId)
            }
        )
    }

    internal fun navigateToCreateChallenge() {
        val intent = CreateChallengeActivity.buildIntent(requireContext())
        startActivity(intent)
    }

    private fun showPremiumTeaserAndJoinChallenge() {
        // Builds the premium prompt input for the challenge context, which premiumResult launches.
        val input = PreemptivePremiumInput(
                preemptivePrompt = PreemptivePrompt.CHALLENGE,
                isFlow = true,
            )
        premiumResult.launch(input)
    }

    companion object {
        /**
         * Takes no arguments, because all of the fragment's data comes from its view model.
         */
        fun newInstance() = ChallengesActiveFragment()
    }
}
