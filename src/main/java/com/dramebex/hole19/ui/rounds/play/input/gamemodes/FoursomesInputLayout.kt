/*
 * Shows two FoursomesInputView panels, one per match-play team, and links them to an injected
 * presenter that holds the scoring logic. The override methods implement
 * FoursomesInputLayoutPresenterView. Through them the presenter binds each team's two players,
 * pushes per-team UI state and refreshes both team score labels. User taps on the strokes, pick-up
 * and concede controls flow the other way, into presenter calls. Call start() after construction:
 * it attaches the control listeners and then asks the presenter to load the teams.
 */
package com.dramebex.hole19.ui.rounds.play.input.gamemodes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.databinding.LayoutFoursomesBinding
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel.PLAYER_A1
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel.PLAYER_A2
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel.PLAYER_B1
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel.PLAYER_B2
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel.TEAM_A
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel.TEAM_B
import javax.inject.Inject

@AndroidEntryPoint
class FoursomesInputLayout constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_FoursomesInputLayout(context, attrs), FoursomesInputLayoutPresenterView {

    @Inject
    lateinit var presenter: FoursomesInputLayoutPresenter

    /**
     * Passing this as the parent adds the inflated children to this LinearLayout, which the init
     * block then stacks vertically.
     */
    private val binding = LayoutFoursomesBinding.inflate(LayoutInflater.from(context), this)

    init {
        // In layout preview the injected presenter is never touched, so the view can still render
        // there.
        if (!isInEditMode) {
            presenter.view = this
        }
        orientation = VERTICAL
    }

    /**
     * The map must contain both PLAYER_A1 and PLAYER_A2, otherwise the !! throws a
     * NullPointerException.
     */
    override fun bindTeamA(team: Map<MatchplayPlayerLabel, MultiplayerUi>) {
        val a1 = team[PLAYER_A1]!!
        val a2 = team[PLAYER_A2]!!
        getFoursomeView(TEAM_A).bindPlayers(a1, a2)
    }

    override fun bindTeamB(team: Map<MatchplayPlayerLabel, MultiplayerUi>) {
        val b1 = team[PLAYER_B1]!!
        val b2 = team[PLAYER_B2]!!
        getFoursomeView(TEAM_B).bindPlayers(b1, b2)
    }

    /**
     * The when covers both team labels, so it needs no else branch.
     */
    fun getFoursomeView(team: MatchplayTeamLabel): FoursomesInputView {
        return when (team) {
            TEAM_A -> binding.teamAFoursomeInputView
            TEAM_B -> binding.teamBFoursomeInputView
        }
    }

    fun setHoleSequence(holeSequence: Int) {
        presenter.setHoleSequence(holeSequence)
    }

    /**
     * isScratched drives both the pick-up and the scratched rendering. Pick-up is set first
     * because updateScratchedState then hides the pick-up view whenever the team is scratched.
     */
    override fun setTeamAUiState(uiState: FoursomesTeamUiState.TeamA) {
        with(binding) {
            teamAFoursomeInputView.updatePickupState(uiState.isScratched)
            teamAFoursomeInputView.updateScratchedState(uiState.isScratched, uiState.scratchedStrokes)
            teamAFoursomeInputView.updateConcededState(uiState.isConceded)
            teamAFoursomeInputView.updateScoreState(uiState.strokes, uiState.strokesLabel)
            teamAFoursomeInputView.setStrokesButtonVisibility(uiState.areStrokesVisible)
            teamAFoursomeInputView.setPickupButtonVisibility(uiState.isPickupVisible)
            teamAFoursomeInputView.setPlayersScore(uiState.playersScore)
        }
    }

    /**
     * Team B reads most values from the nested data object. simpleInputStrokesLabelUi must be
     * non-null or the !! throws.
     */
    override fun setTeamBUiState(uiState: FoursomesTeamUiState.TeamB) {
        with(binding) {
            with(uiState.data) {
                teamBFoursomeInputView.updatePickupState(scratched)
                teamBFoursomeInputView.updateConcededState(uiState.isConceded)
                teamBFoursomeInputView.updateScratchedState(scratched, scratchedStrokes)
                teamBFoursomeInputView.updateScoreState(strokes, simpleInputStrokesLabelUi!!)
                teamBFoursomeInputView.setStrokesButtonVisibility(uiState.areStrokesVisible)
                teamBFoursomeInputView.setPickupButtonVisibility(uiState.isPickupVisible)
                teamBFoursomeInputView.setPlayersScore(uiState.playersScore)
            }
        }
    }

    /**
     * A null score hides that team's score badge instead of showing empty text.
     */
    override fun updateTeamScores(scoreA: String?, scoreB: String?) {
        binding.teamAFoursomeInputView.updateTeamScoreLabel(scoreA)
        binding.teamBFoursomeInputView.updateTeamScoreLabel(scoreB)
    }

    fun setTeamName(name: String, team: MatchplayTeamLabel) {
        getFoursomeView(team).setTeamName(name)
    }

    /**
     * The two teams are wired differently. Team A sends pick-up changes to processPickUpUpdate
     * with only the flag, while Team B sends them through processUpdate together with the current
     * stroke count.
     */
    fun start() {
        binding.teamAFoursomeInputView.also { view ->
            view.addStrokesButtonListener { strokes, state ->
                presenter.processUpdate(TEAM_A, strokes, state)
            }

            // Picking up hides the strokes counter, and un-picking shows it again.
            view.addPickupButtonListener { _, state ->
                presenter.processPickUpUpdate(state)
                view.setStrokesButtonVisibility(!state)
            }

            // The presenter is told first, and then the button is redrawn locally with the same
            // flag.
            view.setConcedeHoleListener {
                presenter.onHoleConceded(isConceded = it, teamLabel = TeamLabel.TEAM_A)
                view.updateConcededState(it)
            }
        }
        binding.teamBFoursomeInputView.also { view ->
            view.addStrokesButtonListener { strokes, state ->
                presenter.processUpdate(TEAM_B, strokes, state)
            }

            // Here a pick-up is reported like a strokes change: the stroke count passed in is
            // whatever the counter currently shows.
            view.addPickupButtonListener { strokes, state ->
                presenter.processUpdate(TEAM_B, strokes, state)
                view.setStrokesButtonVisibility(!state)
            }

            view.setConcedeHoleListener {
                presenter.onHoleConceded(isConceded = it, teamLabel = TeamLabel.TEAM_B)
                view.updateConcededState(it)
            }
        }
        // The load is requested only after every listener on both panels is attached.
        presenter.loadTeamsAndPopulateView()
    }
}
