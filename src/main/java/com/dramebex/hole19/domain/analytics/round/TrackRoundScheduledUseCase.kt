/*
 * Reports a scheduled round to analytics. It first resolves the shared round details for the given
 * round, then maps the round, those details, the current distance-arc preference and the caller's
 * formation setup and source into scheduled-event data. Finally it hands that data to the tracker
 * in a single call. Nothing is cached, so every call re-reads the details and preferences.
 */
package com.dramebex.hole19.domain.analytics.round

import com.dramebex.hole19.analytics.FormationSetup
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.mappers.toAnalyticsScheduledData
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import javax.inject.Inject

class TrackRoundScheduledUseCase @Inject constructor(
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundPreferences: PhoneRoundPreferences,
    private val getRoundTrackingDetailsUseCase: GetRoundTrackingDetailsUseCase
) {

    /**
     * Suspends while the details are looked up, so it must be called from a coroutine; the
     * tracking call runs only after that lookup returns.
     */
    suspend operator fun invoke(
        realm: RoundRealm,
        setup: FormationSetup,
        source: String
    ) {
        val details = getRoundTrackingDetailsUseCase(realm)
        roundAnalyticsTracker.trackRoundScheduled(
            realm.toAnalyticsScheduledData(
                version = details.courseVersion,
                autoChangeHole = details.autoChangeHole,
                numberOfPlayers = details.numberOfPlayers,
                userDistanceToCourseInMeters = details.userDistanceToCourseInMeters,
                playedRoundsAtCourse = details.playedRounds,
                distanceArcsEnabled = roundPreferences.areDistanceArcsOn,
                formationSetup = setup,
                source = source,
                myHandicap = details.userHandicap,
                scheduledDate = realm.scheduledTo.orEmpty()
            )
        )
    }

}
