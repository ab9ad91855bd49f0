/*
 * Fetches the user's stats for one course and bridges the suspend API call into an RxJava Single.
 * Hole stats are mapped and keyed by sequence, and both outcomes are emitted as a Result, so
 * errors raised before onErrorReturn never reach subscribers as errors.
 */
package com.dramebex.hole19.uilegacy.courses.preview.stats

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.mappers.courses.toDomain
import com.dramebex.hole19.data.network.apis.UserAPIV2
import com.dramebex.hole19.domain.courses.models.statistics.UserCourseStats
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class GetUserCourseStatsRemotelyUseCase @Inject constructor(
    private val userAPIV2: UserAPIV2
) {
    operator fun invoke(coursePublicId: String): Single<Result<UserCourseStats>> {
        // rxSingle starts this coroutine on Dispatchers.Main when the Single is subscribed, and
        // emits the value the block returns.
        return rxSingle(Dispatchers.Main) {
            userAPIV2.getUserCourseStats(courseIdentityPublicId = coursePublicId)
        }.map {
            val holeData =
                it.userHoleStats.map { it.toDomain() }.associateBy(keySelector = { it.sequence })
            Result.success(
                UserCourseStats(
                    coursePublicId = coursePublicId,
                    userHoleStats = holeData
                )
            )
        }.onErrorReturn {
            // Any upstream error, whether from the request or the mapping, becomes Result.failure,
            // with the throwable converted by asH19Exception.
            Result.failure(
                it.asH19Exception()
            )
        }
    }
}
