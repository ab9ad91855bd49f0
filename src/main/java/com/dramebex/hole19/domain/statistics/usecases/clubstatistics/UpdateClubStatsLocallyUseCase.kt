/*
 * Replaces the stored club statistics with a given list by reading all rows, deleting them, then
 * upserting the new list and emitting that same list. Each step is a suspending call on the Main
 * dispatcher, and the steps are chained so the delete finishes before the upsert.
 */
package com.dramebex.hole19.domain.statistics.usecases.clubstatistics

import com.dramebex.hole19.data.database.exceptions.LocalUpdateFailedException
import com.dramebex.hole19.data.database.realm.premium.datasource.ClubStatisticsDataSource
import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class UpdateClubStatsLocallyUseCase @Inject constructor(
        private val clubStatisticsDataSource: ClubStatisticsDataSource
) {

    operator fun invoke(clubStatistics: List<ClubStatisticRealm>): Single<List<ClubStatisticRealm>> {
        // The rows found are discarded, so if findAll fails the delete is skipped and the upsert
        // writes over the existing rows.
        return rxSingle(Dispatchers.Main) { clubStatisticsDataSource.findAll() }
                .flatMap {
                    rxSingle(Dispatchers.Main) { clubStatisticsDataSource.deleteAll() }
                }
                // A failed lookup or delete still lets the new stats be stored
                .onErrorReturnItem(true)
                .flatMap { success ->
                    if (success) {
                        rxSingle(Dispatchers.Main) {
                            clubStatisticsDataSource.upsert(clubStatistics)
                            clubStatistics
                        }
                    } else {
                        // A false result from deleteAll stops the chain, and the onErrorResumeNext
                        // below wraps this exception in another LocalUpdateFailedException.
                        Single.error(
                                LocalUpdateFailedException("Unable to delete previous stats!")
                        )
                    }
                }
                .map { localStats -> localStats }
                .onErrorResumeNext { error -> Single.error(LocalUpdateFailedException(error)) }
    }

}
