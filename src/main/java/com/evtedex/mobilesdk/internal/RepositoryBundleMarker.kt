package com.evtedex.mobilesdk.internal

/**
 * DebugUtils that carries a RepositoryBundle wherever a marker is expected; it clears the bundle's
 * caches.
 */
internal class RepositoryBundleMarker(@JvmField val source: RepositoryBundle) : DebugUtils {
    override suspend fun clearAdConfigCache() = source.configRepository.clearCache()

    override suspend fun clearAdFloorCache() = source.adRepository.clearDebugCache()
}
