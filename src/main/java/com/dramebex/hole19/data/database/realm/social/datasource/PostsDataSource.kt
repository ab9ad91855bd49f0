/*
 * Reads, writes and deletes PostRealm records by id, given either as a Long or as a String. Every
 * operation goes through the injected RealmWrapper: changes run inside realmWrite, lookups hand a
 * query to realmRead, and a lookup without a result ends in objectNotFoundError.
 */
package com.dramebex.hole19.data.database.realm.social.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.social.models.PostRealm
import io.realm.Case
import java.util.concurrent.CancellationException
import javax.inject.Inject

class PostsDataSource @Inject constructor(
    val realmWrapper: RealmWrapper,
) : RealmCoroutineDataSource<PostRealm, Long> {

    override suspend fun upsert(value: PostRealm) {
        realmWrapper.realmWrite {
            // Inserts the post, or overwrites the stored one that has the same primary key.
            it.copyToRealmOrUpdate(value)
        }
    }

    override suspend fun delete(id: Long): Boolean {
        return runCatching {
            realmWrapper.realmWrite {
                it.where(PostRealm::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
            }
            // Reached whether or not a post matched, so true means the write completed, not that a
            // row was removed; any other exception yields false.
            true
        }.onFailure {
            // Cancellation is propagated instead of being reported as a failed delete
            if (it is CancellationException) throw it
        }.getOrDefault(false)
    }

    override suspend fun find(id: Long): PostRealm =
        realmWrapper.realmRead {
            it.where(PostRealm::class.java).equalTo("id", id)
        } ?: objectNotFoundError(id.toString(), PostRealm::class.java)

    suspend fun find(id: String): PostRealm =
        realmWrapper.realmRead {
            // Case.SENSITIVE keeps ids that differ only in letter case apart.
            it.where(PostRealm::class.java).equalTo("id", id, Case.SENSITIVE)
        } ?: objectNotFoundError(id, PostRealm::class.java)

    suspend fun delete(id: String): Boolean {
        return runCatching {
            realmWrapper.realmWrite {
                it.where(PostRealm::class.java).equalTo("id", id, Case.SENSITIVE).findFirst()?.deleteFromRealm()
            }
            true
        }.onFailure {
            // Cancellation is propagated instead of being reported as a failed delete
            if (it is CancellationException) throw it
        }.getOrDefault(false)
    }

}
