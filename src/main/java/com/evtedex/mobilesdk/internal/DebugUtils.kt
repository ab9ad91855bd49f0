package com.evtedex.mobilesdk.internal

/**
 * The SDK's debug utilities: clearing the cached ad configs and floors.
 */
internal interface DebugUtils {
    suspend fun clearAdConfigCache()

    suspend fun clearAdFloorCache()
}
