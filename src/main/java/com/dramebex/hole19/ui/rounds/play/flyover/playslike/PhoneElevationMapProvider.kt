/*
 * Supplies the shared plays-like feature with a course's elevation map, a Double per Coordinate,
 * loaded from the phone repository by course id and returned as a Result instead of throwing.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.playslike

import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import hole19.location.models.Coordinate
import hole19.shared.features.playslike.data.ElevationMapProvider
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhoneElevationMapProvider @Inject constructor(
    private val repository: PhonePlaysLikeRepository,
) : ElevationMapProvider() {
    // Wraps failures in a Result while letting cancellation propagate
    override suspend fun get(courseId: String): Result<Map<Coordinate, Double>> = try {
        Result.success(repository.getElevationMapByCourseId(courseId))
    } catch (e: CancellationException) {
        // Catch order matters: without this rethrow, the Throwable branch below would turn a
        // cancelled coroutine into an ordinary failure Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
