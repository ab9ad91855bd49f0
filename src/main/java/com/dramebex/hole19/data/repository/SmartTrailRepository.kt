/*
 * Stores GPS trail points per round in files through SmartTrailFileManager and exposes them as a
 * flow. addPoint writes a point and then announces the round id on a shared flow. observePoints
 * listens for its own id, rereads the whole file each time, and drops lists equal to the previous
 * one. delete removes the file without notifying observers.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.common.files.SmartTrailFileManager
import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

@ActivityRetainedScoped
class SmartTrailRepository @Inject constructor(
    private val smartTrailFileManager: SmartTrailFileManager
) {
    // Emits the local round id every time a point is written for that round
    private val updates = MutableSharedFlow<Long>()

    /**
     * onStart gives a new subscriber the current points before any write. mapLatest cancels a read
     * still in progress when a newer update arrives.
     */
    fun observePoints(localRoundId: Long): Flow<List<GpsTrailPoint>> = updates
        .filter { localRoundId == it }
        .onStart { emit(localRoundId) }
        .mapLatest { getPoints(it) }
        .distinctUntilChanged()

    suspend fun getPoints(localRoundId: Long): List<GpsTrailPoint> =
        smartTrailFileManager.readPoints(localRoundId)

    suspend fun getPointsRaw(localRoundId: Long): String? =
        smartTrailFileManager.readPointsRaw(localRoundId)

    suspend fun addPoint(localRoundId: Long, point: GpsTrailPoint) {
        smartTrailFileManager.writePoint(localRoundId, point)
        // Emitting after the write means observers that reread the file see the new point. With no
        // replay or buffer, emit waits for current collectors, and the id is simply lost if there
        // are none.
        updates.emit(localRoundId)
    }

    suspend fun delete(localRoundId: Long) {
        smartTrailFileManager.deleteFile(localRoundId)
    }
}
