/*
 * Shows a challenge's buddy leaderboard as a paged list driven by the view model's buddiesUiState
 * flow. Each emitted state sets the recycler's display state, shows or hides the error panel and,
 * on success, replaces the adapter's items. Reaching the end of the list asks the view model for
 * the next page, and the retry button clears the list and requests the buddies again. Tapping a
 * row opens that user's profile, and the challenge id is read from the arguments that newInstance
 * sets.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import hole19.ui.widgets.lists.H19RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentChallengeBuddiesLeaderboardBinding
import com.dramebex.hole19.databinding.GenericDs19EmptyContainerBinding
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * EndOfPagination maps to SuccessState, so the list stays visible; the adapter keeps its items
 * because only the Success branch submits a list.
 */
internal fun ChallengeBuddiesUiState.toRecyclerViewState() =
    when (this) {
        ChallengeBuddiesUiState.Empty -> H19RecyclerView.RecyclerState.EmptyState
        is ChallengeBuddiesUiState.Error -> H19RecyclerView.RecyclerState.ErrorState
        ChallengeBuddiesUiState.Loading -> H19RecyclerView.RecyclerState.LoadingState
        is ChallengeBuddiesUiState.Success -> H19RecyclerView.RecyclerState.SuccessState
        ChallengeBuddiesUiState.FooterLoading -> H19RecyclerView.RecyclerState.FooterLoadingState
        ChallengeBuddiesUiState.EndOfPagination -> H19RecyclerView.RecyclerState.SuccessState
    }

@AndroidEntryPoint
class ChallengeBuddiesLeaderboardFragment : Hilt_ChallengeBuddiesLeaderboardFragment<FragmentChallengeBuddiesLeaderboardBinding>() {

    private val viewModel: ChallengeBuddiesLeaderboardViewModel by viewModels()

    /**
     * Built lazily on first use in onViewCreated; the click callback gets a user public id and
     * opens the profile tagged as coming from the leaderboard.
     */
    private val leaderboardAdapter by lazy {
        ChallengeLeaderboardAdapter {
            startActivity(
                UserProfileActivity.buildStartIntent(
                    context = requireContext(),
                    userPublicId = it,
                    fromScreen = UserProfileFromScreen.CHALLENGES_LEADERBOARD
                )
            )
        }
    }

    /**
     * requireArguments throws if the fragment has no arguments, so it should come from
     * newInstance; a null id here only reaches the error log text.
     */
    private val challengePublicId by lazy { requireArguments().getString(EXTRA_CHALLENGE_BUDDIES_CHALLENGE_ID) }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChallengeBuddiesLeaderboardBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            challengeBuddiesRecyclerView.setAdapter(leaderboardAdapter)
            // Inflated with no parent; its root becomes the recycler's empty view, shown for the
            // EmptyState that Empty maps to.
            GenericDs19EmptyContainerBinding.inflate(layoutInflater).apply {
                emptyContainerPrimaryMessage.text =
                    getString(R.string.challenges_buddies_noBuddies)
                emptyContainerSecondaryMessage.text =
                        getString(R.string.challenges_buddies_noBuddies_description)
            }.root.let {
                challengeBuddiesRecyclerView.setEmptyView(it)
            }
            // Clears alertEndOfListListener before asking for the next page; the Success branch
            // calls resumeScrollEndListeners once a page arrives.
            challengeBuddiesRecyclerView.addEndOfScrollListener {
                alertEndOfListListener = false
                viewModel.loadNextPage()
            }
            challengeBuddiesRecyclerView.setBottomPaddingWithInsets()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view lifecycle is at least CREATED, and restarts if it comes back
            // after dropping below that.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels an unfinished handler when a newer state arrives, so only
                // the latest state is applied.
                viewModel.buddiesUiState.collectLatest {
                    setBuddiesLeaderboardState(it)
                }
            }
        }
    }

    private fun setBuddiesLeaderboardState(uiState: ChallengeBuddiesUiState) {
        binding.challengeBuddiesRecyclerView.setState(uiState.toRecyclerViewState())
        val isError = uiState is ChallengeBuddiesUiState.Error
        // The error panel sits outside the recycler, so it is shown only for Error and hidden for
        // every other state.
        binding.errorContainer.root.isVisible = isError
        when (uiState) {
            is ChallengeBuddiesUiState.Success -> {
                leaderboardAdapter.submitList(uiState.items)
                binding.challengeBuddiesRecyclerView.resumeScrollEndListeners()
            }
            is ChallengeBuddiesUiState.Error -> {
                Log.e("Error getting challenge $challengePublicId buddies", uiState.exception)
                binding.errorContainer.errorTitle.text = uiState.exception.displayMessage(requireContext())
                // The listener is replaced on each Error; retry empties the adapter and calls
                // requestBuddies instead of loadNextPage.
                binding.errorContainer.buttonTryAgain.setOnClickListener {
                    leaderboardAdapter.submitList(emptyList())
                    viewModel.requestBuddies()
                }
            }
            else -> {
                // no-op.
            }
        }
    }

    companion object {
        const val EXTRA_CHALLENGE_BUDDIES_CHALLENGE_ID = "extra_challengeBuddiesChallengeId"

        /**
         * Stores the id under the same key that challengePublicId reads back.
         */
        fun newInstance(challengeId: String) = ChallengeBuddiesLeaderboardFragment().apply {
            arguments = bundleOf(EXTRA_CHALLENGE_BUDDIES_CHALLENGE_ID to challengeId)
        }
    }
}
