/*
 * Singleton hub that lets one part of the round screen publish manual location changes and shot
 * tracker results while others observe them through read-only shared flows.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerResult
import hole19.location.models.Coordinate

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class RoundStateBroadcaster @Inject constructor() {
    /**
     * Replays the latest location, so a subscriber that joins late still gets the current manual
     * position.
     */
    private val _manualLocationEvents = MutableSharedFlow<Coordinate>(replay = 1)
    val manualLocationEvents: SharedFlow<Coordinate> = _manualLocationEvents.asSharedFlow()

    suspend fun emitManualLocationChange(newLocation: Coordinate) {
        _manualLocationEvents.emit(newLocation)
    }

    // Announces a saved or deleted tracked shot.
    private val _shotTrackerResults = MutableSharedFlow<ShotTrackerResult>(extraBufferCapacity = 1)
    val shotTrackerResults: SharedFlow<ShotTrackerResult> = _shotTrackerResults.asSharedFlow()

    /**
     * Without replay, a result emitted while nobody collects is lost; one extra buffer slot lets
     * emit return without waiting on slow collectors.
     */
    suspend fun broadcastShotTrackerDistance(result: ShotTrackerResult) {
        _shotTrackerResults.emit(result)
    }
}
