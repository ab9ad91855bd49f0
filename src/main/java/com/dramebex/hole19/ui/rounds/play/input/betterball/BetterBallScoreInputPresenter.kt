/*
 * Drives the better-ball score input for one hole: `setup` stores the hole and `start` launches
 * two independent coroutines that both read the current round id from `roundInteractor`. One maps
 * matchup rounds into a `BetterBallScoreInputMatchupState` and hands the view a concede-hole
 * callback only in matchplay. The other turns matchup scores into the two team score strings,
 * using best-ball hole scores for stroke play and Stableford and `CalculateMatchplayScoreUseCase`
 * for matchplay. `setup` must run before `start`, because `holeSequence` reads the `lateinit`
 * `holeId`.
 */
package com.dramebex.hole19.ui.rounds.play.input.betterball

import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegate
import com.dramebex.hole19.common.ads.ReachCampaignAdsDelegateFactory
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.PlayerScoreData
import com.dramebex.hole19.domain.rounds.models.ScoringConfig
import com.dramebex.hole19.domain.rounds.models.calculateBestBallHoleScores
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.usecases.matchplay.CalculateMatchplayScoreUseCase
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.toMultiplayerUi

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class BetterBallScoreInputPresenter @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val roundRepository: RoundRepository,
    private val calculateMatchplayScoreUseCase: CalculateMatchplayScoreUseCase,
    adsDelegateFactory: ReachCampaignAdsDelegateFactory,
) : BaseViewPresenter<BetterBallScoreInputPresenter.View>() {

    interface View {
        fun setMatchupState(
            matchupState: BetterBallScoreInputMatchupState,
            onConcededHole: ((isConceded: Boolean, teamLabel: TeamLabel) -> Unit)? = null,
        )

        fun setTeamsScore(myTeamScore: String?, opponentTeamScore: String?)
    }

    /**
     * Set only by `setup`; reading `holeSequence` earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var holeId: HoleId

    val adsDelegate: ReachCampaignAdsDelegate = adsDelegateFactory.create(coroutineScope)

    /**
     * Each toggle launches its own coroutine, and `holeSequence` is read when the callback runs,
     * not when it is created.
     */
    private val concededHoleCallback: (Boolean, TeamLabel) -> Unit = { isConceded, teamLabel ->
        launch {
            roundInteractor.processMatchplayConcedeHole(holeSequence, isConceded, teamLabel)
        }
    }

    val holeSequence: Int
        get() = holeId.sequence

    /**
     * Yields null when the map has no entry for this config or the entry's score is null.
     */
    private fun Map<ScoringConfig, PlayerScoreData<out Hole<*>>?>.getScore(
        scoringConfig: ScoringConfig,
    ): Int? = this[scoringConfig]?.score?.getScore(scoringConfig)

    fun observeMatchupRounds() {
        launch {
            val roundId = roundInteractor.roundPreferences.getCurrentRoundId()

            // `collectLatest` drops work on an older emission when a newer one arrives. Concede
            // flags fall back to false when there is no team matchup or no team, and the callback
            // is passed as null outside matchplay.
            roundRepository.observeMatchupRounds(roundId)
                .map { matchupRounds ->
                    BetterBallScoreInputMatchupState(
                        holeSequence = holeSequence,
                        isMatchplay = matchupRounds.isMatchplay,
                        teams = matchupRounds.toMultiplayerUi(),
                        isConcededByTeamA = matchupRounds.teamMatchup?.teamA?.hasConcededHole(holeSequence) ?: false,
                        isConcededByTeamB = matchupRounds.teamMatchup?.teamB?.hasConcededHole(holeSequence)
                            ?: false,
                    )
                }
                .collectLatest { state ->
                    view.setMatchupState(state, if (state.isMatchplay) concededHoleCallback else null)
                }
        }
    }

    fun observeMatchupScores() {
        launch {
            roundRepository.observeMatchupScores(roundInteractor.roundPreferences.getCurrentRoundId(), holeSequence)
                .collectLatest { matchupScores ->
                    // Stroke Play and Stableford
                    if (!matchupScores.isMatchplay) {
                        // The Stableford flag is derived from the scoring mode itself, so the
                        // config follows the round's mode.
                        val scoringConfig = ScoringConfig.from(
                            matchupScores.scoringMode,
                            matchupScores.scoringMode.isStableford(),
                        )

                        // The user's own score is placed first, then teammates'. Each is paired
                        // with that player's playing handicap before being reduced to one
                        // best-ball result per scoring config.
                        val myTeamScore = (listOf(matchupScores.myTeam.myScores) + matchupScores.myTeam.teammateScores)
                            .map { score -> PlayerScoreData(score.getHoleScore(holeSequence), score.playingHandicap) }
                            .calculateBestBallHoleScores()
                            .getScore(scoringConfig = scoringConfig)

                        // A null `opponentTeam` short-circuits the chain, so the view receives a
                        // null opponent score.
                        val opponentTeamScore = matchupScores.opponentTeam
                            ?.map { score -> PlayerScoreData(score.getHoleScore(holeSequence), score.playingHandicap) }
                            ?.calculateBestBallHoleScores()
                            ?.getScore(scoringConfig = scoringConfig)

                        // Scores go to the view as strings, and a missing score stays null rather
                        // than becoming text.
                        view.setTeamsScore(myTeamScore = myTeamScore?.toString(), opponentTeamScore = opponentTeamScore?.toString())
                        // Ends this emission so the matchplay branch below is not also run.
                        return@collectLatest
                    }

                    // The matchplay result is computed from the round id, not from
                    // `matchupScores`; only `isUserTeamA` is used from this emission.
                    val bundle = calculateMatchplayScoreUseCase(
                        localId = roundInteractor.roundPreferences.getCurrentRoundId(),
                    )

                    // If we're not team A then we need to display the matchplay team scores the opposite way
                    if (matchupScores.isUserTeamA) {
                        // The bundle is oriented team A / team B, so it is mapped onto the user's
                        // side here.
                        view.setTeamsScore(
                            myTeamScore = bundle.teamAScore,
                            opponentTeamScore = bundle.teamBScore,
                        )
                    } else {
                        // The user is on team B, so team B's score becomes "my team".
                        view.setTeamsScore(
                            myTeamScore = bundle.teamBScore,
                            opponentTeamScore = bundle.teamAScore,
                        )
                    }
                }
        }
    }

    /**
     * Must precede `start`, which reads `holeSequence` in both observers.
     */
    fun setup(holeId: HoleId) {
        this.holeId = holeId
    }

    /**
     * Both observers launch as separate coroutines, so neither waits for the other's first
     * emission.
     */
    override fun start() {
        observeMatchupRounds()
        observeMatchupScores()
    }
}
