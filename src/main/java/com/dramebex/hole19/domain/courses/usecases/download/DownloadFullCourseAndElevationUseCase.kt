/*
 * Runs the course-image check and full course download concurrently with the elevation map fetch,
 * inside one coroutineScope that returns only when both finish. The images branch runs in an async
 * child. If the check for whether images are needed fails, it assumes they are. Elevation failures
 * are logged and swallowed. Failures of the full download reach the caller. Cancellation is
 * rethrown in both places so it is never mistaken for an ordinary failure.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.domain.courses.usecases.FetchElevationMapUseCase
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DownloadFullCourseAndElevationUseCase @Inject constructor(
    private val downloadFullCourseUseCase: DownloadFullCourseUseCase,
    private val shouldDownloadCourseImagesUseCase: ShouldDownloadCourseImagesUseCase,
    private val fetchElevationMapUseCase: FetchElevationMapUseCase
) {

    suspend operator fun invoke(
        coursePublicId: String,
        courseVersionPublicId: String? = null,
        forceUpdate: Boolean = false,
        trackDownload: Boolean = false
    ) {
        coroutineScope {
            val courseImagesJob = async {
                // on failure, assume the images still have to be downloaded
                val downloadCourseImages = try {
                    // Wrapping the call in a Result lets getOrDefault(true) turn any
                    // non-cancellation exception into "download needed". For example, if the check
                    // throws an IOException, downloadCourseImages becomes true.
                    Result.success(shouldDownloadCourseImagesUseCase(coursePublicId, courseVersionPublicId))
                } catch (exception: CancellationException) {
                    // Rethrown so a cancelled coroutine stops instead of falling through to the
                    // default and starting a download.
                    throw exception
                } catch (exception: Throwable) {
                    Result.failure(exception)
                }.getOrDefault(true)
                if (!downloadCourseImages) {
                    Log.d("Course images are already downloaded")
                } else {
                    // download the full course
                    downloadFullCourseUseCase(
                        DownloadFullCourseUseCase.Params(
                            coursePublicId = coursePublicId,
                            courseVersionPublicId = courseVersionPublicId,
                            forceUpdate = forceUpdate,
                            trackDownload = trackDownload
                        )
                    )
                }
            }
            // fetch the elevation map
            try {
                // This runs in the parent coroutine while the async child is already working, so
                // both network tasks overlap.
                fetchElevationMapUseCase(coursePublicId)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // Only logged, so a missing elevation map never blocks or fails the course
                // download.
                Log.e("Failed to download elevation map: $exception")
            }
            // await suspends until the images branch ends and rethrows any exception from
            // downloadFullCourseUseCase.
            courseImagesJob.await()
        }
    }
}
