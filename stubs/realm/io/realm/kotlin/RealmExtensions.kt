/*
 * Stand-in for Realm Java 10.19's Kotlin extensions (io.realm.kotlin). Realm's native core runs only on Android
 * devices, so the app's Realm API is served here in memory (see io.realm.RealmStore).
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.RealmStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)

/** Emits the query's results now and again after each commit. */
fun <T> RealmResults<T>.toFlow(): Flow<RealmResults<T>> =
    RealmStore.commits(this).map { RealmStore.rerun(this) }

/**
 * Emits the object now and after each commit: a stored object while it is stored (then null), the first match of a
 * findFirstAsync query (null while there is none); an unmanaged object once.
 */
fun <T : RealmModel> T?.toFlow(): Flow<T?> {
    val commits = this?.let { RealmStore.commits(it) } ?: return flowOf(this)
    return commits.map { RealmStore.current(this) }
}
