package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import hole19.core.extensions.orTrue
import hole19.location.models.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Only reads the shared lastProcessedCoordinate reference and never advances it, so which updates
 * pass depends on whoever else writes that same ObjectRef.
 */
class TrackedShotLocationFilterCollector(
    private val collector: FlowCollector<TrackedShotLocationUpdate>,
    private val lastProcessedCoordinate: Ref.ObjectRef<Coordinate?>,
    private val distanceThreshold: Int,
) : FlowCollector<TrackedShotLocationUpdate> {

    override suspend fun emit(value: TrackedShotLocationUpdate) {
        // Passes the update on once dragging ends, or when it moved at least the threshold
        // away from the last processed coordinate (always when there is none yet).
        val canEmit = value.isDragFinished || (lastProcessedCoordinate.element
            ?.let { it.distanceTo(value.coordinate) >= distanceThreshold }).orTrue()

        // Updates that fail the check are dropped, not buffered.
        if (canEmit) {
            collector.emit(value)
        }
    }
}
