/*
 * Checks that the feature-availability use case reads each feature's slug from the tweaks store,
 * returning true only for a slug stored as true.
 */
package com.dramebex.hole19.domain.config.usecases

import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.personalization.TweaksStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class IsServerFeatureAvailableUseCaseTest {

    /**
     * In-memory TweaksStore: a key that was never set reads as false, and getAll returns the live
     * map.
     */
    private class MemoryTweaksStore : TweaksStore {
        val values = mutableMapOf<String, Boolean>()
        override suspend fun get(key: String) = values[key] ?: false
        override suspend fun set(key: String, value: Boolean) { values[key] = value }
        override suspend fun clear() = values.clear()
        override suspend fun getAll(): Map<String, Boolean> = values
    }

    @Test
    fun aFeatureIsAvailableOnlyWhenTheServerTurnedItsSlugOn() = runBlocking {
        val store = MemoryTweaksStore()
        // Index assignment calls the store's suspending set, which is why the test body runs
        // inside runBlocking.
        store[Feature.FRIENDS_PLAYING_NOW.slug] = true
        store[Feature.CREATE_CHALLENGES.slug] = false
        val isAvailable = IsServerFeatureAvailableUseCase(store)
        assertTrue(isAvailable(Feature.FRIENDS_PLAYING_NOW))
        assertFalse(isAvailable(Feature.CREATE_CHALLENGES))
        // ROUND_UPDATES_WEB_SOCKET was never stored, so it falls back to the store's false
        // default.
        assertFalse(isAvailable(Feature.ROUND_UPDATES_WEB_SOCKET))
    }
}
