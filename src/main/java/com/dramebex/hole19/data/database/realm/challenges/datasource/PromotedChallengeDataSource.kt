/*
 * Reads and writes promoted challenges in Realm through RealmWrapper, keyed by the publicId field.
 * Deletes and lookups hand DeleteByIdAction or FindByIdQuery to the wrapper, which runs them
 * against a Realm.
 */
package com.dramebex.hole19.data.database.realm.challenges.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PromotedChallengeDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper,
) : RealmCoroutineDataSource<PromotedChallengeRealm, String> {

    suspend fun findAll(): List<PromotedChallengeRealm> = realmWrapper.realmListRead {
        it.where(PromotedChallengeRealm::class.java)
    }

    override suspend fun upsert(realm: PromotedChallengeRealm) {
        realmWrapper.realmWrite {
            // copyToRealmOrUpdate inserts a new object or overwrites the stored one that has the
            // same primary key.
            it.copyToRealmOrUpdate(realm)
        }
    }

    // Returns whether the write succeeded; cancellation is propagated.
    override suspend fun delete(id: String): Boolean = try {
        // The id is a String here, so publicId is matched case-sensitively.
        realmWrapper.realmWrite(DeleteByIdAction(id, "publicId"))
        true
    } catch (e: CancellationException) {
        // This is caught before Throwable so that cancellation is not turned into false.
        throw e
    } catch (e: Throwable) {
        false
    }

    /**
     * A null from the query becomes objectNotFoundError's result, so callers never receive null.
     */
    override suspend fun find(id: String): PromotedChallengeRealm =
        realmWrapper.realmRead(FindByIdQuery(id, "publicId"))
            ?: objectNotFoundError(
                id.toString(),
                PromotedChallengeRealm::class.java
            )
}
