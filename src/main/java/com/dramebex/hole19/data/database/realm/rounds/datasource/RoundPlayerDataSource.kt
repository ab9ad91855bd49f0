/*
 * Stores round player records in Realm through coroutine read and write helpers, giving records
 * that still hold a default id a local id before writing. New ids come from the largest stored id
 * plus one, so each upsert assigns ids before copying into Realm.
 */
package com.dramebex.hole19.data.database.realm.rounds.datasource

import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.realm.RealmCoroutineDataSource
import com.dramebex.hole19.data.database.realm.RealmWrapper
import com.dramebex.hole19.data.database.realm.rounds.models.RoundPlayerRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RoundPlayerDataSource @Inject constructor(
    private val realmWrapper: RealmWrapper
) : RealmCoroutineDataSource<RoundPlayerRealm, Long> {

    /**
     * With no stored rows the max is null, so the first id is 1; a max of 7 gives 8.
     */
    private suspend fun nextLocalId(): Long = realmWrapper.realmPrimitiveRead { it.where(RoundPlayerRealm::class.java).max("id")?.toLong()?.plus(1) ?: 1 }

    suspend fun assignNewId(obj: RoundPlayerRealm, id: Long? = null) {
        if (obj.isDefaultId) {
            obj.id = id ?: nextLocalId()
        }
    }

    suspend fun assignNewIds(objs: List<RoundPlayerRealm>) {
        if (objs.isEmpty()) return

        // Reads the max once and adds the index, so three new records after max 7 get 8, 9 and 10,
        // not 8 each.
        val startingId = nextLocalId()
        objs.forEachIndexed { i, obj ->
            assignNewId(obj, startingId + i)
        }
    }

    suspend fun upsertAll(objs: List<RoundPlayerRealm>) {
        if (objs.isEmpty()) return

        assignNewIds(objs)

        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(objs)
        }
    }

    override suspend fun delete(id: Long): Boolean = try {
        realmWrapper.realmWrite {
            // An id with no match deletes nothing and the call still returns true.
            it.where(RoundPlayerRealm::class.java).equalTo("id", id).findFirst()?.deleteFromRealm()
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        false
    }

    override suspend fun find(id: Long): RoundPlayerRealm =
        realmWrapper.realmRead { it.where(RoundPlayerRealm::class.java).equalTo("id", id) }
            ?: objectNotFoundError(id.toString(), RoundPlayerRealm::class.java)

    override suspend fun upsert(obj: RoundPlayerRealm) {
        assignNewId(obj)

        realmWrapper.realmWrite {
            it.copyToRealmOrUpdate(obj)
        }
    }
}
