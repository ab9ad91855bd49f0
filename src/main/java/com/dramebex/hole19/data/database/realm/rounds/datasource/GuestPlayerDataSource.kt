/*
 * Stores and reads guest player records in Realm through RealmWrapper, keyed by a Long id. Single
 * lookups and deletes query the "id" field, while the list read and the observed flow cover all
 * guest players. Upsert first gives a record still on its default id a new one, then writes it.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.GuestPlayerRealm

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GuestPlayerDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper
) : RealmCoroutineDataSource<GuestPlayerRealm, Long> {

    suspend fun findAll(): List<GuestPlayerRealm>? {
        return realmWrapper.realmListRead {
            it.where(GuestPlayerRealm::class.java)
        }
    }

    fun observeAll(): Flow<List<GuestPlayerRealm>?> {
        return realmWrapper.realmListFlow {
            it.where(GuestPlayerRealm::class.java)
        }
    }

    override suspend fun delete(id: Long): Boolean {
        return try {
            realmWrapper.realmWrite { realm ->
                realm.where(GuestPlayerRealm::class.java)
                    .equalTo("id", id)
                    .findFirst()?.deleteFromRealm()
            }
            // The result is true even when no row has this id, since findFirst then returns null
            // and nothing is deleted.
            true
        } catch (e: CancellationException) {
            // Cancellation is propagated; any other failure counts as an unsuccessful delete
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    override suspend fun find(id: Long): GuestPlayerRealm {
        // A null from realmRead, meaning no matching row, becomes objectNotFoundError with the id
        // as text.
        return realmWrapper.realmRead { realm ->
            realm.where(GuestPlayerRealm::class.java)
                .equalTo("id", id)
        } ?: objectNotFoundError(id.toString(), GuestPlayerRealm::class.java)
    }

    override suspend fun upsert(realm: GuestPlayerRealm) {
        if (realm.isDefaultId) {
            // nextId works from the largest stored id, and the id is set before the write so the
            // saved object carries it.
            realm.id = realmWrapper.realmPrimitiveRead { this.nextId(it.where(GuestPlayerRealm::class.java).max("id")) }
        }

        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(realm)
        }
    }
}
