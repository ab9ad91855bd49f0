/*
 * Saves a side game into a round as a user-input change, then records an analytics event. invoke
 * applies the change through the round update use case, looks up the round's group and hands its
 * creation token to trackSideGame, which builds a save or an update event with team names and
 * player counts.
 */
package com.dramebex.hole19.domain.rounds.sidegames.usecases

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.mappers.toAnalytics
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.toAnalytics
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import javax.inject.Inject

class CreateOrUpdateSideGameUseCase
@Inject
constructor(
  private val roundRepository: RoundRepository,
  private val analyticsTracker: AnalyticsTracker,
  private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
) {

  suspend operator fun invoke(
    roundLocalId: Long,
    game: SideGame
  ) {
    // A side game without a server id has not been saved yet
    val isSave = game.serverId == null

    // isSave was read before this call, so it reflects the game as passed in, not anything the
    // update may change.
    updateRoundFromUserInputUseCase(roundLocalId, RoundChange.SaveSideGame(game))

    val roundGroup = roundRepository.findRoundGroupByLocalId(roundLocalId)
    // With no round group the token is null, and the event gets an empty group creation token.
    trackSideGame(game, roundGroup?.creationToken, isSave)
  }

  private fun trackSideGame(
    game: SideGame,
    creationToken: String?,
    isSave: Boolean
  ) {
    val teamA = game.matchup.teamA
    val teamB = game.matchup.teamB

    // Both events carry the same fields; only the event type tells a first save from an update.
    val analyticsEvent = if (isSave) {
      AnalyticsEvent.SideGameSave(
        type = game.type.toAnalytics(),
        scoringMode = game.scoringMode.toAnalytics(),
        teamA = teamA.teamName,
        teamB = teamB.teamName,
        playersTeamA = teamA.roundCreationTokens.size,
        playersTeamB = teamB.roundCreationTokens.size,
        groupCreationToken = creationToken ?: ""
      )
    } else {
      AnalyticsEvent.SideGameUpdate(
        type = game.type.toAnalytics(),
        scoringMode = game.scoringMode.toAnalytics(),
        teamA = teamA.teamName,
        teamB = teamB.teamName,
        playersTeamA = teamA.roundCreationTokens.size,
        playersTeamB = teamB.roundCreationTokens.size,
        groupCreationToken = creationToken ?: ""
      )
    }
    analyticsTracker.track(analyticsEvent)
  }
}
