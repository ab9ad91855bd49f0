/*
 * Gives callers Realm data as detached copies. It offers two kinds of access: flows that follow
 * live query results on the main thread, and one-shot suspending reads and writes on the IO
 * dispatcher. Every call opens its own Realm instance through the `realm` getter and closes it
 * when done. The flows close it in onCompletion, and the reads and writes close it through use.
 * The inline helpers build queries on a reified class and delegate to realmRead or realmWrite,
 * casting each id to String.
 */
package com.dramebex.hole19.data.database.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.kotlin.toFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class RealmWrapper(private val realmConfiguration: RealmConfiguration) {

    /**
     * Each access calls Realm.getInstance, so every read of this property needs its own close;
     * callers read it once into a local.
     */
    val realm: Realm get() = Realm.getInstance(realmConfiguration)

    // Emits detached copies; the Realm instance is closed when the flow completes
    fun <RealmResult: RealmObject> realmFlow(
        query: (Realm) -> RealmQuery<RealmResult>,
    ): Flow<RealmResult> = flow {
        // One captured instance serves the query, copyFromRealm and close, and the async query
        // needs a Looper thread, which flowOn Main.immediate supplies.
        val realm = realm
        // Null and invalid results are dropped, so nothing is emitted while no row matches;
        // distinctUntilChanged only skips a copy equal to the previous one by its equals method.
        emitAll(
            query(realm).findFirstAsync().toFlow()
                .filterNotNull()
                .filter { it.isValid }
                .map { realm.copyFromRealm(it) }
                .distinctUntilChanged()
                .onCompletion {
                    realm.close()
                }
        )
    }.flowOn(Dispatchers.Main.immediate)

    // Emits detached copies; the Realm instance is closed when the flow completes
    fun <RealmResult: RealmObject> realmListFlow(
        query: (Realm) -> RealmQuery<RealmResult>,
    ): Flow<List<RealmResult>> = flow {
        val realm = realm
        // Each change to the result set emits a fresh detached list, and an empty match emits an
        // empty list.
        emitAll(
            query(realm).findAllAsync().toFlow()
                .map { realm.copyFromRealm(it) }
                .distinctUntilChanged()
                .onCompletion {
                    realm.close()
                }
        )
    }.flowOn(Dispatchers.Main.immediate)

    suspend fun <RealmResult: RealmObject> realmRead(
        query: (Realm) -> RealmQuery<RealmResult>,
    ): RealmResult? = withContext(Dispatchers.IO) {
        realm.use {
            // refresh moves this instance to the latest committed version so the read sees writes
            // made on other threads.
            it.refresh()
            query(it).findFirst()?.let { found -> it.copyFromRealm(found) }
        }
    }

    suspend fun <RealmResult: RealmObject> realmListRead(
        query: (Realm) -> RealmQuery<RealmResult>,
    ): List<RealmResult> = withContext(Dispatchers.IO) {
        realm.use {
            it.refresh()
            // The copy keeps the list usable after use closes the instance.
            it.copyFromRealm(query(it).findAll())
        }
    }

    suspend fun <T> realmPrimitiveRead(
        // Returns any non Realm object (no copyFromRealm will be done)
        body: (Realm) -> T,
    ): T = withContext(Dispatchers.IO) {
        realm.use {
            it.refresh()
            // The instance is closed once use returns, so body should hand back plain values
            // rather than managed objects.
            body(it)
        }
    }

    suspend fun realmWrite(body: (Realm) -> Unit) = withContext(Dispatchers.IO) {
        realm.use {
            // executeTransaction commits after body returns; if body throws, the transaction is
            // cancelled and the exception propagates.
            it.executeTransaction { body(it) }
        }
    }

    suspend fun deleteAllData() = realmWrite { it.deleteAll() }

    /**
     * A non-String id throws ClassCastException inside realmRead.
     */
    suspend inline fun <reified RealmResult: RealmObject> find(
        idFieldName: String,
        id: Any,
    ): RealmResult? = realmRead { it.where(RealmResult::class.java).equalTo(idFieldName, id as String) }

    suspend inline fun <reified RealmResult: RealmObject> find(): RealmResult? =
        realmRead { it.where(RealmResult::class.java) }

    // Returns whether the write succeeded; cancellation is rethrown
    suspend inline fun <reified RealmResult: RealmObject> delete(
        idFieldName: String,
        id: Any,
    ): Boolean = try {
        // Any failure other than cancellation becomes false through Result.isSuccess.
        Result.success(
            realmWrite {
                it.where(RealmResult::class.java)
                    .equalTo(idFieldName, id as String)
                    .findFirst()
                    .deleteFromRealm()
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.isSuccess

    suspend inline fun <reified RealmResult: RealmObject> deleteAll(
        idFieldName: String,
        ids: List<Any>,
    ) {
        // An empty list returns at once without opening a Realm.
        if (ids.isNotEmpty()) {
            realmWrite {
                when {
                    // One id uses equalTo and two or more use `in`; ids with no matching row are
                    // ignored.
                    ids.size == 1 ->
                        it.where(RealmResult::class.java)
                            .equalTo(idFieldName, ids[0] as String)
                            .findAll()
                            .deleteAllFromRealm()

                    ids.isNotEmpty() ->
                        it.where(RealmResult::class.java)
                            .`in`(idFieldName, ids.map { id -> id as String }.toTypedArray())
                            .findAll()
                            .deleteAllFromRealm()
                }
            }
        }
    }

    // Returns whether the write succeeded; cancellation is rethrown
    suspend inline fun <reified RealmResult: RealmObject> deleteAll(): Boolean = try {
        Result.success(
            realmWrite {
                // Every object of the class is removed in one transaction, returning false on
                // failure.
                it.where(RealmResult::class.java).findAll().deleteAllFromRealm()
            }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }.isSuccess
}
