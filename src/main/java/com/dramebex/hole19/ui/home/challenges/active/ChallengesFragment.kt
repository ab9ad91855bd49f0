/*
 * Shows the active challenges home section: a featured challenge pager, ongoing, upcoming and
 * completed card lists, an invitations banner and a create button. onViewCreated sets up the
 * pager, then routes each view model stream to a handler that toggles view visibility and rebinds
 * content from the state it receives. Joining a featured challenge goes through the view model,
 * which can answer with a premium paywall prompt or an opt-in dialog side effect, and both
 * outcomes are handed back to the view model. Invitations are requested again on every resume.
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
import com.dramebex.hole19.ui.home.HomeScreenSectionView
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUi
import com.dramebex.hole19.ui.home.challenges.ChallengesListActivity
import com.dramebex.hole19.ui.widgets.challenges.helper.ChallengeOptInDialogHelper
import com.dramebex.hole19.ui.widgets.challenges.model.ChallengeTermsAndConditionsDialogBundle
import com.dramebex.hole19.uilegacy.premium.getPremium.PreemptivePremiumInput
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallResultContract
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.scrollToTop
import javax.inject.Inject
import hole19.core.extensions.bindOnCreate

@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment<FragmentChallengesActiveBinding>(), HomeScreenSectionView {

    @Inject
    lateinit var qaPreferences: QAPreferences
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    private val viewModel: ChallengesActiveViewModel by viewModels()
    /**
     * Built when the fragment is constructed, before any view exists; the callbacks call
     * requireContext() only when a user taps, by which point the fragment is attached. Join
     * requests drop the first argument and pass just the challenge id to the view model.
     */
    private val featureChallengesAdapter = FeaturedChallengesPagerAdapter(
        navigateToChallenge = { challengeId, challengeTitle ->
            startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
        },
        navigateToLeaderboard = { challengeId, leaderboardId ->
            startActivity(ChallengeLeaderboardActivity.buildIntent(requireContext(), challengeId, leaderboardId))
        },
        onJoinChallenge = { _, challengeId ->
            viewModel.onJoinChallenge(challengeId)
        }
    )

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created. The pending join is resumed only when the paywall reports a
     * conversion; a declined paywall leaves the join unfinished.
     */
    private val premiumResult = registerForActivityResult(ProPaywallResultContract()) { hasConvertedToPremium ->
        if(hasConvertedToPremium) viewModel.joinChallengeAfterConversion()
    }

    /**
     * Opens the paywall with the challenge prompt and skips its welcome step; the result arrives
     * in premiumResult.
     */
    private fun showPremiumTeaserAndJoinChallenge() =
        premiumResult.launch(PreemptivePremiumInput(PreemptivePrompt.CHALLENGE, skipWelcome = true))

    companion object {
        @JvmStatic
        fun newInstance(): ChallengesFragment {
            return ChallengesFragment()
        }
    }

    private fun disableParentAnimation() {
        // The layout may have no transition, so the safe call skips it, and any exception is
        // swallowed so view setup continues.
        try {
            binding.rootLayout.layoutTransition?.setAnimateParentHierarchy(false)
        } catch (e: Exception) {
            // fail silently
        }
    }

    /**
     * Each state maps to one visibility combination. Loading shows the loader with the group
     * visible; Error shows the error layout while the group stays visible; Empty hides the whole
     * group. The retry listener is set again on each call, replacing the earlier one.
     */
    internal fun handleCompletedState(state: ChallengesUiState<ChallengeCardUi>) {
        binding.completedProgressLoader.visibility = if (state is ChallengesUiState.Loading) View.VISIBLE else View.GONE
        binding.completedChallengesGroup.visibility = if (state is ChallengesUiState.Empty) View.GONE else View.VISIBLE
        binding.completedErrorLayout.root.visibility = if (state is ChallengesUiState.Error) View.VISIBLE else View.GONE
        binding.completedErrorLayout.buttonTryAgain.setOnClickListener { viewModel.requestCompletedChallenges() }

        if (state is ChallengesUiState.Success) {
            binding.completedChallengesCardsView.bind(
                items = state.items,
                openChallenge = { challengeId, challengeTitle ->
                    startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
                },
                openAllChallenges = {
                    navigateToChallengesList(ChallengeStatus.Completed)
                }
            )
        }
        // Hiding the group alone would keep cards bound by an earlier Success, so they are cleared
        // too.
        if (state is ChallengesUiState.Empty) {
            binding.completedChallengesCardsView.clear()
        }
    }

    /**
     * Driven by its own view model stream, independent of the list states.
     */
    internal fun handleCreateChallengeButtonState(shouldShowCreateChallengeButton: Boolean) {
        binding.createChallengeButton.visibility = if (shouldShowCreateChallengeButton) View.VISIBLE else View.GONE
    }

    internal fun handleFeaturedState(state: ChallengesUiState<FeaturedChallengeUi>) {
        binding.featuredChallengeProgressLayout.visibility = if (state is ChallengesUiState.Loading) View.VISIBLE else View.GONE
        if (state is ChallengesUiState.Success) {
            // The page indicator is shown only with two or more items; a single featured challenge
            // has nothing to page through, so it is hidden.
            binding.featureChallengesPagerIndicator.visibility = if (state.items.size > 1) View.VISIBLE else View.GONE
            featureChallengesAdapter.setItems(state.items.toList())
        }
        if (state is ChallengesUiState.Error) {
            // Logs the underlying cause when there is one, otherwise the error itself, with
            // reporting on. No error view is shown for this section; only the loader is hidden.
            Log.e(state.error.cause ?: state.error, report = true)
        }
    }

    internal fun handleInvitationsState(state: InvitationsUiState){
        // Visible only on Success with at least one invitation; Loading, Error and an empty list
        // all hide it.
        binding.invitationsSection.visibility = if (state is InvitationsUiState.Success && state.challengeInvitation.isNotEmpty()) View.VISIBLE else View.GONE
        if (state is InvitationsUiState.Success){
            binding.invitationsNumber.text = state.challengeInvitation.size.toString()
            binding.invitationsSection.setOnClickListener {
                // The next page URL from the state is passed on so the invitations screen can
                // continue paging from where this list stopped.
                val intent = ChallengeManageInvitationsActivity.buildChallengeManageInvitationsIntent(
                    requireContext(),
                    challengeInvitationPagination = state.nextPageUrl,
                    challengeContext = ChallengeContext.CHALLENGES
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Every branch pushes the challenge data carried by the state into the adapter, so the
     * featured cards reflect each step of a join. Error also logs and shows the message as a long
     * toast, and the preemptive prompt branch opens the paywall whose result resumes the join.
     */
    internal fun handleJoinState(state: JoinUiState) {
        when(state) {
            is JoinUiState.Error -> {
                Log.e(state.error)
                featureChallengesAdapter.update(state.challenges)
                ToastUtils.showLongToast(state.error.displayMessage(requireContext()))
            }
            is JoinUiState.Loading -> featureChallengesAdapter.update(state.challenges)
            is JoinUiState.ShowPreemptivePrompt -> {
                featureChallengesAdapter.update(state.challenge)
                showPremiumTeaserAndJoinChallenge()
            }
            is JoinUiState.Success -> featureChallengesAdapter.update(state.challenges)
        }
    }

    /**
     * Same visibility rules as the completed section, with its own loader, group, error layout and
     * retry request.
     */
    internal fun handleOngoingState(state: ChallengesUiState<ChallengeCardUi>) {
        binding.ongoingProgressLoader.visibility = if (state is ChallengesUiState.Loading) View.VISIBLE else View.GONE
        binding.ongoingChallengesGroup.visibility = if (state is ChallengesUiState.Empty) View.GONE else View.VISIBLE
        binding.ongoingErrorLayout.root.visibility = if (state is ChallengesUiState.Error) View.VISIBLE else View.GONE
        binding.ongoingErrorLayout.buttonTryAgain.setOnClickListener { viewModel.requestOngoingChallenges() }

        if (state is ChallengesUiState.Success) {
            binding.ongoingChallengesCardsView.bind(
                items = state.items,
                openChallenge = { challengeId, challengeTitle ->
                    startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
                },
                openAllChallenges = {
                    navigateToChallengesList(ChallengeStatus.Ongoing)
                }
            )
        }
        if (state is ChallengesUiState.Empty) {
            binding.ongoingChallengesCardsView.clear()
        }
    }

    /**
     * Only one side effect is handled: showing the explicit opt-in dialog for a challenge.
     */
    internal fun handleSideEffects(effect: ActiveChallengesSideEffect) {
        when(effect){
            is ActiveChallengesSideEffect.ShowExplicitOptInDialog -> showChallengeOptInDialog(effect.challengeId, effect.challengeTermsAndConditionsDialogBundle)
        }

    }

    /**
     * Same visibility rules as the completed section, applied to the upcoming views and retry
     * request.
     */
    internal fun handleUpcomingState(state: ChallengesUiState<ChallengeCardUi>) {
        binding.upcomingProgressLoader.visibility = if (state is ChallengesUiState.Loading) View.VISIBLE else View.GONE
        binding.upcomingChallengesGroup.visibility = if (state is ChallengesUiState.Empty) View.GONE else View.VISIBLE
        binding.upcomingErrorLayout.root.visibility = if (state is ChallengesUiState.Error) View.VISIBLE else View.GONE
        binding.upcomingErrorLayout.buttonTryAgain.setOnClickListener { viewModel.requestUpcomingChallenges() }

        if (state is ChallengesUiState.Success) {
            binding.upcomingChallengesCardsView.bind(
                items = state.items,
                openChallenge = { challengeId, challengeTitle  ->
                    startActivity(ChallengeActivity.buildChallengeIntent(requireContext(), challengeId, challengeTitle))
                },
                openAllChallenges = {
                    navigateToChallengesList(ChallengeStatus.Upcoming)
                }
            )
        }
        if (state is ChallengesUiState.Empty) {
            binding.upcomingChallengesCardsView.clear()
        }
    }

    /**
     * Opens the full list filtered by the given status; each card section passes its own status.
     */
    private fun navigateToChallengesList(status: ChallengeStatus) {
        startActivity(ChallengesListActivity.buildIntent(requireContext(), status))
    }

    internal fun navigateToCreateChallenge() {
        startActivity(CreateChallengeActivity.buildIntent(requireContext()))
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChallengesActiveBinding {
        return FragmentChallengesActiveBinding.inflate(inflater, container, false)
    }

    /**
     * Invitations are fetched on every resume, so returning from another screen refreshes the
     * banner count.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getChallengeInvitations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableParentAnimation()

        // Challenges Active Screen
        binding.featuredChallengesPager.setPageTransformer(MarginPageTransformer(10.dpToPxF.toInt()))
        // The adapter must be set before TabLayoutMediator.attach(), which throws when the pager
        // has no adapter.
        binding.featuredChallengesPager.adapter = featureChallengesAdapter
        // The empty configuration lambda leaves each tab with no text or icon.
        TabLayoutMediator(binding.featureChallengesPagerIndicator, binding.featuredChallengesPager) { _, _ -> }.attach()
        // getTabAt returns null when there are no tabs yet, so the safe call skips the selection.
        binding.featureChallengesPagerIndicator.getTabAt(0)?.select()
        binding.createChallengeButton.setOnClickListener { navigateToCreateChallenge() }

        // Each view model stream is routed to its handler; the handlers all touch the view
        // binding, so they depend on being called while the view exists.
        bindOnCreate(viewModel.completedChallengesUiState, ::handleCompletedState)
        bindOnCreate(viewModel.createChallengeButtonUiState, ::handleCreateChallengeButtonState)
        bindOnCreate(viewModel.featureChallengesUiState, ::handleFeaturedState)
        bindOnCreate(viewModel.ongoingChallengesUiState, ::handleOngoingState)
        bindOnCreate(viewModel.upcomingChallengesUiState, ::handleUpcomingState)
        bindOnCreate(viewModel.joinUiState, ::handleJoinState)
        bindOnCreate(viewModel.invitationsUiState, ::handleInvitationsState)
        bindOnCreate(viewModel.sideEffects, ::handleSideEffects)
    }

    /**
     * Part of HomeScreenSectionView; scrolls the section's scroll view back to its start.
     */
    override fun scrollToTop() { binding.challengesScrollView.scrollToTop() }

    /**
     * The id is passed back to the view
     * model unchanged with the user's choice.
     */
    private fun showChallengeOptInDialog(challengeId: String, challengeTermsAndConditionsDialogBundle: ChallengeTermsAndConditionsDialogBundle){
        // The dialog is hosted on this fragment's child fragment manager, and the accept or
        // decline result goes back to the view model together with the challenge id.
        ChallengeOptInDialogHelper(this, childFragmentManager).showDialogAndHandleResult(challengeTermsAndConditionsDialogBundle) { isAccepted ->
            viewModel.onExplicitOptInDialogAccepted(isAccepted, challengeId)
        }
    }
}
