/*
 * Creates a round group for a new round, then saves the round's settings on the user account,
 * records the tee used for the course, stores the private-mode choice and sends a round-created
 * analytics event. The course version found first is used both to build the round request and in
 * the analytics event. The account update and the tee-name update are best effort: any error from
 * them, except cancellation, is swallowed. An error from the course lookup, the round creation,
 * the preference write or the tracking call still makes invoke throw.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.mappers.toRoundCreatedAnalytics
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.requests.toNewRoundGroup
import com.dramebex.hole19.domain.user.models.UserPropertiesChanges
import com.dramebex.hole19.domain.user.usecases.UpdateLastUsedTeeNameUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CreateRoundGroupUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val roundRepository: RoundRepository,
    private val updateLastUsedTeeNameUseCase: UpdateLastUsedTeeNameUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val analyticsTracker: AnalyticsTracker
) {
    suspend operator fun invoke(
        newRoundData: NewRoundData
    ): RoundGroup {
        // Looked up once and reused for both the round request and the analytics event.
        val courseVersion = courseVersionRepository.findByServerId(newRoundData.courseVersionPublicId)

        val roundGroup = roundRepository.createRoundGroup(newRoundData.toNewRoundGroup(courseVersion))
        val userPropertiesChanges = UserPropertiesChanges(
            handicapSystem = newRoundData.handicapSystem,
            handicap = roundGroup.userRound.handicap,
            distanceUnit = newRoundData.distanceUnit,
            trackFitnessData = newRoundData.trackFitnessData,
            healthConnectSync = newRoundData.healthConnectSync,
            inputMode = newRoundData.inputMode,
            isStableford = newRoundData.isStableford,
        )
        try {
            userAccountRepository.updateUserAccount(userPropertiesChanges, true)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below cannot hide a cancelled coroutine.
            throw e
        } catch (e: Throwable) {
            // Ignored so that the round is still returned
        }
        try {
            updateLastUsedTeeNameUseCase(
                teeName = roundGroup.userRound.tee.name,
                courseId = newRoundData.coursePublicId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Ignored so that the round is still returned
        }
        // By this point the round group already exists, so a failure here or in tracking makes
        // invoke throw and the caller gets no RoundGroup.
        roundPreferences.setPrivateMode(newRoundData.privateMode)
        analyticsTracker.track(roundGroup.toRoundCreatedAnalytics(courseVersion))
        return roundGroup
    }


}
