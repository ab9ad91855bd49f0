/*
 * Reads, upserts and deletes shot tracker strokes in Realm through RealmWrapper, addressing them
 * by a Long id or a String id. Deleting a single id reports success as a Boolean. Deleting a list
 * of ids lets failures reach the caller.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.ShotTrackerStrokeRealm

import io.realm.Case

import java.util.concurrent.CancellationException

import javax.inject.Inject

class ShotTrackerStrokesDataSource @Inject constructor(val realmWrapper: RealmWrapper) : RealmCoroutineDataSource<ShotTrackerStrokeRealm, Long> {

    /**
     * A missing id deletes nothing and still returns true. Any failure other than cancellation
     * yields false.
     */
    override suspend fun delete(id: Long): Boolean {
        return try {
            realmWrapper.realmWrite {
                it.where(ShotTrackerStrokeRealm::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.deleteFromRealm()
            }
            true
        } catch (ce: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine is cancelled properly
            throw ce
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * When realmRead yields null, the result of objectNotFoundError is returned in place of a
     * stroke.
     */
    override suspend fun find(id: Long): ShotTrackerStrokeRealm {
        return realmWrapper.realmRead {
            it.where(ShotTrackerStrokeRealm::class.java).equalTo("id", id)
        }
            ?: return objectNotFoundError(id.toString(), ShotTrackerStrokeRealm::class.java)
    }

    /**
     * copyToRealmOrUpdate inserts a new stroke or overwrites the stored one that has the same
     * primary key.
     */
    override suspend fun upsert(realm: ShotTrackerStrokeRealm) {
        realmWrapper.realmWrite { it.copyToRealmOrUpdate(realm) }
    }

    /**
     * Matches ids case-sensitively and deletes every match in one write, with no catch around it.
     */
    suspend fun delete(ids: List<String>) {
        realmWrapper.realmWrite {
            it.where(ShotTrackerStrokeRealm::class.java).`in`("id", ids.toTypedArray(), Case.SENSITIVE).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Same lookup as find(Long), but it matches a String id case-sensitively.
     */
    suspend fun find(id: String): ShotTrackerStrokeRealm {
        return realmWrapper.realmRead {
            it.where(ShotTrackerStrokeRealm::class.java).equalTo("id", id, Case.SENSITIVE)
        }
            ?: return objectNotFoundError(id.toString(), ShotTrackerStrokeRealm::class.java)
    }
}
