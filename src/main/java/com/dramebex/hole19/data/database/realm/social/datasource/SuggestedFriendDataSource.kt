/*
 * Keeps suggested friends in Realm through the wrapper: it reads them all, replaces the whole set,
 * deletes one by publicId, or clears them. Every change runs inside realmWrite, and each delete
 * rethrows cancellation.
 */
package com.dramebex.hole19.data.database.realm.social.datasource

import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.social.models.SuggestedFriendRealm
import io.realm.Case
import kotlinx.coroutines.CancellationException
import javax.inject.Inject

class SuggestedFriendDataSource @Inject constructor(val realmWrapper: RealmWrapper) {

    suspend fun findAll(): List<SuggestedFriendRealm> = realmWrapper.realmListRead { realm ->
        realm.where(SuggestedFriendRealm::class.java)
    }

    suspend fun upsertAll(suggestions: List<SuggestedFriendRealm>) {
        realmWrapper.realmWrite { realm ->
            realm.where(SuggestedFriendRealm::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealmOrUpdate(suggestions)
        }
    }

    /**
     * Returns true when the write finishes, even if no row matched, and false on any other
     * failure.
     */
    suspend fun delete(userId: String): Boolean = runCatching {
        realmWrapper.realmWrite { realm ->
            val query = realm.where(SuggestedFriendRealm::class.java)
            val idFieldName = "publicId"
            val id: Any = userId
            // Matching on publicId is case-sensitive.
            when (id) {
                is String -> query.equalTo(idFieldName, id, Case.SENSITIVE)
                is Long -> query.equalTo(idFieldName, id)
                is Int -> query.equalTo(idFieldName, id)
                else -> throw IllegalArgumentException("Unsupported ID type: ${id::class}")
            }
            // Only the first match is removed.
            query.findFirst()?.deleteFromRealm()
        }
    }.onFailure {
        // Cancellation must propagate instead of being reported as a failed delete
        if (it is CancellationException) throw it
    }.isSuccess

    /**
     * Errors other than cancellation are dropped, so callers cannot tell whether the table was
     * cleared.
     */
    suspend fun deleteAll() {
        runCatching {
            realmWrapper.realmWrite { realm ->
                realm.where(SuggestedFriendRealm::class.java).findAll().deleteAllFromRealm()
            }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }
}
