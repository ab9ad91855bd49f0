/*
 * Runs the better-ball side game setup screen, with two team lists of players, add-player buttons
 * and team names that can be edited. Round players and matchup from the activity-wide
 * SideGamesViewModel go into BetterBallViewModel.setup. Its view state fills both adapters and
 * team headers, and its UpdateSideGame side effects pass the new creation request back to the
 * parent. User actions reach the view model through fragment results, dialog callbacks and adapter
 * clicks. setupViews runs before setupFlows, so both adapters already have their data observers
 * when the first list is submitted.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.braze.support.ifNonEmpty
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.fragments.NavigationSpec
import com.dramebex.hole19.databinding.FragmentBetterBallBinding
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameConfiguration
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesPlayersBottomSheet
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesViewModel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.RoundSetupPlayersListAdapter
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.setOnClickListener
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class BetterBallFragment : Hilt_BetterBallFragment<FragmentBetterBallBinding>() {
    object Navigation : NavigationSpec()

    @Serializable
    data object Route

    /**
     * The view model is scoped to this fragment, while parentViewModel is scoped to the activity
     * and shared with anything else there that uses SideGamesViewModel.
     */
    private val viewModel: BetterBallViewModel by viewModels()
    private val parentViewModel: SideGamesViewModel by activityViewModels()

    /**
     * The adapters live as long as the fragment, not its view, so the same instances are
     * reattached and observed each time the view is created. Each adapter's click callback carries
     * its own team label.
     */
    private val firstTeamPlayersAdapter by lazy { roundPlayersListAdapter(TeamLabel.TEAM_A) }
    private val secondTeamPlayersAdapter by lazy { roundPlayersListAdapter(TeamLabel.TEAM_B) }

    /**
     * Supplies maximumPlayersPerTeam, which caps when an add-player button is shown.
     */
    val configuration: SideGameConfiguration = SideGameType.BETTER_BALL.configuration

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBetterBallBinding {
        return FragmentBetterBallBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupFlows()

        // The team name dialog returns the new name and an isTeamA flag in one bundle. Only a
        // non-empty name reaches setTeamName, so dismissing with no name keeps the current one.
        setFragmentResultListener("result_teamName") { _, bundle ->
            val teamName = bundle.getString("result_teamName")

            teamName.ifNonEmpty {
                viewModel.setTeamName(it, bundle.getBoolean("result_isTeamA"))
            }
        }
    }

    private fun setupFlows() {
        val viewStateFlow = viewModel.viewState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects while the view lifecycle is at least CREATED, so collection stops when the
            // view is destroyed. collectLatest drops work for a state that a newer one replaces.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewStateFlow.collectLatest { viewState ->
                    firstTeamPlayersAdapter.submitList(viewState.teamA?.participants?.map { it.player })
                    secondTeamPlayersAdapter.submitList(viewState.teamB?.participants?.map { it.player })

                    // A header falls back to the default team title when the team or its name is
                    // null.
                    binding.teamAHeader.setTeamName(
                        viewState.teamA?.teamName ?: getString(R.string.round_teamA_title))
                    binding.teamBHeader.setTeamName(
                        viewState.teamB?.teamName ?: getString(R.string.round_teamB_title))
                }
            }
        }

        val sideEffectsFlow = viewModel.sideEffects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // UpdateSideGame is the only side effect handled, and it is forwarded unchanged to
                // the parent view model.
                sideEffectsFlow.collectLatest {
                    when (it) {
                        is BetterBallSideEffect.UpdateSideGame -> {
                            parentViewModel.onCreationRequestUpdated(it.request)
                        }
                    }
                }
            }
        }

        // setup reruns only when the round players or matchup change. For example, a parent
        // emission that differs only in other fields gives an equal Pair and is skipped.
        val parentViewState = parentViewModel.viewState.distinctUntilChangedBy {
            Pair(it.roundPlayers, it.matchup)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                parentViewState.collectLatest {
                    viewModel.setup(it.roundPlayers, it.matchup)
                }
            }
        }
    }

    private fun setupViews() {
        setupTeamsList(binding)

        binding.teamAHeader.setOnTeamNameClick { changeTeamName(true) }
        binding.teamBHeader.setOnTeamNameClick { changeTeamName(false) }
    }

    /**
     * The header's current text, either the custom name or the default title, prefills the dialog.
     * The dialog is shown on parentFragmentManager, the same manager setFragmentResultListener
     * listens on, so its result comes back here.
     */
    private fun changeTeamName(isTeamA: Boolean) {
        val teamName =
            if (isTeamA) binding.teamAHeader.teamName else binding.teamBHeader.teamName
        val fragment = ChangeTeamNameDialog.newInstance(currentTeamName = teamName, isTeamA = isTeamA)
        fragment.launch(parentFragmentManager)
    }

    /**
     * The main player cannot be removed. Tapping any other player asks for confirmation first.
     */
    private fun roundPlayersListAdapter(teamLabel: TeamLabel) =
        RoundSetupPlayersListAdapter { player, _, _, _ ->
            if (!player.isMainPlayer) {
                showRemovePlayerDialog(player, teamLabel)
            }
        }

    private fun setupTeamsList(binding: FragmentBetterBallBinding) {
        // The position arguments are ignored, and both teams' buttons are recomputed on any
        // change. This matters because canAddPlayers for one team may depend on the other team's
        // list. For example, with a maximum of 2, a team showing 2 players hides its button even
        // if canAddPlayers returns true.
        val updatePlayersAddedState: (
            positionStart: Int,
            itemCount: Int
        ) -> Unit = { positionStart, itemCount ->
            val canAddTeamAPlayer = viewModel.canAddPlayers(TeamLabel.TEAM_A) &&
                    firstTeamPlayersAdapter.itemCount < configuration.maximumPlayersPerTeam
            binding.addPlayerTeam1.root.setVisible(canAddTeamAPlayer)

            val canAddTeamBPlayer = viewModel.canAddPlayers(TeamLabel.TEAM_B) &&
                    secondTeamPlayersAdapter.itemCount < configuration.maximumPlayersPerTeam
            binding.addPlayerTeam2.root.setVisible(canAddTeamBPlayer)
        }

        binding.addPlayerTeam1.setOnClickListener { showPlayerSelection(TeamLabel.TEAM_A) }
        binding.firstTeamPlayersList.adapter = firstTeamPlayersAdapter
        // Only inserts and removes change the item count, so changed and moved events do nothing.
        val firstTeamObserver = object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updatePlayersAddedState(positionStart, itemCount)

            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updatePlayersAddedState(positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {

            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            }
        }
        firstTeamPlayersAdapter.registerAdapterDataObserver(firstTeamObserver)

        binding.addPlayerTeam2.setOnClickListener { showPlayerSelection(TeamLabel.TEAM_B) }
        binding.secondTeamPlayersList.adapter = secondTeamPlayersAdapter
        val secondTeamObserver = object : RecyclerView.AdapterDataObserver() {

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updatePlayersAddedState(positionStart, itemCount)

            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updatePlayersAddedState(positionStart, itemCount)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {

            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            }
        }
        secondTeamPlayersAdapter.registerAdapterDataObserver(secondTeamObserver)

        // The adapters outlive the view. Without removing these observers when the view is
        // destroyed, each new view would add another observer that still holds the old binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                firstTeamPlayersAdapter.unregisterAdapterDataObserver(firstTeamObserver)
                secondTeamPlayersAdapter.unregisterAdapterDataObserver(secondTeamObserver)
            }
        })
    }

    /**
     * The listener is registered again each time the sheet opens, replacing the previous one for
     * the same key. The result is therefore applied to the team whose add button was tapped most
     * recently.
     */
    private fun showPlayerSelection(teamLabel: TeamLabel) {
        SideGamesPlayersBottomSheet.newInstance(
            players = viewModel.getAvailablePlayers(teamLabel)
        ).show(parentFragmentManager)

        setFragmentResultListener("request_playerSelectionRequest") { _, bundle ->
            val result = SideGamesPlayersBottomSheet.getSelectedPlayer(bundle)
            // The sheet can report either an added or a removed player, and this routes the player
            // to the matching view model call.
            if (result.isAdded) {
                viewModel.onPlayerAdded(result.player, teamLabel)
            } else {
                viewModel.onPlayerRemoved(result.player, teamLabel)
            }
        }
    }

    private fun showRemovePlayerDialog(
        player: EditableRoundPlayer,
        teamLabel: TeamLabel
    ) {
        // Only the positive button removes the player. The negative button just closes the dialog,
        // which is shown on childFragmentManager.
        H19AlertDialog.Builder()
            .title(R.string.round_multiplayer_removePlayer)
            .message(R.string.side_game_remove_player_message)
            .positiveButton(R.string.round_multiplayer_removePlayer) { viewModel.onPlayerRemoved(player, teamLabel) }
            .negativeButton(R.string.side_game_keep_player)
            .dangerousButtonStyle()
            .show(childFragmentManager)
    }
}
