/*
 * Contract for a Realm store of E objects keyed by K. The find, upsert and delete methods suspend.
 * nextId has a shared body that implementers can delegate to.
 */
package com.dramebex.hole19.data.database.realm

import io.realm.RealmObject

interface RealmCoroutineDataSource<E : RealmObject, K> {

    /**
     * Find an item by primary key
     */
    suspend fun find(key: K): E

    /**
     * Create or update data
     */
    suspend fun upsert(data: E)

    /**
     * Delete an item by primary key
     */
    suspend fun delete(key: K): Boolean

    /**
     * @return the id following the given one (1 when none is given)
     */
    fun nextId(key: Number?): Long {
        // A null key counts as 0, so nextId(null) gives 1 and nextId(41) gives 42. A
        // fractional key is truncated first, so 2.7 gives 3.
        val k = key?.toLong() ?: 0L
        return k + 1
    }
}
