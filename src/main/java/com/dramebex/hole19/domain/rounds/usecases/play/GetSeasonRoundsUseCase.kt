/*
 * Builds season filter entries from the current user's non-deleted round metadata: one per
 * distinct start year with its round count, newest year first.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.ui.home.performance.filters.season.SeasonFilterData
import hole19.core.utils.DateUtils
import io.reactivex.Single
import javax.inject.Inject

class GetSeasonRoundsUseCase
@Inject
constructor(
    private val getUserRoundsMetadataUseCase: GetUserRoundsMetadataUseCase
) {
    operator fun invoke(): Single<List<SeasonFilterData>> =
        getUserRoundsMetadataUseCase().map { rounds ->
            rounds.map { DateUtils.getYearFromDate(it.requireStartedAt()) }
                .distinct()
                .map { year ->
                    SeasonFilterData(
                        year,
                        rounds.count {
                            // Each year rescans every round to count it. For example, start years
                            // 2021, 2023 and 2023 give (2023, 2) then (2021, 1) after the
                            // descending sort.
                            DateUtils.getYearFromDate(it.requireStartedAt()) == year
                        }
                    )
                }
                .sortedByDescending { it.year }
        }.firstOrError()
}
