/*
 * Hosts the score input of one hole. In team based shared play it builds two team views in code
 * and reports each team's score and concede choice to the view model. In other modes it adds a
 * SimpleInputFragment child and, once that child's view exists, binds its fields and player row to
 * the view model. In both modes it watches the views state for the leaderboard button and handles
 * the side effect that opens the leaderboard.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.databinding.FragmentScoreInputBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.gamemodes.SharedTeamScoreInputView
import com.dramebex.hole19.ui.rounds.play.input.models.SharedTeamScoresUi
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.SharedTeamUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.shared.domain.models.round.SimpleInputUpdatedField
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The score input page of a hole. Team based shared play enters one score per team here, with
 * pick-up and (in match play) concede; every other mode hosts the simple input of the hole. The
 * leaderboard button shows when the round has one.
 */
@AndroidEntryPoint
class ScoreInputFragment : Hilt_ScoreInputFragment<FragmentScoreInputBinding>() {

    companion object {
        /**
         * The hole and mode travel as arguments so a recreated fragment can rebuild args; an
         * instance made without them fails when args is first read.
         */
        fun newInstance(holeId: HoleId, gameMode: RoundGameMode) = ScoreInputFragment().apply {
            arguments = ScoreInputArgs(holeId, gameMode).toBundle()
        }
    }

    private val viewModel: ScoreInputViewModel by viewModels()

    private val args: ScoreInputArgs by lazy { ScoreInputArgs.fromBundle(requireArguments()) }

    /**
     * Set only by setupTeamViews and cleared in onDestroyView, so the setters below do nothing
     * outside team mode or once the view is gone.
     */
    private var myTeamView: SharedTeamScoreInputView? = null
    private var opponentTeamView: SharedTeamScoreInputView? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentScoreInputBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hole's simple input shows this view model's score of the user and reports the user's edits to it
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                // With recursive false this sees only direct children, including a
                // SimpleInputFragment the manager restores after recreation, when onViewCreated
                // skips its commit.
                if (f is IndividualScoreInputRenderer) bindUserInput(f, f.viewLifecycleOwner)
            }
        }, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.leaderboardButton.setOnClickListener { viewModel.navigateToLeaderboard() }

        // Team mode adds no child fragment, so bindUserInput is never reached in it.
        if (args.gameMode.isTeamBasedSharedPlay) {
            setupTeamViews()
            viewLifecycleOwner.lifecycleScope.launch {
                ScoreInputMatchupStateBinding(this@ScoreInputFragment, Lifecycle.State.STARTED, viewModel.teamMatchup, this@ScoreInputFragment)()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                ScoreInputTeamScoresBinding(this@ScoreInputFragment, Lifecycle.State.STARTED, viewModel.teamMatchupScores, this@ScoreInputFragment)()
            }
        } else if (savedInstanceState == null) {
            // On recreation the manager restores the child with its state, so the commit runs only
            // on first creation.
            childFragmentManager.commit {
                replace(R.id.scoreInputFragmentContainer, SimpleInputFragment.newInstance(args.holeId, args.gameMode))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ScoreInputLifecycleBinding(this@ScoreInputFragment, Lifecycle.State.STARTED, viewModel.viewsState, this@ScoreInputFragment)()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED, so this collector opens no leaderboard while
            // the page is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sideEffects.collectLatest { effect ->
                    when (effect) {
                        is ScoreInputSideEffect.NavigateToLeaderboard -> startActivity(
                            LeaderboardActivity.buildIntent(
                                requireContext(),
                                LeaderboardsFromScreen.INPUT,
                                localRoundId = effect.roundId,
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released before super so the team views of a destroyed view hierarchy are neither kept
        // nor updated by later matchup or score values.
        myTeamView = null
        opponentTeamView = null
        super.onDestroyView()
    }

    /**
     * The child's view lifecycle owner is used, so these collectors end with the child's view
     * rather than with this fragment's.
     */
    private fun bindUserInput(renderer: IndividualScoreInputRenderer, owner: LifecycleOwner) {
        val fields = renderer.scoreInputFieldsLayout
        val player = renderer.playerLayout
        fields.scoreInputListener = viewModel::updateUserScore
        // The pick-up switch's value goes to the view model as a SCRATCHED update, next to the
        // field edits above.
        player.setPickUpListener { viewModel.updateUserScore(SimpleInputUpdate(SimpleInputUpdatedField.SCRATCHED, it)) }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched on its own because the collectLatest below does not return while
                // collecting; a null userInfo leaves the player row unchanged.
                launch {
                    viewModel.viewsState.collectLatest { state -> state.userInfo?.let { player.setUserInfo(it.fullName, it.avatarUrl) } }
                }
                // Each emission pushes the full set of input, visibility and operability values,
                // not only the ones that changed.
                viewModel.scoreInputData.collectLatest { ui ->
                    fields.setHoleInput(ui.rawHoleInput, ui.scratchedStrokes, ui.strokesLabel)
                    fields.setExtraInputFieldsVisibility(ui.areExtraFieldsVisible)
                    fields.setFairwaysVisibility(ui.areFairwaysVisible)
                    fields.setFairwaysEnabled(ui.areFairwaysEnabled)
                    fields.setGirSwitchOperability(ui.girOperability)
                    fields.setSandSaveSwitchOperability(ui.sandSaveOperability)
                    fields.setUpAndDownSwitchOperability(ui.upAndDownOperability)
                    player.setPickUpSwitchVisibility(ui.isPickUpVisible)
                    player.updatePickUpView(ui.rawHoleInput.scratched)
                    player.setUserScore(ui.userScore, ui.isStableford)
                }
            }
        }
    }

    /**
     * The user's team above, the opposing team below; each reports its own score.
     */
    private fun setupTeamViews() {
        val teams = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val myTeam = SharedTeamScoreInputView(requireContext())
        val opponentTeam = SharedTeamScoreInputView(requireContext())
        teams.addView(myTeam)
        teams.addView(opponentTeam)
        binding.viewContainer.addView(teams)
        // The team views are added to the view container, and the child container stays hidden
        // because team mode puts no fragment in it.
        binding.scoreInputFragmentContainer.isVisible = false

        // Each view reports its strokes and scratched state with a flag that tells the view model
        // which team it is.
        myTeam.onScoreChanged { strokes, scratched -> viewModel.updateTeamScore(strokes, scratched, isMyTeam = true) }
        opponentTeam.onScoreChanged { strokes, scratched -> viewModel.updateTeamScore(strokes, scratched, isMyTeam = false) }
        myTeamView = myTeam
        opponentTeamView = opponentTeam
    }

    /**
     * The collector of the views state: the leaderboard button shows only when the round has a
     * leaderboard.
     */
    fun scoreInputLatestCollector(): suspend (Any?) -> Unit = { state ->
        if (state is ScoreInputViewsState) {
            // Values of any other type pass through without effect.
            binding.leaderboardButton.isVisible = state.showLeaderboardButton
        }
    }

    /**
     * The user's team is required. When the opponent team is missing, its view is still bound,
     * with no team and with the label opposite the user's team label.
     */
    fun setMatchupState(state: SharedTeamScoreInputMatchupState) {
        val myTeam = state.teams.myTeam
        val opponentTeam = state.teams.opponentTeam
        myTeamView?.bindTeam(myTeam, myTeam.teamLabel, state)
        opponentTeamView?.bindTeam(opponentTeam, opponentTeam?.teamLabel ?: myTeam.teamLabel.opposite(), state)
    }

    /**
     * The concede button shows only in match play; the conceded state and the concede callback are
     * both keyed by the label passed in, including a label derived for a missing opponent.
     */
    private fun SharedTeamScoreInputView.bindTeam(
        team: SharedTeamUi.Team?,
        teamLabel: TeamLabel,
        state: SharedTeamScoreInputMatchupState,
    ) = bind(
        team = team,
        shouldShowPickup = state.isPickupVisible,
        teamLabel = teamLabel,
        shouldShowConcedeHoleButton = state.isMatchplay,
        isHoleConceded = state.isConcededByTeamLabel(teamLabel),
        onHoleIsConcededCallback = { isConceded -> viewModel.concedeHole(isConceded, teamLabel) },
    )

    /**
     * A missing opponent score leaves the opponent view showing whatever it last had.
     */
    fun setTeamMatchupScores(scores: SharedTeamScoresUi) {
        myTeamView?.setTeamScore(scores.myTeam)
        scores.opponentTeam?.let { opponentTeamView?.setTeamScore(it) }
    }
}
