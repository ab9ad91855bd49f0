/*
 * Reports a started round to analytics. It reuses the shared round-details lookup, adds a
 * course-notes count for users with the premium notes feature, and sends the mapped start data to
 * the tracker. A failed notes fetch still lets the event go out without the count, while coroutine
 * cancellation is rethrown and stops the whole call. The player count and formation setup given by
 * the caller take priority where supplied.
 */
package com.dramebex.hole19.domain.analytics.round

import com.dramebex.hole19.analytics.FormationSetup
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.RoundOrigin
import com.dramebex.hole19.analytics.mappers.toAnalyticsStartData
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.repository.NotesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import java.util.concurrent.CancellationException
import javax.inject.Inject

class TrackRoundStartedUseCase @Inject constructor(
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val notesRepository: NotesRepository,
    private val roundPreferences: PhoneRoundPreferences,
    private val getRoundTrackingDetailsUseCase: GetRoundTrackingDetailsUseCase
) {

    /**
     * A null numberOfPlayers means the caller has no count, and the count from the shared details
     * is used instead.
     */
    suspend operator fun invoke(
        realm: RoundRealm,
        numberOfPlayers: Int?,
        origin: RoundOrigin,
        setup: FormationSetup? = null
    ) {
        val details = getRoundTrackingDetailsUseCase(realm)
        val notesAmount = if (userAccountRepository.hasAccessTo(PremiumFeature.COURSE_NOTES)) {
            // A failed notes fetch only drops the count; cancellation still propagates
            try {
                // The count is the number of notes fetched for the course behind this round's
                // course version.
                Result.success(notesRepository.fetch(details.courseVersion.coursePublicId).size)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.getOrNull()
        } else {
            // Users without access to course notes always report a null count rather than zero,
            // which keeps them apart from premium users who have no notes.
            null
        }
        roundAnalyticsTracker.trackRoundStarted(
            dataObject = realm.toAnalyticsStartData(
                notesAmount = notesAmount,
                version = details.courseVersion,
                autoChangeHole = details.autoChangeHole,
                playedRoundsAtCourse = details.playedRounds,
                userDistanceToCourseInMeters = details.userDistanceToCourseInMeters,
                distanceArcsEnabled = roundPreferences.areDistanceArcsOn,
                numberOfPlayers = numberOfPlayers ?: details.numberOfPlayers,
                formationSetup = setup,
                origin = origin,
                myHandicap = details.userHandicap
            )
        )
    }

}
