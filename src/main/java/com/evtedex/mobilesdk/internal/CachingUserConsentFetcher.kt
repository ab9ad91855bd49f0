/*
 * Fetches user consent for a slot from one of two mutex-guarded caches, chosen by the state flag.
 * On a miss it asks the remote fetcher and stores only a successful result back in that same
 * cache.
 */
package com.evtedex.mobilesdk.internal

internal class CachingUserConsentFetcher(private val configKey: String) {
    private val remoteSource = UserConsentFetcher()
    private val primaryCache = SynchronizedCache()
    private val secondaryCache = SynchronizedCache()

    suspend fun fetchConsent(state: Boolean, slot: String?): Result<UserConsent> {
        // A null slot maps to the shared "no_page" key, so every slot-less request reads and
        // writes one entry.
        val keyComponent = slot ?: "no_page"
        val storage = if (state) primaryCache else secondaryCache
        val cached = storage.load(keyComponent)

        return cached?.let { Result.success(it) } ?: run {
            val remoteResult = remoteSource.fetchUserConsent(state, configKey, slot)

            remoteResult.getOrNull()?.let { loadedConsent ->
                if(state) primaryCache.store(loadedConsent, keyComponent) else {
                    secondaryCache.store(loadedConsent, keyComponent)
                }
                Result.success(loadedConsent)
            } ?: Result.failure(Throwable("Failed to fetch user consent"))
        }
    }
}
