/*
 * Supplies a flow of GPS accuracy readings for a round. When the GPS accuracy QA flag is on, it
 * cycles through fixed debug readings. Otherwise it maps the location provider's GPS mode events
 * to accuracy values, drops consecutive repeats and emits a 0 reading first.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import hole19.location.models.GpsAccuracy
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class FetchGpsAccuracyUseCase @Inject constructor(
        private val roundUserLocationProvider: RoundUserLocationProvider,
        private val qaPreferences: QAPreferences,
) {
    private val debugAccuracyValues by lazy {
        listOf(17f, 14f, 10f)
    }

    // Cycles through the debug values forever, one every 10 seconds.
    fun debugAccuracyEmitter() = flow {
        // Returning on an empty list stops the loop below from spinning with nothing to emit or
        // delay.
        if (debugAccuracyValues.isEmpty()) return@flow
        while (true) {
            debugAccuracyValues.forEach {
                emit(GpsAccuracy(it))
                delay(10.seconds)
            }
        }
    }

    operator fun invoke(): Flow<GpsAccuracy> {
        // When the flag is on, the debug values are returned instead of GPS events.
        if (qaPreferences.isFeatureEnabled(FeatureGuard.GPS_ACCURACY)) return debugAccuracyEmitter()

        return roundUserLocationProvider.gpsModeEvents.map { GpsAccuracy(it.accuracy) }
                .distinctUntilChanged()
                .onStart { emit(GpsAccuracy(0f)) }
    }
}
