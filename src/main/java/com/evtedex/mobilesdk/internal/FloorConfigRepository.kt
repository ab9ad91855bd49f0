package com.evtedex.mobilesdk.internal

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

internal class FloorConfigRepository(
    private val configId: String,
    private val apiConfig: DeviceType,
    private val memoryCache: MutexGuardedValue<StoredFloors>,
    private val remoteClient: ConfigFetcher,
    private val diskCache: DataStoreRepository<StoredFloors>,
    private val logger: DebugService
) {

    /**
     * Initialises this repository instance.  In the following scenarios, the remote
     * config for floors will be fetched:
     *
     * 1. There is no value loaded in the memory cache - this is likely to be at app/sdk start time
     * 2. The loaded value in the memory cache is stale
     * 3. There is no value loaded in the disk cache
     * 4. The loaded value in the disk cache is stale
     */
    suspend fun initialise(): Result<Unit> {
        // Taken once so all three checks compare against the same UTC day, even if midnight passes
        // during a fetch.
        val today = SystemClockHolder.clock.todayIn(TimeZone.UTC)

        return try {
            // If we have a valid memory cache, we don't need to do anything else here
            if (isCacheValid(today)) {
                return Result.success(Unit)
            }

            // Next, try and load from disk
            loadFromDisk()
            if (isCacheValid(today)) {
                return Result.success(Unit)
            }

            // Final attempt, fetch from remote
            refreshFromRemote()
            if (isCacheValid(today)) {
                return Result.success(Unit)
            }

            logger.logIfActive("CIFloorsRepository: Initialisation failed")
            Result.failure(Throwable("Initialisation failed"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.logIfActive("CIFloorsRepository: Initialisation failed ${e.message}")
            Result.failure(e)
        }
    }

    suspend fun loadFromDisk() {
        logger.logIfActive("Load floors from disk")
        val today = SystemClockHolder.clock.todayIn(TimeZone.UTC)
        val local = diskCache.load().also {
            logger.logAsync("Local floors: $it")
        }

        // Only return this value if it's still got a valid stored date
        if (local != null && LocalDate.parse(local.stored_at, LocalDate.Formats.ISO_BASIC) >= today) {
            logger.logIfActive("Loaded floors successfully from disk")
            memoryCache.loadFor(local)
        }
    }

    private suspend fun refreshFromRemote() {
        val today = SystemClockHolder.clock.todayIn(TimeZone.UTC)
        // getOrThrow turns a failed fetch into an exception for the caller's catch block.
        val json = remoteClient.fetchConfig(configId, apiConfig).getOrThrow()
        logger.logIfActive("Loaded floors successfully from remote")

        // Populate memory cache and also update local cache
        val fromRemote = StoredFloors(
            json,
            today.format(LocalDate.Formats.ISO_BASIC)
        )

        // Disk is written before memory, so if the disk write throws, the memory cache keeps its
        // previous value.
        diskCache.loadFor(fromRemote)
        memoryCache.loadFor(fromRemote)
    }

    suspend fun getFloor(
        configId: String,
        countryCode: String,
    ): Result<Float?> {
        val today = SystemClockHolder.clock.todayIn(TimeZone.UTC)
        var floor: Float?

        try {
            // Try the memory cache first, as long as its stored date is still valid
            val memCached = memoryCache.load()
            floor = memCached?.let { findFloor(it, configId, countryCode) }
            // A floor missing from a still-valid memory cache also falls through, so every lookup
            // for an unknown key reaches the disk and then the remote.
            if (memCached != null && floor != null && LocalDate.parse(memCached.stored_at, LocalDate.Formats.ISO_BASIC) >= today) {
                logger.logIfActive("[$configId]: Returned floor successfully from memory: $floor")
                return Result.success(floor)
            }

            // Memory cache fetch unsuccessful, so refresh from disk
            loadFromDisk()

            val memoryCachedAfterDiskHit = memoryCache.load()
            // A Null return type here indicates that either the memCache operation returned a null value,
            // or that the configId lookup on the floors wasn't found
            floor =  memoryCachedAfterDiskHit?.let { findFloor(it, configId, countryCode) }
            if (memoryCachedAfterDiskHit != null && floor != null && LocalDate.parse(memoryCachedAfterDiskHit.stored_at, LocalDate.Formats.ISO_BASIC) >= today) {
                logger.logIfActive("[$configId]: Returned floor successfully from memory after refreshing from disk: $floor")
                return Result.success(floor)
            }
        } catch (e: Throwable) {
            logger.logIfActive("[$configId]: Failed to load floors from disk: ${e.message}")
        }

        return try {
            // refresh floors from remote and store the response
            refreshFromRemote()

            // Now fetch from memory again to retrieve the floor
            floor = memoryCache.load()?.let { findFloor(it, configId, countryCode) }
            if (floor != null) {
                logger.logIfActive("[$configId]: Returned floor successfully from memory after refreshing from remote: $floor")
                return Result.success(floor)
            }

            val exception = Throwable(floorNotFoundMessage(configId, countryCode))
            logger.logIfActive("[$configId]: Failed to load floors: ${exception.message}")
            Result.failure(exception)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.logIfActive("[$configId]: Failed to load floors: ${e.message}")
            Result.failure(e)
        }
    }

    suspend fun clearDebugCache() {
        logger.logIfActive("CIFloorsRepository: Clearing local and in-memory cache for debug session")
        // Writing null to both caches makes the next initialise or getFloor go to the remote.
        memoryCache.loadFor(null)
        diskCache.loadFor(null)
        logger.logIfActive("CIFloorsRepository: Cleared local and in-memory cache")
    }

    /**
     * Valid means the stored UTC date is today or later, so an entry expires once the UTC day
     * after it was stored begins. LocalDate.parse throws if storedAt is not in the compact
     * yyyyMMdd ISO basic form.
     */
    private suspend fun isCacheValid(today: LocalDate): Boolean {
        val test = memoryCache.load() ?: return false
        return LocalDate.parse(test.stored_at, LocalDate.Formats.ISO_BASIC) >= today
    }

    /**
     * The expected shape is countryCode, then configId, then a number. jsonObject and
     * jsonPrimitive throw if a node has another JSON type, while floatOrNull gives null for
     * non-numeric content.
     */
    private fun findFloor(floors: StoredFloors, configId: String, countryCode: String): Float? {
        // First get the keyed JsonElement by countryCode
        return floors.value[countryCode]
            // Cast the JsonElement? to its JsonObject representation
            ?.jsonObject
            // Then retrieve the keyed JsonElement? by the configId
            ?.get(configId)
            // Cast the JsonElement? to its JsonPrimitive representation
            ?.jsonPrimitive
            // Take the Float representation of the floor
            ?.floatOrNull
            // We will now either have a non-null float if we found it,
            // or null if the correct path was not found to traverse to
    }

    private fun floorNotFoundMessage(configId: String, countryCode: String): String {
        return "Floor config with id: $configId for country code $countryCode not found"
    }
}
