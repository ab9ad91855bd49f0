/*
 * Builds the highlight items shown for a round. Duration always comes first, and no-scoring rounds
 * stop there. Scored rounds add putts (except in team-based shared play) and holes played. They
 * then add either best hole and longest drive for the summary variant, or tracked shots from the
 * repository for the quick-finish variant.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlightItem
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import java.time.Duration
import java.time.OffsetDateTime
import javax.inject.Inject

class GetRoundHighlightsUseCase @Inject constructor(
  private val timeProvider: TimeProvider,
  private val roundRepository: RoundRepository,
) {

  /**
   * Gives null when the round has no start time; a round with no end is measured up to the time
   * provider's current time.
   */
  private fun getDuration(startedAt: OffsetDateTime?, endedAt: OffsetDateTime?): Duration? {
    startedAt ?: return null
    return Duration.between(startedAt,endedAt ?: timeProvider.getCurrentOffsetDateTime())
  }

  suspend operator fun invoke(
    round: RoundGroup,
    variant: RoundHighlightsVariant,
  ): RoundHighlights {
    val userRound = round.userRound
    val noScoring = round.inputMode.isNoScoring()

    val items = buildList {
      add(RoundHighlightItem.RoundDuration(getDuration(userRound.startedAt, userRound.endedAt)))

      if (noScoring) {
        // Returning from buildList ends the builder early, so the list holds only the duration
        // item.
        return@buildList
      }

      val holesPlayed = userRound.thru
      val isTeamBasedSharedPlay = round.gameMode.isTeamBasedSharedPlay
      if (!isTeamBasedSharedPlay) {
        // Putts are passed as null until at least one hole is played, so zero holes never shows a
        // putt total.
        add(RoundHighlightItem.TotalPutts(if (holesPlayed > 0) userRound.totalPutts() else null))
      }

      add(RoundHighlightItem.HolesPlayed(holesPlayed))

      when (variant) {
        RoundHighlightsVariant.Summary -> {
          add(RoundHighlightItem.BestHole(userRound.bestHole()?.sequence))
          add(RoundHighlightItem.LongestDrive(value = userRound.longestDrive()))
        }
        RoundHighlightsVariant.QuickFinish -> {
          val trackedShots = roundRepository.getTrackedShotsCount(round.userRound.localId)
          // A count of zero is passed as null rather than as 0.
          add(RoundHighlightItem.TrackedShots(trackedShots.takeIf { it > 0 }))
        }
      }

    }

    return RoundHighlights(items)
  }

}
