package com.dramebex.hole19.personalization

/**
 * The on/off values of the server feature toggles, by slug.
 */
interface TweaksStore {
    suspend fun get(key: String): Boolean

    suspend operator fun set(key: String, value: Boolean)

    suspend fun clear()

    suspend fun getAll(): Map<String, Boolean>
}
