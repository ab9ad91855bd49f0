/*
 * Fetches club statistics from the user API, optionally narrowed to one course and a time window,
 * and maps each returned item to a ClubStatisticRealm. The invoke method formats the filter's
 * dates as ISO 8601 strings, runs the suspending API call as a Single, flattens the response data
 * into an Observable, maps it through ServerToModelTransformer and collects the results into one
 * list.
 */
package com.dramebex.hole19.domain.statistics.usecases.clubstatistics

import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.data.database.realm.premium.models.ClubStatisticRealm
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.data.network.models.response.premium.ClubStatisticsResponse
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class GetClubStatsRemotelyUseCase @Inject constructor(
        private val api: UserAPIV2
) {

    operator fun invoke(filter: StatisticsFilter? = null): Single<List<ClubStatisticRealm>> {
        // A null filter, interval or bound leaves that argument null, so invoke() with no filter
        // sends no course or date limits.
        val startDate = filter?.timeInterval?.from?.let { from -> DateUtils.ISO8601_DATETIME_FORMAT.format(from) }
        val endDate = filter?.timeInterval?.to?.let { to -> DateUtils.ISO8601_DATETIME_FORMAT.format(to) }
        val coursePublicId = filter?.courseFilter?.coursePublicId

        // The call runs on the Main dispatcher on each subscription, and any failure it throws
        // becomes this Single's error.
        return rxSingle(Dispatchers.Main) { api.getClubStatistics(coursePublicId, startDate, endDate) }
                .flatMapObservable { stats -> Observable.fromIterable(stats.data) }
                .compose(ServerToModelTransformer())
                .toList(16)
    }

    class ServerToModelTransformer : ObservableTransformer<ClubStatisticsResponse.ClubStat, ClubStatisticRealm> {

        override fun apply(upstream: Observable<ClubStatisticsResponse.ClubStat>): ObservableSource<ClubStatisticRealm> {
            return upstream.map { clubStatResponse ->
                val realm = ClubStatisticRealm()
                realm.name = clubStatResponse.name
                realm.alias = clubStatResponse.alias
                realm.avg = clubStatResponse.avg
                realm.max = clubStatResponse.max
                realm.accuracy = clubStatResponse.accuracy
                realm.buildCompoundKey()
                realm
            }
        }

    }

}
