/*
 * Shows a paged list of suggested buddies to invite to a challenge, along with a button that
 * shares the challenge link as text. onCreate wires the adapter and the end-of-scroll paging to
 * the view model. It then collects two flows: the buddies state, which drives the recycler state,
 * the error panel and the header and link visibility; and the invite result state, which resubmits
 * the list after each invite attempt. The challenge id and share URL come from the extras written
 * by buildChallengeInvitePlayersIntent.
 */
package com.dramebex.hole19.ui.challenges.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.SnackbarUtils
import com.dramebex.hole19.databinding.ActivityChallengeInvitePlayersBinding
import com.dramebex.hole19.domain.challenges.models.ChallengeSuggestedBuddyItem
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.system.broadcastreceiver.ShareOutboundContent
import com.dramebex.hole19.system.broadcastreceiver.share
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import hole19.ui.widgets.lists.H19RecyclerView

@AndroidEntryPoint
class ChallengeInvitePlayersActivity : Hilt_ChallengeInvitePlayersActivity<ActivityChallengeInvitePlayersBinding>() {

    companion object {

        const val EXTRA_CHALLENGE_PUBLIC_ID = "extra_challengePublicId"
        const val EXTRA_CHALLENGE_SHARE_URL = "extra_challengeShareUrl"

        /**
         * Packs the id and the share text under the two extra keys, which the activity later reads
         * back with the same keys.
         */
        fun buildChallengeInvitePlayersIntent(
            context: Context,
            challengePublicId: String,
            shareChallenge: String,
        ): Intent = Intent(context, ChallengeInvitePlayersActivity::class.java).putExtras(
            bundleOf(
                EXTRA_CHALLENGE_PUBLIC_ID to challengePublicId,
                EXTRA_CHALLENGE_SHARE_URL to shareChallenge,
            ),
        )
    }

    private val viewModel: ChallengeInvitePlayersViewModel by viewModels()
    /**
     * Read on first use; a missing extra falls back to an empty string instead of null.
     */
    private val challengePublicId: String by lazy { intent.getStringExtra(EXTRA_CHALLENGE_PUBLIC_ID) ?: "" }
    private val shareChallengeUrl: String by lazy { intent.getStringExtra(EXTRA_CHALLENGE_SHARE_URL) ?: "" }

    /**
     * The row callbacks route invite taps to onSendInvite and profile taps to openUserProfile.
     */
    private val inviteListAdapter: ChallengeInviteListAdapter by lazy {
        ChallengeInviteListAdapter(
            context = this,
            inviteSentListener = ::onSendInvite,
            onUserProfileClick = ::openUserProfile,
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityChallengeInvitePlayersBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(toolbarLayout = binding.toolbarLayout, title = getString(R.string.challenges_invitations_invitePlayers))
        binding.invitesRecyclerview.setAdapter(inviteListAdapter)
        binding.invitesRecyclerview.addEndOfScrollListener {
            alertEndOfListListener = false
            // Each time the list is scrolled to its end, the view model is asked for the next
            // page.
            viewModel.loadNextPage()
        }

        binding.invitesRecyclerview.setBottomPaddingWithInsets()

        binding.shareChallengeButton.setOnClickListener {
            navigateToShareChallenge()
        }

        lifecycleScope.launch {
            // CREATED keeps this collection running even while the activity is stopped, and
            // cancels it on destroy. collectLatest drops an unfinished render when a newer state
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.challengeSuggestedBuddiesUiState.collectLatest { state ->
                    this@ChallengeInvitePlayersActivity.performViewState(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Nulls are skipped, so challengeInviteState only ever receives Success or Error
                // results.
                viewModel.challengeInviteUiState
                    .filterNotNull()
                    .collectLatest { state ->
                        this@ChallengeInvitePlayersActivity.challengeInviteState(state)
                    }
            }
        }
    }

    private fun onSendInvite(item: ChallengeSuggestedBuddyItem) {
        // Pairs the challenge id taken from the intent with the tapped row.
        viewModel.sendChallengeInviteToBuddy(
            challengePublicId = challengePublicId,
            challengeInviteUser = item,
        )
    }

    private fun openUserProfile(publicId: String) {
        startActivity(
            UserProfileActivity.buildStartIntent(
                context = this,
                userPublicId = publicId,
                fromScreen = UserProfileFromScreen.CHALLENGES_INVITES,
            ),
        )
    }

    private fun navigateToShareChallenge() {
        // Tracking is recorded before the share sheet opens; the URL is then formatted into the
        // invite string.
        viewModel.trackShareChallenge()
        val shareText = getString(R.string.challenges_share_invite_text, shareChallengeUrl)
        ShareOutboundContent.Text(shareText).share(this)
    }

    private fun performViewState(state: ChallengeSuggestedBuddiesUiState) {
        // The recycler state is updated for every state, and the error panel is visible only for
        // Error.
        binding.invitesRecyclerview.setState(state.toRecyclerViewState())
        binding.containerError.root.isVisible = state is ChallengeSuggestedBuddiesUiState.Error

        // Loading, FooterLoading and EndOfPagination change only the recycler state. The adapter
        // keeps its last items, and the header and link card keep their visibility. Neither is
        // hidden again once shown.
        when (state) {
            is ChallengeSuggestedBuddiesUiState.Success -> {
                binding.tvBuddies.isVisible = true
                binding.cvInvitationLink.isVisible = true
                inviteListAdapter.submitList(state.items)
            }
            is ChallengeSuggestedBuddiesUiState.Error -> {
                setupError(state.error)
            }
            is ChallengeSuggestedBuddiesUiState.Empty -> {
                // Unlike Success, Empty reveals the link card but leaves tvBuddies as it was.
                binding.cvInvitationLink.isVisible = true
                inviteListAdapter.submitList(emptyList())
            }
            else -> {
                // no-op
            }
        }
    }

    private fun challengeInviteState(state: ChallengeInviteUiState) {
        // Both branches resubmit the list carried by the result. Error additionally shows the
        // error's display message in a long snackbar.
        when (state) {
            is ChallengeInviteUiState.Success -> {
                inviteListAdapter.submitList(state.item)
            }
            is ChallengeInviteUiState.Error -> {
                SnackbarUtils.longShow(binding.root, state.error.displayMessage(this))
                inviteListAdapter.submitList(state.item)
            }
        }
    }

    private fun setupError(e: H19Exception) {
        // Fills the error panel with the exception message. Try again calls fetchBuddiesList again
        // with the same challenge id.
        binding.containerError.run {
            errorTitle.text = e.message
            errorDescription.text = getString(R.string.general_tapToRetry)
            buttonTryAgain.text = getString(R.string.general_tryAgain)
            buttonTryAgain.setOnClickListener {
                viewModel.fetchBuddiesList(challengePublicId = challengePublicId)
            }
        }
    }
}

/**
 * Exhaustive when without an else, so any new state subclass must be mapped here. EndOfPagination
 * maps to SuccessState, so the last page looks like a normal loaded list, with no footer loader.
 */
internal fun ChallengeSuggestedBuddiesUiState.toRecyclerViewState(): H19RecyclerView.RecyclerState =
    when (this) {
        is ChallengeSuggestedBuddiesUiState.Error -> H19RecyclerView.RecyclerState.ErrorState
        ChallengeSuggestedBuddiesUiState.Loading -> H19RecyclerView.RecyclerState.LoadingState
        is ChallengeSuggestedBuddiesUiState.Success -> H19RecyclerView.RecyclerState.SuccessState
        ChallengeSuggestedBuddiesUiState.FooterLoading -> H19RecyclerView.RecyclerState.FooterLoadingState
        ChallengeSuggestedBuddiesUiState.EndOfPagination -> H19RecyclerView.RecyclerState.SuccessState
        ChallengeSuggestedBuddiesUiState.Empty -> H19RecyclerView.RecyclerState.EmptyState
    }
