/*
 * Backs the score input for a single hole, whose sequence comes from the saved-state arguments. On
 * creation it loads the round group and branches on game mode. Team-based shared play observes
 * matchup rounds, shared matchup scores and, for new match play, conceded holes; otherwise it
 * observes the user's score changes and publishes the player's name and avatar. Each feed writes
 * into a MutableStateFlow whose public view drops nulls, so collectors see nothing until data
 * arrives. User actions go to RoundInteractor in coroutines, and leaderboard navigation leaves as
 * a side effect.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.app.SystemTimeProvider
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.rounds.HoleScore
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.input.models.ScoreInputUi
import com.dramebex.hole19.ui.rounds.play.input.models.SharedTeamScoresUi
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScoreBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

@HiltViewModel
class ScoreInputViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    val roundInteractor: RoundInteractor,
    private val userAccountRepository: UserAccountRepository,
    private val systemTimeProvider: SystemTimeProvider,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<ScoreInputSideEffect>() {

    val args = ScoreInputArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * The hole sequence is fixed for the view model's lifetime, and every read, write and
     * navigation below is scoped to it.
     */
    val holeSequence = args.holeId.sequence

    val _scoreInputData = MutableStateFlow<ScoreInputUi?>(null)
    /**
     * Starts at null and drops nulls, so the screen receives no score input until the first value
     * is set.
     */
    val scoreInputData: Flow<ScoreInputUi> = _scoreInputData.asStateFlow().filterNotNull()

    /**
     * Starts from a default state, so it emits at once and each observer below changes only its
     * own fields through copy.
     */
    val _viewsState = MutableStateFlow<ScoreInputViewsState>(ScoreInputViewsState())
    val viewsState: Flow<ScoreInputViewsState> = _viewsState.asStateFlow().filterNotNull()

    /**
     * Read synchronously by updateTeamScore and updateMatchplayScores; while it is still null,
     * both return without doing anything.
     */
    val _teamMatchup = MutableStateFlow<SharedTeamScoreInputMatchupState?>(null)
    val teamMatchup: Flow<SharedTeamScoreInputMatchupState> = _teamMatchup
        .asStateFlow()
        .filterNotNull()

    /**
     * Written both by the shared scores feed and by updateMatchplayScores, which only changes a
     * value that is already present.
     */
    val _teamMatchupScores = MutableStateFlow<SharedTeamScoresUi?>(null)
    val teamMatchupScores: Flow<SharedTeamScoresUi> = _teamMatchupScores
        .asStateFlow()
        .filterNotNull()

    /**
     * The delegate is created with viewModelScope, so its coroutines are cancelled when the view
     * model is cleared.
     */
    private val adsDelegate = adsDelegateFactory.create(viewModelScope)

    val _concededState = MutableStateFlow(ConcededState())

    init {
        // Started before the round group loads and runs in every game mode.
        observeRoundScore()
        launch {
            // Every observation below waits for this call, so none of them starts until the round
            // group is loaded.
            val roundGroup = roundInteractor.getRoundGroup()
            if (roundGroup.gameMode.isTeamBasedSharedPlay) {
                observeMatchupRounds(roundGroup.userRound.localId)
                observeSharedMatchupScores(roundGroup.userRound.localId)
                if (roundGroup.gameMode.isMatchPlayNew) {
                    observeConcededHoles(roundGroup.userRound.localId)
                }
            } else {
                observeUserScoreChanges()
                val player = roundGroup.userRound.player
                _viewsState.update { state ->
                    state.copy(
                        userInfo = ScoreInputViewsState.UserInfo(
                            fullName = player.fullName,
                            avatarUrl = player.avatarUrl,
                        )
                    )
                }
            }
            // Runs after either branch, so the leaderboard button is driven in every game mode.
            observeRoundHasLeaderboard(roundGroup.userRound.localId)
        }
    }

    fun getAdsDelegate() = adsDelegate

    fun concedeHole(
        isConceded: Boolean,
        teamLabel: TeamLabel,
    ) {
        launch {
            roundInteractor.processMatchplayConcedeHole(holeSequence, isConceded, teamLabel)
        }
    }

    fun navigateToLeaderboard() {
        launch {
            // The round id is read when the action happens, not cached at construction.
            val roundId = roundInteractor.roundPreferences.getCurrentRoundId()
            emitSideEffect(
                ScoreInputSideEffect.NavigateToLeaderboard(
                    roundId,
                    holeSequence,
                )
            )
        }
    }

    private fun observeConcededHoles(localRoundId: Long) {
        launch {
            // distinctUntilChanged skips equal consecutive values, so updateConcededHoles runs
            // only on a real change, and collectLatest cancels an unfinished update when a newer
            // value arrives.
            ConcededHolesMapFlow(ConcededHolesFlow(roundRepository.observeRoundGroup(localRoundId)), this@ScoreInputViewModel)
                .distinctUntilChanged()
                .collectLatest { concededHoles ->
                    updateConcededHoles(concededHoles)
                }
        }
    }

    private fun observeMatchupRounds(localRoundId: Long) {
        launch {
            roundRepository.observeMatchupRounds(localRoundId)
                .collectLatest { matchupRounds ->
                    MatchupRoundsUpdater(this@ScoreInputViewModel)(matchupRounds)
                }
        }
    }

    private fun observeRoundHasLeaderboard(
        localRoundId: Long,
    ) {
        launch {
            // Each emitted round is reduced to whether it has a leaderboard, which becomes
            // showLeaderboardButton.
            roundRepository.observeRoundBy(localRoundId) { round ->
                round.hasLeaderboard()
            }.collectLatest { hasLeaderboard ->
                _viewsState.update { state ->
                    state.copy(
                        showLeaderboardButton = hasLeaderboard,
                    )
                }
            }
        }
    }

    private fun observeRoundScore() {
        launch {
            // The account's showRoundScore setting drives showDiffScoring.
            userAccountRepository.observeBy { userAccount -> userAccount.showRoundScore }
                .collectLatest { showRoundScore ->
                    _viewsState.update { state ->
                        state.copy(
                            showDiffScoring = showRoundScore,
                        )
                    }
                }
        }
    }

    private fun observeSharedMatchupScores(
        localRoundId: Long,
    ) {
        launch {
            roundRepository.observeSharedMatchupScores(localRoundId, holeSequence)
                .filterNotNull()
                .collectLatest { matchupScores ->
                    // The team label is read from the matchup state at the moment scores
                    // arrive. If the matchup has not loaded yet, this side counts as team A. A later
                    // matchup update does not rebuild the scores until the next score emission.
                    collectSharedMatchupScores(matchupScores)
                }
        }
    }

    private fun observeUserScoreChanges() {
        // Every change of the round's score rebuilds the input state of this hole from the user's
        // hole score.
        launch({ }) {
            // The current round id is read once, when collection starts, so the flow stays bound
            // to that round.
            roundRepository.observeScoreChanges(roundInteractor.roundPreferences.getCurrentRoundId(), holeSequence)
                .collectLatest { roundScore ->
                    collectUserRoundScore(roundScore)
                }
        }
    }

    fun updateTeamScore(strokes: Int, scratched: Boolean, isMyTeam: Boolean) {
        launch {
            // Any missing piece (matchup, team token or team label) ends the call silently without
            // writing a score.
            val teamMatchup = _teamMatchup.value ?: return@launch
            val teamToken = teamMatchup.getTeamToken(isMyTeam) ?: return@launch
            val teamLabel = teamMatchup.getTeamLabel(isMyTeam) ?: return@launch
            // The conceded flag comes from the matchup state for the chosen team, so a team score
            // keeps the team's concession; for example, isMyTeam false picks the opponent's token
            // and label.
            val conceded = teamMatchup.isConcededByTeamLabel(teamLabel)
            roundInteractor.updateSharedTeamInput(
                teamToken,
                HoleScore(
                    sequence = holeSequence,
                    totalOfStrokes = strokes,
                    scratched = scratched,
                    lastVersionAt = systemTimeProvider.getTimeMillis(),
                    conceded = conceded,
                ),
            )
        }
    }

    fun updateMatchplayScores(scoreBundle: MatchplayScoreBundle) {
        // Nothing changes unless the matchup and my team are loaded, and if no scores have been
        // set yet the update keeps null.
        val teamLabel = _teamMatchup.value?.teams?.myTeam?.teamLabel ?: return
        _teamMatchupScores.update { teamScoreUi ->
            // The opponent only gets a score when an opponent team is shown
            val oppositeTeamLabel = teamScoreUi?.opponentTeam
                ?.let { teamLabel.opposite() }
            // For example, with my team on TEAM_B, myTeam gets teamBScore and a shown opponent
            // gets teamAScore; with no opponent team, opponentTeam stays null.
            teamScoreUi?.copy(
                myTeam = teamScoreUi.myTeam.copy(
                    score = scoreByTeam(scoreBundle, teamLabel),
                ),
                opponentTeam = teamScoreUi.opponentTeam?.copy(
                    score = oppositeTeamLabel?.let { scoreByTeam(scoreBundle, oppositeTeamLabel) },
                ),
            )
        }
    }

    private fun scoreByTeam(scoreBundle: MatchplayScoreBundle, teamLabel: TeamLabel) =
        when (teamLabel) {
            TeamLabel.TEAM_A -> scoreBundle.teamAScore
            TeamLabel.TEAM_B -> scoreBundle.teamBScore
        }

    fun updateUserScore(simpleInputUpdate: SimpleInputUpdate) {
        launch {
            // The round is marked as changed before the update is processed, and both calls run in
            // that order in the same coroutine.
            roundInteractor.setMadeChangesInRound()
            roundInteractor.processSimpleInputUpdate(holeSequence, simpleInputUpdate)
        }
    }
}
