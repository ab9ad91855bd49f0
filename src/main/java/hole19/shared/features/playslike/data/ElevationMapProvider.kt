/*
 * Keeps one elevation map, keyed by coordinate, in a state flow. Subclasses fetch the map for a
 * cell in get, and setup stores the result, using an empty map on failure. setupNoAccess stores an
 * empty map, and clear resets it to null, so null means not set up and empty means unavailable.
 */
package hole19.shared.features.playslike.data

import hole19.location.models.Coordinate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

abstract class ElevationMapProvider {
    private val _map = MutableStateFlow<Map<Coordinate, Double>?>(null)
    val map: StateFlow<Map<Coordinate, Double>?> = _map.asStateFlow()

    abstract suspend fun get(s2CellId: String): Result<Map<Coordinate, Double>>

    suspend fun setup(s2CellId: String): Boolean {
        val result = get(s2CellId).getOrElse { emptyMap() }
        _map.value = result
        return result.isNotEmpty()
    }
    
    fun setupNoAccess() {
        _map.value = emptyMap()
    }

    suspend fun hasMap(): Boolean {
        // firstOrNull on a StateFlow returns the current value at once, so null and empty both
        // give false.
        return _map.firstOrNull()?.isNotEmpty() == true
    }

    fun clear() {
        _map.value = null
    }
}
