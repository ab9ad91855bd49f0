/*
 * Renders the better-ball score input for one hole, which includes the user's team, an optional
 * opposing team, concede buttons in matchplay, and a mid-round ad. setup hands the injected
 * presenter this view and the hole id, and onAttachedToWindow then starts the presenter.
 * setMatchupState and setTeamsScore implement BetterBallScoreInputPresenter.View, and each
 * setMatchupState call redraws the concede buttons, then the user's team, then the opponent, all
 * from one snapshot. Detaching stops the presenter, and the ad composition is disposed along with
 * it.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.common.ads.compose.AdLoadState
import com.dramebex.hole19.common.ads.compose.rememberReachCampaignAdState
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.ads.midRoundAdSlot
import com.dramebex.hole19.databinding.ViewScoreInputBetterBallBinding
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.IndividualScoreInputRenderer
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputFieldsLayout
import com.dramebex.hole19.ui.rounds.play.input.widgets.ScoreInputPlayerLayout
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerTeamsUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.layoutInflater
import hole19.design.compose.extensions.setComposableContent
import javax.inject.Inject

@AndroidEntryPoint
class BetterBallScoreInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_BetterBallScoreInputView(context, attrs), IndividualScoreInputRenderer, BetterBallScoreInputPresenter.View {

    /**
     * Injected by Hilt through the generated base class. setup, attach and detach all go through
     * it.
     */
    @Inject
    lateinit var presenter: BetterBallScoreInputPresenter

    /**
     * The two-argument inflate attaches the layout's children directly to this view, with no extra
     * wrapper.
     */
    private val binding = ViewScoreInputBetterBallBinding.inflate(context.layoutInflater, this)

    override val playerLayout: ScoreInputPlayerLayout get() = binding.userScoreInputPlayerLayout

    /**
     * The strokes button acts as the anchor the score input renderer positions against.
     */
    override val scoreInputAnchorView: View get() = binding.inputFieldsLayout.strokesButtonView

    override val scoreInputFieldsLayout: ScoreInputFieldsLayout get() = binding.inputFieldsLayout

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.start()
        // The ad content is rebuilt on every attach and disposed on detach, so it follows the same
        // cycle as presenter start and stop.
        binding.adComposeView.setComposableContent(ViewCompositionStrategy.DisposeOnDetachedFromWindow) {
            // Collected with lifecycle awareness, so the ad recomposes whenever the delegate
            // publishes a new config.
            val config by presenter.adsDelegate.adConfig.collectAsStateWithLifecycle()
            val reachAdState = rememberReachCampaignAdState()

            Column {
                // The 20dp gap appears only once the ad has loaded, so a slot that is still
                // loading or empty adds no space.
                if (reachAdState.loadState is AdLoadState.Loaded) {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // The slot is keyed by the presenter's holeSequence, and ad events are routed back
                // to the presenter's ads delegate.
                ReachCampaignAd(
                    slot = midRoundAdSlot(presenter.holeSequence),
                    adConfig = config,
                    onEvent = presenter.adsDelegate::handleEvent,
                    state = reachAdState
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    /**
     * Only the bottom padding changes. Left, top and right are read back from the container so
     * they stay as they are.
     */
    override fun setContentBottomPadding(bottom: Int) {
        binding.layoutContainer.setPadding(
            binding.layoutContainer.paddingLeft,
            binding.layoutContainer.paddingTop,
            binding.layoutContainer.paddingRight,
            bottom,
        )
    }

    /**
     * Applies one snapshot in full. Every visibility flag is set again on each call, so a reused
     * view drops anything left over from an earlier matchup.
     */
    override fun setMatchupState(
        state: BetterBallScoreInputMatchupState,
        onTeamConcededListener: ((conceded: Boolean, team: TeamLabel) -> Unit)?
    ) {
        updateConcedeState(
            state = state,
            onTeamConceded = onTeamConcededListener,
        )
        setupMyTeam(
            myTeam = state.teams.myTeam,
            isMatchplay = state.isMatchplay,
            holeSequence = state.holeSequence,
        )
        setupOpponentTeam(
            opponentTeam = state.teams.opponentTeam,
            isMatchplay = state.isMatchplay,
            holeSequence = state.holeSequence,
        )
    }

    override fun setTeamsScore(myScore: String?, opponentScore: String?) {
        binding.myTeamLabelView.setTeamScore(myScore)
        binding.opponentTeamLabelView.setTeamScore(opponentScore)
    }

    fun setup(
        holeId: HoleId,
    ) {
        presenter.view = this
        presenter.holeId = holeId
    }

    private fun setupMyTeam(
        myTeam: MultiplayerTeamsUi.MyTeam,
        isMatchplay: Boolean,
        holeSequence: Int,
    ) {
        binding.userScoreInputPlayerLayout.setAsMatchplayGame(isMatchplay, myTeam.teamLabel)

        binding.myTeamLabelView.setup(myTeam.teamLabel, isMatchplay, myTeam.name)

        // Set on every call, so a solo team hides any teammate row shown earlier.
        binding.myTeammate.isVisible = myTeam.teammate != null

        myTeam.teammate?.let { myTeammate ->
            binding.myTeammate.setup(
                name = myTeammate.name,
                avatarUrl = myTeammate.avatarUrl,
                myRoundMultiplayerId = myTeammate.roundId.requireMultiplayerId(),
                holeSequence = holeSequence,
                teamLabel = myTeam.teamLabel,
                isMatchplayGame = isMatchplay,
            )
        }
    }

    private fun setupOpponentTeam(
        opponentTeam: MultiplayerTeamsUi.OpponentTeam?,
        isMatchplay: Boolean,
        holeSequence: Int,
    ) {
        // With no opponent, the whole opponent layout is hidden and its children are left
        // untouched.
        binding.opponentTeamLayout.isVisible = opponentTeam != null

        if (opponentTeam != null) {
            binding.opponentTeamLabelView.setup(opponentTeam.teamLabel, isMatchplay, opponentTeam.name)

            // player1 is required on an opponent team, and only player2 is optional.
            binding.opponentPlayer1.setup(
                name = opponentTeam.player1.name,
                avatarUrl = opponentTeam.player1.avatarUrl,
                myRoundMultiplayerId = opponentTeam.player1.roundId.requireMultiplayerId(),
                holeSequence = holeSequence,
                teamLabel = opponentTeam.teamLabel,
                isMatchplayGame = isMatchplay,
            )

            binding.opponentPlayer2.isVisible = opponentTeam.player2 != null

            opponentTeam.player2?.let { opponentPlayer2 ->
                binding.opponentPlayer2.setup(
                    name = opponentPlayer2.name,
                    avatarUrl = opponentPlayer2.avatarUrl,
                    myRoundMultiplayerId = opponentPlayer2.roundId.requireMultiplayerId(),
                    holeSequence = holeSequence,
                    teamLabel = opponentTeam.teamLabel,
                    isMatchplayGame = isMatchplay,
                )
            }
        }
    }

    // region Concede

    private fun updateConcedeState(
        state: BetterBallScoreInputMatchupState,
        onTeamConceded: ((conceded: Boolean, team: TeamLabel) -> Unit)?,
    ) {
        // Concede buttons show only in matchplay. Outside matchplay they are hidden, and their
        // listeners and state are not updated.
        binding.concedeHoleTeamAButton.isVisible = state.isMatchplay
        binding.concedeHoleTeamBButton.isVisible = state.isMatchplay

        if (!state.isMatchplay) {
            return
        }

        val teamA = state.teams.myTeam.teamLabel
        // Team A here is always the user's team, whatever its label. Team B is the opponent's
        // label or, with no opponent, teamA.opposite(), so both buttons always get a label.
        val teamB = state.teams.opponentTeam?.teamLabel ?: teamA.opposite()

        // Looked up by label, not by position: if the user's team is TEAM_B, isTeamAConceded comes
        // from isConcededByTeamB.
        val isTeamAConceded = state.isConcededByTeamLabel(teamA)
        val isTeamBConceded = state.isConcededByTeamLabel(teamB)

        // Listeners are replaced on every call and report the button's new conceded value with
        // that button's team label. A null callback makes taps do nothing beyond the button
        // itself.
        binding.concedeHoleTeamAButton.setListener { isConcededByTeamA ->
            onTeamConceded?.invoke(isConcededByTeamA, teamA)
        }
        binding.concedeHoleTeamBButton.setListener { isConcededByTeamB ->
            onTeamConceded?.invoke(isConcededByTeamB, teamB)
        }

        // Once one side concedes, the other side's button becomes invisible but keeps its space.
        // For example, if team A has conceded, the team B button is hidden while team A's button
        // stays and shows its conceded state.
        binding.concedeHoleTeamAButton.isInvisible = isTeamBConceded
        binding.concedeHoleTeamBButton.isInvisible = isTeamAConceded

        binding.concedeHoleTeamAButton.update(isConceded = isTeamAConceded)
        binding.concedeHoleTeamBButton.update(isConceded = isTeamBConceded)
    }

    /**
     * Maps a label to its flag. The when lists both TeamLabel values with no else branch, so
     * adding a label breaks compilation until it is handled here.
     */
    private fun BetterBallScoreInputMatchupState.isConcededByTeamLabel(
        teamLabel: TeamLabel
    ) = when (teamLabel) {
        TeamLabel.TEAM_A -> isConcededByTeamA
        TeamLabel.TEAM_B -> isConcededByTeamB
    }

    // endregion
}
