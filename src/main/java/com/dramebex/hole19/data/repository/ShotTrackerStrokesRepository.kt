/*
 * Wraps ShotTrackerStrokesDataSource so callers work with the domain ShotTrackerStroke while the
 * data source works with its Realm model. Every call suspends and delegates directly, with
 * conversion to or from the Realm type done on the way in or out.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.datasource.ShotTrackerStrokesDataSource
import com.dramebex.hole19.data.database.realm.rounds.models.toShotTrackerStroke
import com.dramebex.hole19.data.database.realm.rounds.models.toShotTrackerStrokeRealm
import com.dramebex.hole19.domain.rounds.models.ShotTrackerStroke
import javax.inject.Inject

class ShotTrackerStrokesRepository @Inject constructor(
    private val shotTrackerStrokesDataSource: ShotTrackerStrokesDataSource
) {
    suspend fun delete(ids: List<String>) =
        shotTrackerStrokesDataSource.delete(ids)

    suspend fun find(id: String): ShotTrackerStroke? =
        shotTrackerStrokesDataSource.find(id).toShotTrackerStroke()

    suspend fun upsert(stroke: ShotTrackerStroke) =
        shotTrackerStrokesDataSource.upsert(stroke.toShotTrackerStrokeRealm())
}
