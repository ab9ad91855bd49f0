/*
 * Turns the observed user account into a stream of club overview results and rebuilds the result
 * for each new premium tier. Each rebuild checks two premium features and picks statistics-backed
 * clubs or plain active clubs. It then packs that list with the access flags, tier and distance
 * unit. Putters are dropped on both paths, so they never appear in the list.
 */
package com.dramebex.hole19.domain.performance.usecases

import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.StatisticsRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.performance.models.ClubStatsExpansion
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

/**
 * The Club Statistics gate is evaluated here and returned as flags the UI acts on.
 * Accounts without access get [ClubOverview.WithoutStats] built from
 * [ClubsRepository.getActiveGolfClubs] without any statistics query.
 */
class ObserveClubOverviewUseCase @Inject constructor(
    private val statisticsRepository: StatisticsRepository,
    private val roundMetadataRepository: RoundMetadataRepository,
    private val clubsRepository: ClubsRepository,
    private val userAccountRepository: UserAccountRepository,
) {
    /**
     * Account updates that keep the same premium tier are skipped, so a change to distanceUnit
     * alone does not emit a new result; the filter and expands given here are reused for every
     * emission.
     */
    operator fun invoke(
        filter: StatisticsFilter = StatisticsFilter.Default,
        expands: Set<ClubStatsExpansion> = emptySet(),
    ): Flow<ClubOverviewResult> =
        userAccountRepository.observe()
            .distinctUntilChangedBy { it.premiumTier }
            .map { account ->
                val showClubStatistics = account.hasAccessTo(PremiumFeature.CLUB_STATISTICS)
                // This flag only travels to the result and does not change which clubs are listed.
                val showStrokesGained = account.hasAccessTo(PremiumFeature.STROKES_GAINED)
                val list = if (!showClubStatistics) {
                    activeClubsWithoutStats()
                } else {
                    val effectiveFilter = roundMetadataRepository.getStatisticsFilter(filter)
                    val clubStatistics = statisticsRepository.getClubStats(effectiveFilter, expands)
                    val withStats = clubStatistics
                        .filterNot { it.isPutter }
                        .map { ClubOverview.WithStats(it) }
                    // If the statistics hold no non-putter entries, for example only a putter's
                    // stats, the list falls back to active clubs without stats, so it is empty
                    // only when there are no active non-putter clubs either.
                    withStats.ifEmpty { activeClubsWithoutStats() }
                }

                ClubOverviewResult(
                    clubs = list,
                    hasAccessToClubStatistics = showClubStatistics,
                    hasAccessToStrokesGained = showStrokesGained,
                    userPremiumTier = account.premiumTier,
                    distanceUnit = account.distanceUnit,
                )
            }

    /** Active non-putter clubs, without touching the statistics repository. */
    private suspend fun activeClubsWithoutStats(): List<ClubOverview.WithoutStats> =
        clubsRepository.getActiveGolfClubs()
            .filterNot { it.isPutter }
            .map { ClubOverview.WithoutStats(it.name) }
}
