/*
 * Stores and looks up user account records in Realm, by numeric server id or by string public id.
 * Writes run through realmWrapper.realmWrite, one-off reads through realmRead, and live
 * observation through realmFlow. All lookups share the private id query extension, which picks the
 * equality filter from the id's runtime type. Lookups that find nothing throw through
 * objectNotFoundError rather than returning null.
 */
package com.dramebex.hole19.data.database.realm.user.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import io.realm.Case
import io.realm.RealmQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper,
) : RealmCoroutineDataSource<UserAccountRealm, Long> {

    override suspend fun upsert(realm: UserAccountRealm) {
        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(realm)
        }
    }

    /**
     * Any failure yields false, except cancellation, which is rethrown so coroutine cancellation
     * still propagates. A missing record still counts as success, because the safe call simply
     * skips the deletion.
     */
    override suspend fun delete(id: Long): Boolean = runCatching {
        realmWrapper.realmWrite {
            it.where(UserAccountRealm::class.java)
                .id("serverId", id)
                .findFirst()
                ?.deleteFromRealm()
        }
    }.onFailure { if (it is CancellationException) throw it }.isSuccess

    /**
     * The public id is matched case-sensitively.
     */
    suspend fun find(publicId: String): UserAccountRealm = realmWrapper.realmRead {
        it.where(UserAccountRealm::class.java).id("publicId", publicId)
    } ?: objectNotFoundError(publicId, UserAccountRealm::class.java)

    fun observe(publicId: String): Flow<UserAccountRealm?> =
        realmWrapper.realmFlow {
            it.where(UserAccountRealm::class.java).id("publicId", publicId)
        }

    override suspend fun find(id: Long): UserAccountRealm = realmWrapper.realmRead {
        it.where(UserAccountRealm::class.java).id("serverId", id)
    } ?: objectNotFoundError(id.toString(), UserAccountRealm::class.java)

    override fun nextId(number: Number?): Long = super.nextId(number)

    /**
     * Finds the user first, so an unknown publicId throws before the action runs. The mutated
     * object is then written back with copyToRealmOrUpdate and returned.
     */
    suspend fun update(
        publicId: String,
        action: UserAccountRealm.() -> Unit,
    ): UserAccountRealm {
        val user = find(publicId)
        user.action()
        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(user)
        }
        return user
    }

    /**
     * Throws through find when no user has this server id.
     */
    suspend fun getPlayedRoundsCount(id: Long): Int = find(id).roundsPlayed

    suspend fun clearAccountData() {
        realmWrapper.deleteAllData()
    }

    // Filters on the given ID field; only String, Long and Int IDs are supported
    private fun <T> RealmQuery<T>.id(fieldName: String, id: Any): RealmQuery<T> = when (id) {
        is String -> equalTo(fieldName, id, Case.SENSITIVE)
        is Long -> equalTo(fieldName, id)
        is Int -> equalTo(fieldName, id)
        else -> throw IllegalArgumentException("Unsupported ID type: ${id::class}")
    }
}
