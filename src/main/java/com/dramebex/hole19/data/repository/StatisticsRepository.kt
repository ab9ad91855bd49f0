/*
 * Supplies golf statistics by combining versioned network APIs with local database copies. Club
 * statistics are fetched remotely and, when unfiltered, replace the stored copy that getClubStats
 * falls back to when the fetch fails. Handicap benchmark statistics come from one stored record
 * until it ages out or the user's handicap changes. Round benchmark and strokes-gained data go
 * straight to the network. The user's distance unit comes from UserAccountRepository wherever a
 * mapping needs it.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.premium.datasource.ClubStatisticsDataSource
import com.dramebex.hole19.data.database.realm.rounds.datasource.BenchmarkStatisticsDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.toBenchmarkStatistics
import com.dramebex.hole19.data.network.apis.RoundsAPIV4
import com.dramebex.hole19.data.network.apis.RoundsAPIV5
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.apis.UserAPIV3
import com.dramebex.hole19.data.network.apis.UserAPIV5
import com.dramebex.hole19.data.network.errors.exceptions.EmptyListObjectException
import com.dramebex.hole19.domain.performance.models.ClubStatsExpansion
import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.UserStrokesGained
import com.dramebex.hole19.domain.performance.models.UserStrokesGainedSummary
import com.dramebex.hole19.domain.rounds.models.groups.OldRoundStrokesGained
import com.dramebex.hole19.domain.rounds.models.groups.RoundStrokesGained
import com.dramebex.hole19.domain.rounds.models.statistics.BenchmarkStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import com.dramebex.hole19.domain.rounds.models.statistics.RoundBenchmarkStatistics
import hole19.core.utils.TimerUtils
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.roundToInt

class StatisticsRepository @Inject constructor(
    private val userAPIV2: UserAPIV2,
    private val userAPIV3: UserAPIV3,
    private val userAPIV5: UserAPIV5,
    private val roundsAPIV4: RoundsAPIV4,
    private val roundsAPIV5: RoundsAPIV5,
    private val userAccountRepository: UserAccountRepository,
    private val clubStatisticsDataSource: ClubStatisticsDataSource,
    private val benchmarkStatisticsDataSource: BenchmarkStatisticsDataSource,
) {

    /**
     * Reads every stored club statistic with no filtering, whatever saveClubStats last wrote.
     */
    private suspend fun getClubStatsLocally(): List<ClubStatistics> {
        return clubStatisticsDataSource.findAll().map { it.toClubStats() }
    }

    private suspend fun getClubStatsRemotely(
        filter: CustomStatisticsFilter?,
        clubStatsExpansion: Set<ClubStatsExpansion> = emptySet(),
    ): List<ClubStatistics> {
        // The unit is read before the request so each returned entry can be converted to the
        // user's unit during mapping.
        val userDistanceUnit = userAccountRepository.getDistanceUnit()
        // A null filter sends every query parameter as null, and an empty expansion set becomes
        // null rather than an empty list.
        val clubStatisticsResponse = userAPIV2.getClubStatistics(
            courseIds = filter?.courseFilter?.coursePublicIds?.toList(),
            gameModes = filter?.gameModeFilter?.map { it.slug },
            startedAtFrom = filter?.timeFilter?.from?.toString(),
            startedAtTo = filter?.timeFilter?.to?.toString(),
            expand = clubStatsExpansion.ifEmpty { null }?.map { it.getApiKey() },
        )

        return clubStatisticsResponse.data.map {
            it.toClubStatistic(userDistanceUnit)
        }
    }

    private suspend fun saveClubStats(clubStats: List<ClubStatistics>) {
        // Upsert runs only when deleteAll returns true; if it returns false, the new list is not
        // written.
        val areClubStatsClearedInDB: Boolean = clubStatisticsDataSource.deleteAll()
        if (areClubStatsClearedInDB) {
            clubStatisticsDataSource.upsert(clubStats.map { it.toBenchmarkStatisticsRealm() })
        }
    }

    suspend fun fetchHandicapBenchmarkStatistics(): BenchmarkStatistics {
        val userHandicap: Float? = userAccountRepository.getUserAccount().handicap
        val benchmarkStatisticsRealm = benchmarkStatisticsDataSource.get()

        // The stored record is reused unless it is missing, has7DaysPassed reports true for its
        // insertedAt, or its handicap differs from the current one. A null handicap on both sides
        // counts as equal, so the record is kept.
        return if (benchmarkStatisticsRealm == null || TimerUtils.has7DaysPassed(
                benchmarkStatisticsRealm.insertedAt
            ) || (benchmarkStatisticsRealm.handicap != userHandicap)
        ) {
            // The API takes a whole number: a handicap of 12.6 is sent as 13, while the unrounded
            // 12.6 is stored with the record and compared on the next call.
            val benchmarkStatisticsResponse = userAPIV3.fetchComparisonStatistics(
                courseIdentityPublicId = null,
                handicap = userHandicap?.roundToInt(),
            )
            val benchmarkStatistics =
                benchmarkStatisticsResponse.data.hcpBenchmarkStatistics.toBenchmarkStatistics()
            // Storing the handicap with the record is what lets the check above notice a later
            // handicap change.
            benchmarkStatisticsDataSource.upsert(
                benchmarkStatistics.toBenchmarkStatisticsRealm(
                    handicap = userHandicap
                )
            )
            benchmarkStatistics
        } else {
            benchmarkStatisticsRealm.toBenchmarkStatistics()
        }
    }

    /**
     * Nothing is cached here, so each call makes a network request. The roundId is passed as the
     * course identity id, and the default null sends null for it.
     */
    suspend fun fetchRoundBenchmarkStatistics(roundId: String? = null): RoundBenchmarkStatistics {
        val userHandicap: Float? = userAccountRepository.getUserAccount().handicap
        val roundBenchmarkResponse = userAPIV3.fetchComparisonStatistics(
            courseIdentityPublicId = roundId,
            handicap = userHandicap?.roundToInt(),
        )
        return roundBenchmarkResponse.toRoundBenchmarkStatistics()
    }

    suspend fun fetchRoundStrokesGained(roundId: String): RoundStrokesGained {
        return roundsAPIV5.fetchStrokesGained(roundId).toDomain()
    }

    /**
     * Unlike the V5 call above, the V4 mapping needs the user's distance unit.
     */
    suspend fun fetchRoundStrokesGainedV4(roundId: String): OldRoundStrokesGained {
        val userDistanceUnit = userAccountRepository.getDistanceUnit()
        return roundsAPIV4.fetchStrokesGainedData(roundId).toDomain(userDistanceUnit)
    }

    // Returns fixed sample values; the filter is not used.
    fun fetchUserStrokesGained(
        filter: CustomStatisticsFilter? = null
    ): UserStrokesGained {
        return UserStrokesGained(
            UserStrokesGainedSummary(
                totalValue = 5.3f,
                teeShotsValue = 2f,
                approachValue = -3f,
                shortGameValue = -1f,
                puttingValue = 6f,
            )
        )
    }

    suspend fun getClubStats(
        filter: CustomStatisticsFilter? = null,
        clubStatsExpansion: Set<ClubStatsExpansion> = emptySet(),
    ): List<ClubStatistics> {

        // Cancellation is rethrown; any other failure falls back below.
        val clubStats = try {
            Result.success(getClubStatsRemotely(filter, clubStatsExpansion))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Only an unfiltered result is saved, so a filtered fetch never replaces the stored copy
        // that the fallback below returns.
        if (clubStats.isSuccess) {
            val clubStatsList: List<ClubStatistics> = clubStats.getOrThrow()
            if (filter == null) {
                saveClubStats(clubStatsList)
            }
            return clubStatsList
        }

        // The local copy is read without any filter and holds only the last successful unfiltered result.
        // With a rounds or course filter, an error is thrown instead of showing stats that may not
        // match. Time and game-mode filters still fall back to the local copy.
        if (filter?.hasValidRoundsFilter() == true || filter?.hasCourseFilter() == true) {
            // Example: a course filter plus a network error throws here, while the same error with
            // only a time filter reaches the local read below.
            throw EmptyListObjectException()
        }

        // With a null filter, or only time or game-mode filters, a failed remote fetch returns
        // whatever saveClubStats last stored.
        return getClubStatsLocally()
    }
}
