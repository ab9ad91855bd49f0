/*
 * Fetches club statistics remotely and saves successful results locally. When the remote call
 * fails and no round or course filter applies, it falls back to the stored list. A flag set in the
 * error and success hooks tells the later flatMap whether the list came from the remote source.
 */
package com.dramebex.hole19.domain.statistics.usecases.clubstatistics

import com.dramebex.hole19.data.database.realm.premium.datasource.ClubStatisticsDataSource
import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm
import com.dramebex.hole19.data.network.errors.exceptions.EmptyListObjectException
import com.dramebex.hole19.domain.asResult
import com.dramebex.hole19.domain.performance.models.StatisticsFilter

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetClubStatsRemotelyFallbackToLocalUseCase @Inject constructor(
    private val getClubStatsRemotelyUseCase: GetClubStatsRemotelyUseCase,
    private val clubStatisticsDataSource: ClubStatisticsDataSource,
    private val updateClubStatsLocallyUseCase: UpdateClubStatsLocallyUseCase
) {

    /**
     * This flag is written by doOnSuccess or doOnError before flatMap reads it in the same chain,
     * and it persists on the instance between calls.
     */
    private var fetchedRemote: Boolean = false

    operator fun invoke(filter: StatisticsFilter? = null): Single<Result<List<ClubStatisticRealm>>> {
        val clubStatsObservable = getClubStatsRemotelyUseCase(filter)
            .doOnSuccess {
                fetchedRemote = true
            }
            .doOnError {
                fetchedRemote = false
            }
            .onErrorResumeNext {
                // && binds tighter than ||, so this means the filter is non-null and has either
                // valid rounds or a course. In that case the failure becomes
                // EmptyListObjectException instead of the unfiltered local list.
                if (filter != null && filter.hasValidRoundsFilter() || filter != null && filter.hasCourseFilter()) {
                    Single.error(EmptyListObjectException())
                } else {
                    // Reads every locally stored club statistic on the main dispatcher.
                    rxSingle(Dispatchers.Main) { clubStatisticsDataSource.findAll() }
                }
            }
            .flatMap {
                if (fetchedRemote && filter == null) {
                    // Only an unfiltered result is saved, as the local fallback is read unfiltered.
                    // If saving locally fails, the error is swallowed and the remote list is still
                    // emitted.
                    updateClubStatsLocallyUseCase(it).onErrorReturnItem(it)
                } else {
                    Single.just(it)
                }
            }
        return clubStatsObservable.asResult()
    }
}
