/*
 * Shows a paged leaderboard for one challenge, whose public id comes from the fragment arguments.
 * When the view is created, it sets up the recycler view with an adapter, an empty view and an
 * end-of-scroll listener that asks the view model for the next page. It then collects the view
 * model's UI state while the view lifecycle is at least CREATED. Each state first sets the
 * recycler state and which containers are visible. An error then shows a message with a retry
 * button, and a success submits the items and re-enables the scroll-end listeners.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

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
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentChallengeLeaderboardBinding
import com.dramebex.hole19.databinding.GenericDs19EmptyContainerBinding
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.toGone
import hole19.ui.widgets.lists.H19RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for a challenge leaderboard.
 */
@AndroidEntryPoint
class ChallengeLeaderboardFragment :
    Hilt_ChallengeLeaderboardFragment<FragmentChallengeLeaderboardBinding>() {

    val viewModel: ChallengeLeaderboardViewModel by viewModels()

    /**
     * Each row tap gives a user id, and that user's profile opens with CHALLENGES_LEADERBOARD as
     * the source screen.
     */
    private val leaderboardAdapter: ChallengeLeaderboardAdapter by lazy {
        ChallengeLeaderboardAdapter { userId ->

            val intent =
                UserProfileActivity.buildStartIntent(
                    requireContext(),
                    userId,
                    UserProfileFromScreen.CHALLENGES_LEADERBOARD,
                )

            startActivity(intent)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChallengeLeaderboardBinding.inflate(inflater, container, false)

    /**
     * The !! throws if the fragment was built without this argument, so create it through
     * newInstance. It is first read only when an Error state is logged.
     */
    private val challengePublicId: String by lazy {
        requireArguments().getString(EXTRA_LEADERBOARD_CHALLENGE_PUBLIC_ID)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leaderboardRecyclerView.apply {
            setAdapter(leaderboardAdapter)

            val ds19EmptyView = GenericDs19EmptyContainerBinding
                .inflate(layoutInflater, null, false)

            // Hiding the secondary message leaves only the primary message in the empty view.
            ds19EmptyView.emptyContainerSecondaryMessage.toGone()

            setEmptyView(ds19EmptyView.root)

            addEndOfScrollListener {
                // This listener is turned off before the next page is requested, and
                // resumeScrollEndListeners turns it back on on each Success.
                alertEndOfListListener = false
                viewModel.loadNextPage()
            }

            setBottomPaddingWithInsets()
        }

        val leaderboardUiState = viewModel.leaderboardUiState

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view is stopped, so states that arrive in
            // the background are still applied.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                leaderboardUiState.collectLatest { setLeaderboardState(it) }
            }
        }
    }

    /**
     * Show the ui elements for the current given state
     *
     * @param state   The current state
     */
    fun renderScreenVisibility(state: LeaderboardDetailsUiState) {
        // Empty falls through with no recycler state change, so the recycler keeps whatever state
        // it had last.
        when (state) {
            is LeaderboardDetailsUiState.Loading -> {
                binding.leaderboardRecyclerView.setState(H19RecyclerView.RecyclerState.LoadingState)
            }

            is LeaderboardDetailsUiState.Paging -> {
                binding.leaderboardRecyclerView.setState(H19RecyclerView.RecyclerState.FooterLoadingState)
            }

            is LeaderboardDetailsUiState.Success -> {
                binding.leaderboardRecyclerView.setState(H19RecyclerView.RecyclerState.SuccessState)
            }

            is LeaderboardDetailsUiState.Error -> {
                binding.leaderboardRecyclerView.setState(H19RecyclerView.RecyclerState.ErrorState)
            }

            is LeaderboardDetailsUiState.Empty -> {
                // The empty state leaves the recycler state unchanged
            }
        }

        // The list is hidden for Error and Empty. For Empty the error container is hidden too.
        binding.leaderboardRecyclerView.isVisible =
            state is LeaderboardDetailsUiState.Loading ||
                state is LeaderboardDetailsUiState.Paging ||
                state is LeaderboardDetailsUiState.Success

        binding.errorContainer.root.isVisible =
            state is LeaderboardDetailsUiState.Error
    }

    fun scrollToTop() {
        binding.leaderboardRecyclerView.scrollToFirst()
    }

    /**
     * Update the UI given the current state of the leaderboard details page. Show/hide
     * loading indicator and display data if available.
     *
     * @param state   The current state of [LeaderboardDetailsUiState]
     */
    private fun setLeaderboardState(state: LeaderboardDetailsUiState) {

        // UI should be updated before anything else
        renderScreenVisibility(state)

        // Returning early leaves the adapter's current items in place until the user taps retry.
        if (state is LeaderboardDetailsUiState.Error) {
            Log.e("Error getting challenge $challengePublicId leaderboards", state.exception)

            binding.errorContainer.errorTitle.text =
                state.exception.displayMessage(requireContext())

            // Each Error emission replaces the previous click listener. The retry clears the list
            // first, so old rows are not shown while the first page reloads.
            binding.errorContainer.buttonTryAgain.setOnClickListener {
                leaderboardAdapter.submitList(emptyList())
                viewModel.requestLeaderboardItems()
            }

            return
        }

        // Loading, Paging and Empty submit nothing, so the adapter keeps its current list through
        // those states.
        if (state is LeaderboardDetailsUiState.Success) {
            leaderboardAdapter.submitList(state.items)
            binding.leaderboardRecyclerView.resumeScrollEndListeners()
        }
    }

    companion object {

        /**
         * This is the bundle key that newInstance writes and challengePublicId reads back.
         */
        const val EXTRA_LEADERBOARD_CHALLENGE_PUBLIC_ID = "challengePublicId"

        /**
         *  Factory method for creating a new instance of this fragment
         * @param challengePublicId The public id of the challenge
         * @return  A new instance of fragment
         * [ChallengeLeaderboardFragment]
         */
        fun newInstance(challengePublicId: String): ChallengeLeaderboardFragment {
            return ChallengeLeaderboardFragment().apply {
                arguments = bundleOf(
                    EXTRA_LEADERBOARD_CHALLENGE_PUBLIC_ID to challengePublicId
                )
            }
        }
    }
}
