/*
 * Shows the user's buddies in a paged list whose taps go back to the host activity as fragment
 * results. The fragment's own AddBuddiesViewModel loads the pages and reports loading, errors and
 * the end of the list. The activity-scoped AddPlayerViewModel holds the players already picked.
 * The fragment passes those picked buddies down into its own view model, so rows show as added.
 * All three collections run on the view lifecycle and end when the view is destroyed.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.buddies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.PlayerOrigin
import com.dramebex.hole19.analytics.PlayerType
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentAddPlayerBuddiesBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerViewModel
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayersListAdapter
import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.social.friends.InviteFriendDelegateFactory
import com.dramebex.hole19.ui.social.friends.InviteFriendUiDelegate
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.lists.H19RecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The buddies tab of the add player screen: the user's play buddies, page by page, each added (or
 * removed again) with one tap. Without buddies it offers to invite friends.
 */
@AndroidEntryPoint
class AddBuddiesFragment : Hilt_AddBuddiesFragment<FragmentAddPlayerBuddiesBinding>() {

    /**
     * Set by injection in onAttach. It is first read when inviteFriendDelegate is built lazily.
     */
    @Inject
    lateinit var inviteFriendDelegateFactory: InviteFriendDelegateFactory

    /**
     * Scoped to this fragment. The activityViewModels one below is the same instance
     * AddPlayerActivity uses, so both see the same picked players.
     */
    val viewModel by viewModels<AddBuddiesViewModel>()
    private val activityViewModel by activityViewModels<AddPlayerViewModel>()

    /**
     * Registered as a property initializer so it exists before the fragment is created. It
     * forwards the returned result to the invite delegate.
     */
    private val inviteFriendLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        inviteFriendDelegate.onActivityResult(it)
    }

    /**
     * Built on first use, after injection, so the factory is ready. The launcher above must exist
     * by then.
     */
    private val inviteFriendDelegate: InviteFriendUiDelegate by lazy {
        inviteFriendDelegateFactory.create(
            lifecycleScope,
            inviteFriendLauncher,
            OutboundShareFromScreen.ROUND_SETUP_ADD_PLAYERS,
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAddPlayerBuddiesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap is tracked as silent when the row is already added, which happens when the tap
        // removes it. The tapped player is then sent under RESULT_NEW_PLAYER_ADDED, the key
        // AddPlayerActivity listens on. The activity decides whether to add or remove.
        val adapter = AddPlayersListAdapter(
            displayFriendIndicator = true,
            onPlayerAdd = { player, _ ->
                activityViewModel.trackPlayerAdded(
                    silent = player.isAdded,
                    origin = PlayerOrigin.BUDDIES,
                    type = PlayerType.BUDDY,
                )
                parentFragmentManager.setFragmentResult(
                    AddPlayerActivity.RESULT_NEW_PLAYER_ADDED,
                    bundleOf(AddPlayerActivity.RESULT_NEW_PLAYER_ADDED to player)
                )
            }
        )
        binding.buddyList.setAdapter(adapter)
        // Each time the list reaches its end it asks for the next page, until NoMoreConnections
        // pauses this listener.
        binding.buddyList.addEndOfScrollListener { viewModel.loadNextPage() }

        // Empty state for a user without buddies. Its button shares an invite link through the
        // delegate.
        with(binding.noBuddiesLayout) {
            primaryMessage.setText(R.string.addPlayer_buddies_empty_title)
            secondaryMessage.setText(R.string.addPlayer_buddies_empty_description)
            actionButton.setText(R.string.addPlayer_buddies_empty_invite)
            actionButton.setOnClickListener { inviteFriendDelegate.shareInviteLink(requireContext()) }
        }

        // The players picked on the add player screen show as added here.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only NewPlayer.Buddy entries are passed down, so guests picked on the other tab
            // don't affect this list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                activityViewModel.newPlayers.collectLatest { newPlayers ->
                    viewModel.setSelectedBuddies(newPlayers.players.filterIsInstance<NewPlayer.Buddy>())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Loading shows the list's loading state. Success submits the rows, and an empty
                // list shows the no buddies layout instead.
                viewModel.viewState.collectLatest { state ->
                    when (state) {
                        AddBuddiesViewState.Loading -> binding.buddyList.setState(H19RecyclerView.RecyclerState.LoadingState)
                        is AddBuddiesViewState.Success -> {
                            adapter.submitList(state.players)
                            binding.buddyList.setState(H19RecyclerView.RecyclerState.SuccessState)
                            binding.noBuddiesLayout.root.isVisible = state.players.isEmpty()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { effect ->
                    when (effect) {
                        // No more pages to load, so the end of scroll listener stops requesting
                        // them.
                        AddBuddiesSideEffect.NoMoreConnections -> binding.buddyList.pauseScrollEndListeners()
                        is AddBuddiesSideEffect.ShowError -> ToastUtils.showErrorToast(effect.isNoConnection)
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_ADDED_PLAYERS = "ARG_ADDED_PLAYERS"

        /**
         * The players are copied into an ArrayList so the bundle can store them. getAddedPlayers
         * reads them back under the same key.
         */
        fun newInstance(roundPlayers: List<EditableRoundPlayer>) = AddBuddiesFragment().apply {
            arguments = bundleOf(ARG_ADDED_PLAYERS to ArrayList(roundPlayers))
        }

        /**
         * The players already in the round; the fragment's arguments seed the view model's
         * SavedStateHandle.
         */
        fun getAddedPlayers(savedStateHandle: SavedStateHandle): List<EditableRoundPlayer> =
            savedStateHandle.get<ArrayList<EditableRoundPlayer>>(ARG_ADDED_PLAYERS).orEmpty()
    }
}
