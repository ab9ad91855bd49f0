/*
 * Streams the played-round metadata matching an optional filter, defaulting to null, and maps each
 * emission to the statistics of rounds that count, delivered as an RxJava Observable.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.usecases.play.GetPlayedRoundMetadataListUseCase
import hole19.core.flow.asObservableOnMain
import hole19.sharedLegacy.domain.models.InputMode
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class GetCurrentUserRoundStatsLocallyUseCase  @Inject constructor(
    private val getPlayedRoundMetadataListUseCase: GetPlayedRoundMetadataListUseCase
){
    operator fun invoke(filter: StatisticsFilter? = null): Observable<List<RoundStatistics>>{
        return getPlayedRoundMetadataListUseCase(filter).map {
            it.filter {
                // A round is kept only when it is not flagged for exclusion and its input mode is
                // simple or advanced; any other mode drops it.
                !it.excludeFromStats &&
                        (it.inputMode == InputMode.SIMPLE_INPUT ||
                                it.inputMode == InputMode.ADVANCED_INPUT)
            }.map { it.roundStatistics }
        }.asObservableOnMain()
    }
}
