/*
 * Provides an application config from two timestamped caches, falling back to a remote fetch.
 * loadApplicationConfig reads the clock once and asks getApplicationConfig for a cached config
 * under 15 minutes old. Only on a miss does it take syncMutex, check again and call
 * fetchRemoteConfig, which hands the fetched config with that timestamp to both caches.
 */
package com.evtedex.mobilesdk.internal

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ApplicationConfigRepository(
    private val appKey: String,
    private val localCache: MutexGuardedValue<StoredApplicationConfig>,
    private val remoteDataSource: RemoteConfigClient,
    private val inMemoryCache: ExperimentStore,
    private val logger: DebugService
) {

    private val syncMutex = Mutex()

    @OptIn(ExperimentalTime::class)
    private val clock = SystemClockHolder.clock

    // Cached configs are only returned while younger than 15 minutes
    suspend fun getApplicationConfig(currentTime: Long): ApplicationConfig? {
        try {
            val localCachedConfig = localCache.load()
            if (localCachedConfig != null) {
                localCachedConfig.value?.let {
                    // Ages are in seconds, as loadApplicationConfig passes epochSeconds: stored_at
                    // 1000 at time 1899 gives 899, which is under 900, so the config is returned;
                    // at 1900 it falls through. A stored_at later than currentTime gives a
                    // negative age and counts as fresh.
                    val cacheAge = currentTime - localCachedConfig.stored_at
                    if (cacheAge < 15 * 60) {
                        logger.logIfActive("CIConfigRepository: Returned application config successfully")
                        return it
                    }
                }
            }

            val inMemoryCachedConfig = inMemoryCache.load()
            if (inMemoryCachedConfig != null) {
                inMemoryCachedConfig.value?.let {
                    val cacheAge = currentTime - inMemoryCachedConfig.stored_at
                    if (cacheAge < 15 * 60) {
                        // A fresh in-memory hit is also passed to localCache.loadFor, the same
                        // call fetchRemoteConfig uses to update the caches.
                        localCache.loadFor(inMemoryCachedConfig)
                        logger.logIfActive("CIConfigRepository: Returned application config successfully")
                        return it
                    }
                }
            }

            return null
        } catch (e: Throwable) {
            // Any error reading either cache is logged and treated as a miss, so
            // loadApplicationConfig goes on to a remote fetch.
            logger.logIfActive("CIConfigRepository: Failed to return application config: ${e.message}")
            return null
        }
    }

    suspend fun fetchRemoteConfig(currentTime: Long): Result<ApplicationConfig> {
        try {
            val applicationConfig = remoteDataSource.fetchApplicationConfig(appKey).getOrThrow()

            //update the cache with the fetched config...
            val applicationConfigWithTimestamp =
                StoredApplicationConfig(applicationConfig, currentTime)

            inMemoryCache.loadFor(applicationConfigWithTimestamp)
            localCache.loadFor(applicationConfigWithTimestamp)

            logger.logIfActive("CIConfigRepository remoteConfigDataSource: Returned application config successfully")
            return Result.success(applicationConfig)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine is cancelled instead of receiving
            // a failed Result.
            throw e
        } catch (e: Throwable) {
            logger.logIfActive("CIConfigRepository remoteConfigDataSource: Failed to return application config: ${e.message}")
            return Result.failure(e)
        }
    }

    @OptIn(ExperimentalTime::class)
    suspend fun loadApplicationConfig(): Result<ApplicationConfig> {

        // One timestamp serves both cache checks and the fetched config's stored_at, even after
        // waiting on the lock.
        val currentTime = clock.now().epochSeconds

        //0. Quick check:
        val cached = getApplicationConfig(currentTime)
        if (cached != null) {
            return Result.success(cached)
        }

        //1. use a mutex so only one concurrent call in this method and the fetchRemoteConfig
        // method can execute at a time:
        syncMutex.withLock {

            //2. Check the caches again:
            val cached = getApplicationConfig(currentTime)
            if (cached != null) {
                return Result.success(cached)
            }

            //3. Try a remote config fetch:
            val fetchRemoteConfigOutcome: Result<ApplicationConfig> =
                fetchRemoteConfig(currentTime)

            return fetchRemoteConfigOutcome
        }

    }

    suspend fun clearCache() {
        logger.logIfActive("CIConfigRepository: Clearing local and in-memory cache for debug session")

        localCache.loadFor(null)
        inMemoryCache.loadFor(null)

        logger.logIfActive("CIConfigRepository: Cleared local and in-memory cache")
    }

}
