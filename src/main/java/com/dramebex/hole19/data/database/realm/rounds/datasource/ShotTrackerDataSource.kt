/*
 * Reads, writes and deletes tracked shots in Realm, matching the "id" field case-sensitively.
 * Every operation goes through the injected RealmWrapper: reads use realmRead and changes use
 * realmWrite.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.TrackedShotRealm
import io.realm.Case
import java.util.concurrent.CancellationException
import javax.inject.Inject

class ShotTrackerDataSource @Inject constructor(
    val realmWrapper: RealmWrapper
) : RealmCoroutineDataSource<TrackedShotRealm, String> {

    /**
     * A missing shot is never returned as null; realmRead's null result becomes the error built by
     * objectNotFoundError.
     */
    override suspend fun find(id: String): TrackedShotRealm {
        return realmWrapper.realmRead<TrackedShotRealm> {
            it.where(TrackedShotRealm::class.java).equalTo("id", id, Case.SENSITIVE)
        } ?: objectNotFoundError(id, TrackedShotRealm::class.java)
    }

    /**
     * copyToRealmOrUpdate inserts the object, or overwrites the stored one with the same primary
     * key.
     */
    override suspend fun upsert(realm: TrackedShotRealm) {
        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(realm)
        }
    }

    // Returns whether the deletion succeeded; cancellation is rethrown.
    override suspend fun delete(id: String): Boolean {
        val result = try {
            realmWrapper.realmWrite {
                it.where(TrackedShotRealm::class.java)
                    .equalTo("id", id, Case.SENSITIVE)
                    .findFirst()
                    ?.deleteFromRealm()
            }
            // An id with no stored shot also reaches here: findFirst yields null, the delete is
            // skipped, and the method returns true.
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.isSuccess
    }

    /**
     * Unlike the single-id delete, failures propagate to the caller rather than becoming false;
     * ids without a match are simply not deleted.
     */
    suspend fun delete(ids: List<String>) {
        realmWrapper.realmWrite {
            it.where(TrackedShotRealm::class.java)
                .`in`("id", ids.toTypedArray(), Case.SENSITIVE)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
