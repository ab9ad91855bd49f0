/*
 * Keeps plays-like state in memory. setup stores hole mapping data and loads the elevation map
 * through the provider, update publishes distances that observers filter by hole sequence, and
 * clear resets all three to null.
 */
package hole19.shared.features.playslike.data

import hole19.location.models.Coordinate
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.shared.features.playslike.models.PlaysLikeDistances
import hole19.sharedLegacy.domain.models.HoleMappingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

class PlaysLikeMemoryProvider(val elevationMapProvider: ElevationMapProvider) : PlaysLikeProvider {

    private val holeMappingDataFlow = MutableStateFlow<List<HoleMappingData>?>(null)

    /**
     * With replay = 1, a new subscriber gets the last distances at once; after clear the replayed
     * value is null, which filterNotNull drops.
     */
    private val playsLikeDistances = MutableSharedFlow<PlaysLikeDistances?>(
        replay = 1
    )

    override fun observeHoleMappingData(): Flow<List<HoleMappingData>?> = holeMappingDataFlow.asSharedFlow()

    override suspend fun setup(s2CellId: String, holeMappingData: List<HoleMappingData>) {
        holeMappingDataFlow.value = holeMappingData
        elevationMapProvider.setup(s2CellId)
    }

    override suspend fun setupNoAccess() {
        elevationMapProvider.setupNoAccess()
    }

    override fun observePlaysLikeDistances(holeSequence: Int): Flow<PlaysLikeDistances> {
        return playsLikeDistances.asSharedFlow()
            .filterNotNull()
            .filter { it.holeSequence == holeSequence }
    }

    override suspend fun getElevationMap(): Map<Coordinate, Double>? {
        // Suspends until setup or setupNoAccess has stored a map, since a StateFlow never
        // completes; unavailable elevation comes back as an empty map.
        return elevationMapProvider.map.firstOrNull { it != null }
    }

    override fun observeElevationMap(): Flow<Map<Coordinate, Double>?> {
        return elevationMapProvider.map
    }

    override suspend fun update(distances: PlaysLikeDistances) {
        playsLikeDistances.emit(distances)
    }

    override suspend fun clear() {
        holeMappingDataFlow.value = null
        playsLikeDistances.emit(null)
        elevationMapProvider.clear()
    }
}
