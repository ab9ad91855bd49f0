/*
 * Reads, observes, writes and deletes GolfClubRealm records by passing query or write blocks to
 * the injected RealmWrapper. Primary-key lookups build a query on the "id" field, while list reads
 * and the flow use the whole table or a filtered query. delete reports success as a Boolean,
 * whereas find raises a not-found error instead of returning null.
 */
package com.dramebex.hole19.data.database.realm.user.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.models.GolfClubRealm
import hole19.sharedLegacy.domain.models.club.GolfClubType
import io.realm.Case
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ClubDataSource @Inject constructor(private val realmWrapper: RealmWrapper): RealmCoroutineDataSource<GolfClubRealm, Int> {
    suspend fun findAll(): List<GolfClubRealm> =
        realmWrapper.realmListRead { realm ->
            realm.where(GolfClubRealm::class.java)
        }

    suspend fun findByCategory(type: GolfClubType): List<GolfClubRealm> =
        realmWrapper.realmListRead { realm -> realm.where(GolfClubRealm::class.java).apply {
            // Matches the stored raw type string exactly against type.key, so a key differing only
            // in letter case finds nothing.
            equalTo(
                "clubTypeRaw",
                type.key,
                Case.SENSITIVE
            )
        } }

    fun observeAll(): Flow<List<GolfClubRealm>> =
        realmWrapper.realmListFlow { realm -> realm.where(GolfClubRealm::class.java) }

    override suspend fun delete(id: Int): Boolean {
        try {
            realmWrapper.realmWrite { realm ->
                val query = realm.where(GolfClubRealm::class.java)
                // The id is boxed as Any so the when can branch on its runtime type, and since id
                // is an Int the Int branch is the one taken.
                val key: Any = id
                val idFieldName = "id"
                // Match the id field according to the runtime type of the key
                when (key) {
                    is String -> query.equalTo(idFieldName, key, Case.SENSITIVE)
                    is Long -> query.equalTo(idFieldName, key)
                    is Int -> query.equalTo(idFieldName, key)
                    else -> throw IllegalArgumentException("Unsupported ID type: " + key::class)
                }
                // A missing club makes findFirst return null, so nothing is deleted and the method
                // still returns true.
                query.findFirst()?.deleteFromRealm()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation is not turned into a false
            // result.
            throw e
        } catch (e: Throwable) {
            // Any other failure inside the write block yields false instead of propagating.
            return false
        }
        return true
    }

    override suspend fun find(id: Int): GolfClubRealm {
        return realmWrapper.realmRead { realm ->
            val query = realm.where(GolfClubRealm::class.java)
            val key: Any = id
            val idFieldName = "id"
            // Match the id field according to the runtime type of the key
            when (key) {
                is String -> query.equalTo(idFieldName, key, Case.SENSITIVE)
                is Long -> query.equalTo(idFieldName, key)
                is Int -> query.equalTo(idFieldName, key)
                else -> throw IllegalArgumentException("Unsupported ID type: " + key::class)
            }
            // The query is handed back to realmRead, and a null result falls through to
            // objectNotFoundError with the id as text, for example "7".
            query
        } ?: return objectNotFoundError(id.toString(), GolfClubRealm::class.java)
    }

    override suspend fun upsert(realm: GolfClubRealm) {
        // copyToRealmOrUpdate inserts a new club or replaces the stored one with the same primary
        // key.
        realmWrapper.realmWrite { r -> r.copyToRealmOrUpdate(realm) }
    }


    suspend fun upsert(list: List<GolfClubRealm>) {
        // The whole list goes through a single realmWrite call rather than one call per club.
        realmWrapper.realmWrite { realm -> realm.copyToRealmOrUpdate(list) }
    }


}
