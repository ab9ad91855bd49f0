/*
 * Downloads every hole's green image plus either its overview or its high-resolution image for one
 * course version, stores each file on disk, records it in the course version repository, and then
 * marks the course as synced. invoke builds the request list through getCourseImageFile, makes
 * sure the "cimages" directory exists and passes the list to fetch. fetch downloads in parallel
 * coroutines, with a semaphore capping how many run at once. Each body goes through
 * writeCourseImageToDisk and then saveHoleImage. On any non-cancellation failure,
 * revertDownloadedImages removes the files and records, and the error is rethrown wrapped.
 */
package com.dramebex.hole19.domain.courses.usecases.download

import com.dramebex.hole19.data.network.client.NetworkClient
import com.dramebex.hole19.data.network.models.response.NetworkResponse
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.network.models.response.course.HoleResponse
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseImagesUseCaseKt.MAX_CONCURRENT_DOWNLOADS
import com.dramebex.hole19.uilegacy.courses.common.CourseImageRequest
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.utils.files.CourseImageFileManager
import hole19.sharedLegacy.utils.files.CourseImageFileManager.ImageType
import hole19.sharedLegacy.utils.files.CourseImageFileManager.ImageType.GREEN_IMAGE
import hole19.sharedLegacy.utils.files.CourseImageFileManager.ImageType.HIGH_RESOLUTION_IMAGE
import hole19.sharedLegacy.utils.files.CourseImageFileManager.ImageType.OVERVIEW_IMAGE
import java.io.InputStream
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class DownloadCourseImagesUseCase @Inject constructor(
    private val networkClient: NetworkClient,
    private val courseImageFileManager: CourseImageFileManager,
    private val coursesRepository: CoursesRepository,
    private val courseVersionRepository: CourseVersionRepository,
) {

    suspend operator fun invoke(course: CourseVersionResponse){
        Log.v("Downloading course images")

        val holes = course.holes
        // High resolution is used only when the flag is exactly true and every hole has a high-res
        // image, so one course never mixes both kinds; with no holes, all returns true.
        val useHighResolutionImages = course.highRes == true && holes.all { it.highResImage != null }

        val courseVersionPublicId = course.publicId
        val courseVersionImagesDir = courseVersionRepository.generateImagesDir(courseVersionPublicId)

        // Each hole gives two requests with the green image first, so 18 holes give 36 requests.
        val courseImageRequests: List<CourseImageRequest> = course.holes.flatMap {
            val holeImageType = if (useHighResolutionImages) HIGH_RESOLUTION_IMAGE else OVERVIEW_IMAGE
            listOf(
                getCourseImageFile(it, courseVersionImagesDir, GREEN_IMAGE),
                getCourseImageFile(it, courseVersionImagesDir, holeImageType)
            )
        }

        val imagesDir = courseImageFileManager.createFile("cimages")
        if (!imagesDir.exists()) {
            // require throws IllegalArgumentException here, before the try, so this failure
            // triggers no revert.
            require(imagesDir.mkdir()) { "Failed to create image directory: ${imagesDir.absolutePath}" }
        }

        try {
            fetch(courseImageRequests, courseVersionPublicId, courseVersionImagesDir)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // A corrupt image is logged below error level; every other failure is logged as an
            // error.
            Log.e("Downloading course images failed. Reverting changes", ex, isBelowError = (ex is CorruptCourseImageException))
            revertDownloadedImages(courseVersionPublicId, courseVersionImagesDir)
            throw DownloadCourseImagesException(ex)
        }

        // Low-res images are removed only after all high-res downloads succeeded, and only then is
        // the version marked synced.
        if (useHighResolutionImages) coursesRepository.deleteLowResImages(courseVersionPublicId)
        coursesRepository.markAsSynced(courseVersionPublicId)
    }

    private fun getCourseImageFile(
        hole: HoleResponse,
        imagesDir: String,
        imageType: ImageType
    ) : CourseImageRequest{
        // The path is the directory, the type's path part, the hole sequence and ".jpg", so hole 3
        // ends in "3.jpg".
        val imagePath = "$imagesDir${imageType.typePath}${hole.sequence}.jpg"
        val course = when (imageType) {
            HIGH_RESOLUTION_IMAGE -> hole.highResImage
            GREEN_IMAGE -> hole.greenImage
            OVERVIEW_IMAGE -> hole.overviewImage
            else -> null
        }!!.url
        return CourseImageRequest(course,imageType,imagePath,hole.sequence!!.toInt())
    }

    private suspend fun revertDownloadedImages(courseVersionPublicId: String, courseDirectory: String) {
        // Errors while reverting are only logged, so the caller sees the original download
        // failure.
        try {
            courseImageFileManager.deleteCourseImages(courseDirectory)
            courseVersionRepository.deleteImages(courseVersionPublicId)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            Log.e("Failed to revert downloaded course images", ex)
        }
    }

    /**
     * Copying and checking run on the IO dispatcher; a file that fails isValidImageFile raises
     * CorruptCourseImageException, which fails the whole fetch.
     */
    private suspend fun writeCourseImageToDisk(filename: String, responseInputStream: InputStream) = withContext(Dispatchers.IO) {
        val file = courseImageFileManager.getCourseImageFile(filename)
        courseImageFileManager.copyInputStreamToFile(responseInputStream, file)
        val isValidFile = courseImageFileManager.isValidImageFile(file)
        if(!isValidFile) throw CorruptCourseImageException(filename)
    }

    private suspend fun fetch(requests: List<CourseImageRequest>, courseVersionPublicId: String, imagesDir: String) {
        // Limits how many images are downloaded at the same time
        val downloadSlots: Semaphore = Semaphore(permits = MAX_CONCURRENT_DOWNLOADS)
        // coroutineScope returns only when every launched download has finished; the first failing
        // child cancels the rest and its exception reaches invoke.
        coroutineScope<Unit> {
            requests.forEach { request: CourseImageRequest ->
                launch(context = Dispatchers.IO) {
                    // A slot is taken before the network call, and the finally block returns it
                    // even when a download fails or is cancelled.
                    downloadSlots.acquire()
                    try {
                        val response: NetworkResponse = networkClient.executeRequest(request.url)
                        // use closes the response once writing ends, so saveHoleImage runs after
                        // the stream is released.
                        response.use<NetworkResponse, Unit> {
                            if (!response.isSuccessful) throw IllegalArgumentException("Image request for ${request.fileName} failed.")
                            writeCourseImageToDisk(request.fileName, response.getResponseInputStream()!!)
                        }
                        saveHoleImage(request,courseVersionPublicId,imagesDir)
                    } finally {
                        downloadSlots.release()
                    }
                }
            }
        }
    }

    /**
     * Records the written file against the version id, hole sequence and image type, which lets
     * revertDownloadedImages remove these records through deleteImages.
     */
    private suspend fun saveHoleImage(request: CourseImageRequest, courseVersionPublicId: String, imageDir:String) {
        courseVersionRepository.saveHoleImage(
            courseVersionPublicId,
            request.holeSequence,
            request.imageType,
            request.fileName,
            imageDir
        )
    }

}
