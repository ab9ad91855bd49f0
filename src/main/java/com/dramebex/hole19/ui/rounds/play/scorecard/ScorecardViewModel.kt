package com.dramebex.hole19.ui.rounds.play.scorecard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRoundScorecardUseCase
import com.dramebex.hole19.ui.rounds.play.scorecard.model.MultiplayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.PlayerScorecardUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHeaderUi
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Loads the round's scorecard once: the user's own card and, in a group or matchplay round, the
 * card of every player.
 */
@HiltViewModel
class ScorecardViewModel @Inject constructor(
    private val getRoundScorecardUseCase: GetRoundScorecardUseCase,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    enum class ScorecardViewType { SINGLE_PLAYER, MULTIPLAYER }

    data class ScorecardData(
        val scorecardViewType: ScorecardViewType,
        val hasLeaderboard: Boolean,
        val scorecardHeader: ScorecardHeaderUi,
        val playerScorecard: PlayerScorecardUi,
        val multiplayerScorecard: MultiplayerScorecardUi?,
    )

    private val localRoundId = ScorecardActivity.getLocalRoundId(savedStateHandle)
    private val startSource = ScorecardActivity.getStartSource(savedStateHandle)

    private val _scorecardData = MutableStateFlow<ScorecardData?>(null)
    val scorecardData: Flow<ScorecardData> = _scorecardData.filterNotNull()

    init {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> Log.e(throwable) }
        viewModelScope.launch(exceptionHandler) {
            // From the round summary the round is over, so its final scores are shown.
            val isFinal = startSource == ScorecardActivity.StartSource.RoundSummary
            _scorecardData.value = getRoundScorecardUseCase(localRoundId, isFinal).toScorecardData()
        }
    }

    private fun RoundScorecard.toScorecardData(): ScorecardData {
        // Matchplay is checked first, so a round flagged as both gets the matchplay card with its
        // team labels and hole standings.
        val multiplayerScorecard = when {
            isMatchplay -> MultiplayerScorecardUi(
                players = matchplayPlayersScorecards.map {
                    PlayerScorecardUi(it.player, scoringMode, distanceUnit, it.label, roundGameMode)
                },
                standings = matchplayScores.takeIf { it.isNotEmpty() },
                isMatchPlay = true,
                teamAName = teamAName,
                teamBName = teamBName,
                scoringMode = scoringMode
            )
            isMultiplayer -> MultiplayerScorecardUi(
                players = multiplayersScorecards.map {
                    PlayerScorecardUi(it, scoringMode, distanceUnit, mode = roundGameMode)
                },
                isMatchPlay = false,
                teamAName = teamAName,
                teamBName = teamBName,
                scoringMode = scoringMode
            )
            else -> null
        }
        return ScorecardData(
            scorecardViewType = if (multiplayerScorecard != null) ScorecardViewType.MULTIPLAYER else ScorecardViewType.SINGLE_PLAYER,
            hasLeaderboard = hasLeaderboard,
            scorecardHeader = toScoreCardHeaderUi(),
            playerScorecard = PlayerScorecardUi(playerScorecard, scoringMode, distanceUnit, mode = roundGameMode),
            multiplayerScorecard = multiplayerScorecard
        )
    }
}
