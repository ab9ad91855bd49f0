/*
 * Builds analytics details for one locally stored round. It loads the round first, then looks up
 * facility and course details with that round's course version id, then fetches the user's played
 * rounds. The Rx results are awaited one after another, so the course lookup never starts before
 * the round is found. The three results are combined into one RoundAnalyticsInfo.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.usecases.GetFacilityAndCourseInfoUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RoundAnalyticsInfo
import com.dramebex.hole19.domain.user.usecases.GetPlayedRoundsByUserUseCase
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetRoundAnalyticsInfoUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val getFacilityAndCourseInfoUseCase: GetFacilityAndCourseInfoUseCase,
    private val getPlayerRoundsByUserUseCase: GetPlayedRoundsByUserUseCase
) {

    suspend operator fun invoke(localRoundId: Long): RoundAnalyticsInfo {
        val round = roundRepository.find(localRoundId)

        val facilityAndCourseInfo =
            getFacilityAndCourseInfoUseCase(round.courseVersionPublicId).await()

        val playedRounds = getPlayerRoundsByUserUseCase().await()


        // If the played-rounds result is null, this line throws instead of passing the null on.
        return RoundAnalyticsInfo(
            round,
            facilityAndCourseInfo.facilityId,
            facilityAndCourseInfo.courseName,
            facilityAndCourseInfo.coursePublicId,
            playedRounds!!
        )
    }

}
