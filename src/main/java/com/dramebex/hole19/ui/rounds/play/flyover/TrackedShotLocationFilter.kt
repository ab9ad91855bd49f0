/*
 * Flow that wraps a source of tracked-shot location updates and forwards only drag-finished
 * updates or ones at least distanceThreshold from the last processed coordinate.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import hole19.location.models.Coordinate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TrackedShotLocationFilter(
    private val source: Flow<TrackedShotLocationUpdate>,
    private val lastProcessedCoordinate: Ref.ObjectRef<Coordinate?>,
    private val distanceThreshold: Int,
) : Flow<TrackedShotLocationUpdate> {

    override suspend fun collect(collector: FlowCollector<TrackedShotLocationUpdate>) {
        // Each collection gets a fresh collector sharing one coordinate reference, which neither
        // class writes; while it holds null, every update passes.
        source.collect(
            TrackedShotLocationFilterCollector(
                collector = collector,
                lastProcessedCoordinate = lastProcessedCoordinate,
                distanceThreshold = distanceThreshold,
            )
        )
    }
}
