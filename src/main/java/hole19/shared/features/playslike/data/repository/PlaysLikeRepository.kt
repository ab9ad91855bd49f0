/*
 * Keeps the plays-like on/off flag in round preferences tied to premium access, and passes
 * per-course elevation maps and their timestamps through to a file manager. Subclasses supply the
 * premium check. The flag is checked again each time its flow is collected, so a stored true is
 * reset to false when access is missing.
 */
package hole19.shared.features.playslike.data.repository

import hole19.location.models.Coordinate
import hole19.shared.data.preferences.RoundPreferences
import hole19.shared.features.playslike.data.ElevationMapFileManager
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

abstract class PlaysLikeRepository(
    private val roundPreferences: RoundPreferences,
    val elevationMapFileManager: ElevationMapFileManager
) {
    abstract suspend fun hasPremiumAccess(): Boolean

    suspend fun setIsPlaysLikeActive(isActive: Boolean) {
        roundPreferences.setIsPlaysLikeActive(isActive)
    }

    /**
     * This only ever turns the flag off: it returns early when the flag is already false, and
     * writes false only when premium access is missing.
     */
    suspend fun validatePlaysLikeActiveState() {
        val isEnabled = roundPreferences.isPlaysLikeActive()
        if (!isEnabled) return

        val hasPremiumAccess = hasPremiumAccess()
        if (!hasPremiumAccess) roundPreferences.setIsPlaysLikeActive(false)
    }

    fun playsLikeActiveFlow(): Flow<Boolean> {
        // onStart runs the check before each new collector receives its first value.
        return roundPreferences.observeIsPlaysLikeActive().onStart { validatePlaysLikeActiveState() }
    }

    suspend fun saveElevationMap(courseId: String, time: OffsetDateTime, elevationMap: String) {
        elevationMapFileManager.saveCourseElevationMap(courseId, time, elevationMap)
    }

    suspend fun deleteElevationMap(courseId: String) {
        elevationMapFileManager.deleteElevationMap(courseId)
    }

    suspend fun hasElevationMap(courseId: String): Boolean {
        // A stored date alone counts as having a map; the map itself is not read.
        return elevationMapFileManager.getElevationDate(courseId) != null
    }

    suspend fun getElevationMap(courseId: String): Map<Coordinate, Double> {
        // A null read becomes an empty map, so callers cannot tell a missing map from an empty
        // one.
        return elevationMapFileManager.readElevationMap(courseId) ?: emptyMap()
    }

    suspend fun getElevationUpdatedAt(courseId: String): OffsetDateTime? {
        return elevationMapFileManager.getElevationDate(courseId)
    }
}
