/*
 * Maps every hole of the open round's course version to a FlyoverHole with an image path and its
 * latitude and longitude bounds, preferring high-resolution data over overview data. Any failure,
 * such as no open round or a hole missing image data, is logged, and the result is then unwrapped
 * through getOrEmpty. Coroutine cancellation is rethrown instead.
 */
package com.dramebex.hole19.domain.rounds.usecases

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.getOrEmpty
import com.dramebex.hole19.domain.rounds.models.FlyoverHole
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetCurrentRoundFlyoverImagesUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val courseVersionDataSource: CourseVersionDataSource
) {
    suspend operator fun invoke(): List<FlyoverHole> = runCatching {
        // checkNotNull throws IllegalStateException when no round is open, and runCatching turns
        // that into a failed result.
        val realHole = checkNotNull(roundRepository.findOpenRound())
        val courseVersion = courseVersionDataSource.find(realHole.courseVersionPublicId)
        courseVersion.holeList.map {
            // Each field falls back from highres to overview on its own. If both are null, the !!
            // throws, and the whole list fails rather than just that hole.
            FlyoverHole(
                courseVersion = it.courseVersionID,
                holeSequence = it.sequence.toInt(),
                imagePath = (it.highresPath ?: it.overviewFilePath)!!,
                lowerLatitude = (it.highresLoLatitude ?: it.overviewLoLatitude)!!.toDouble(),
                lowerLongitude = (it.highresLoLongitude ?: it.overviewLoLongitude)!!.toDouble(),
                upperLatitude = (it.highresUpLatitude ?: it.overviewUpLatitude)!!.toDouble(),
                upperLongitude = (it.highresUpLongitude ?: it.overviewUpLongitude)!!.toDouble()
            )
        }
    }.onFailure { throwable ->
        // Cancellation is propagated instead of being swallowed into an empty result
        if (throwable is CancellationException) throw throwable
    }.also {
        // This runs after onFailure, so cancellation has already been rethrown and only other
        // failures reach the log.
        it.exceptionOrNull()?.let { throwable ->
            Log.e(throwable, true)
        }
    }.getOrEmpty()
}
