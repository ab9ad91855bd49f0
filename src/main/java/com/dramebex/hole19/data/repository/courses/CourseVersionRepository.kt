/*
 * Reads and updates locally stored course versions, their holes and per-hole tee data, and manages
 * the downloaded hole image files tied to them. Most methods first load a course version entity by
 * its server id through the data source, then reach its holes through the hole data sources. Image
 * state lives in two places that must agree: each hole's three file path fields, and the version's
 * imagesDir and isSynced fields. saveHoleImage fills them, deleteImages clears them, and
 * hasMissingImagesForCourseVersion checks them against files on disk. Lookups wrapped in try
 * blocks fall back to a default value, but cancellation is always rethrown so coroutine
 * cancellation still propagates.
 */
package com.dramebex.hole19.data.repository.courses

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.data.database.exceptions.objectNotFoundError
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleTeeDataSource
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.HoleEntity
import com.dramebex.hole19.data.mappers.courses.toCourseHoleTee
import com.dramebex.hole19.data.mappers.courses.toCourseVersion
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.courses.models.FacilityAndCourseInfo
import com.dramebex.hole19.ui.utils.CourseUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseHoleTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.utils.files.CourseImageFileManager
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CourseVersionRepository @Inject constructor(
    private val courseVersionDataSource: CourseVersionDataSource,
    private val coursesRepository: CoursesRepository,
    private val courseImageFileManager: CourseImageFileManager,
    private val uniqueIdentifierProvider: UniqueIdentifierProvider,
    private val holeDataSource: HoleDataSource,
    private val holeTeeDataSource: HoleTeeDataSource
) {

    /**
     * Returns one tee entry per hole of the version, in the order of the ordered hole query; a
     * hole with no record for teeId throws instead of being skipped.
     */
    suspend fun findHoleTees(serverId: String, teeId: Long): List<CourseHoleTee> {
        val courseVersion = findByServerId(serverId)
        val holes = holeDataSource.findByCourseVersionIdOrdered(courseVersion.localId)
        return holes.map { hole ->
            holeTeeDataSource.findByTeeAndHole(teeId, hole.id)!!
                .toCourseHoleTee()
        }
    }

    /**
     * The sequence selects the hole within the version; a missing hole or a missing tee record
     * throws a NullPointerException.
     */
    suspend fun findHoleTee(serverId: String, sequence: Int, teeId: Long): CourseHoleTee {
        val courseVersion = findByServerId(serverId)
        val hole = holeDataSource.findByCourseVersionAndSequence(courseVersion.localId, sequence)!!
        val holeTee = holeTeeDataSource.findByTeeAndHole(teeId, hole.id)!!
        return holeTee.toCourseHoleTee()
    }

    /**
     * Any failure, including a null hole list, counts as missing images, so the result leans
     * toward true.
     */
    suspend fun hasMissingImagesForCourseVersion(serverId: String): Boolean {
        return try {
            val courseVersion = courseVersionDataSource.findByPublicId(serverId)
            val holes = courseVersion.holeList!!

            when {
                // If any hole reports unsaved images, the answer is settled without touching the
                // file system; the stored paths are checked on disk only when every hole passes.
                holes.any { !it.hasSavedImages() } -> true
                else -> courseImageFileManager.hasMissingImageFiles(savedImagePaths(holes))
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            true
        }
    }

    /**
     * Resolves the version marked active for the course with this server id, then clears the
     * images of that version through its public id.
     */
    suspend fun deleteActiveVersionImages(serverId: String) {
        val courseVersionEntity = getRegisteredCourseVersionForCurrentUser(serverId)
        deleteImages(courseVersionEntity.publicId)
    }

    /**
     * Files are deleted before the paths are cleared. Setting isSynced to false makes
     * hasLocalCourseImages report false, and clearing imagesDir makes generateImagesDir create a
     * fresh identifier next time.
     */
    suspend fun deleteImages(serverId: String) {
        val courseVersionEntity = courseVersionDataSource.find(serverId)
        val imagesDir = courseVersionEntity.imagesDir
        courseImageFileManager.deleteCourseImages(imagesDir)
        // The map changes the entities in place and returns them, so the upsert writes the same
        // hole objects with all three paths nulled.
        courseVersionEntity.holeList.map {
            it.overviewFilePath = null
            it.greenFilePath = null
            it.highresPath = null
            it
        }.let {
            holeDataSource.upsert(it)
        }
        courseVersionEntity.isSynced = false
        courseVersionEntity.imagesDir = null
        courseVersionDataSource.update(courseVersionEntity)
    }

    suspend fun getRegisteredCourseVersionIdForCourse(serverId: String): String {
        return getRegisteredCourseVersionForCurrentUser(serverId).publicId
    }

    suspend fun getFacilityAndCourseInfo(serverId: String): FacilityAndCourseInfo {
        val courseVersion = courseVersionDataSource.find(serverId)
        val course = courseVersion.course
        val facility = course.facilityEntity

        // A course without a facility gets an empty facility id instead of null.
        val facilityId = facility?.publicId ?: ""
        val courseId = course.publicId
        val name = CourseUtils.buildCourseFullName(facility?.name, course.pathName)

        return FacilityAndCourseInfo(
            facilityId = facilityId,
            coursePublicId = courseId,
            courseName = name
        )
    }

    /**
     * Converts both a missing course and a failed lookup into the not-found error.
     */
    private suspend fun getRegisteredCourseVersionForCurrentUser(serverId: String): CourseVersionEntity {
        // A failed course lookup is treated the same as a missing course
        val course: Course? = try {
            coursesRepository.findByServerId(serverId)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            null
        }
        // The smart cast of course to non-null on the return line compiles only because this call
        // never returns.
        if (course == null) {
            objectNotFoundError("courseId=$serverId", CourseEntity::class.java)
        }
        return courseVersionDataSource.findActiveVersionByCourseId(course.localId)
    }

    /**
     * Reads the stored isSynced flag only; no files are checked.
     */
    suspend fun hasLocalCourseImages(serverId: String): Boolean {
        return courseVersionDataSource.find(serverId).isSynced
    }

    suspend fun saveHoleImage(
        serverId: String,
        sequence: Int,
        type: CourseImageFileManager.ImageType,
        filePath: String,
        imagesDir: String
    ) {
        val courseVersionEntity = courseVersionDataSource.find(serverId)
        val hole = holeDataSource.findByCourseVersionAndSequence(courseVersionEntity.id!!, sequence)!!

        // Image types other than these three leave the hole and the version unchanged.
        when (type) {
            CourseImageFileManager.ImageType.OVERVIEW_IMAGE -> hole.overviewFilePath = filePath
            CourseImageFileManager.ImageType.GREEN_IMAGE -> hole.greenFilePath = filePath
            CourseImageFileManager.ImageType.HIGH_RESOLUTION_IMAGE -> hole.highresPath = filePath
            else -> return
        }
        holeDataSource.upsert(hole)

        // The version is written only when the directory changes. For example, the first image
        // sets imagesDir, and later images that pass the same directory skip the update.
        if (courseVersionEntity.imagesDir != null && courseVersionEntity.imagesDir == imagesDir) {
            return
        }

        courseVersionEntity.imagesDir = imagesDir
        courseVersionDataSource.update(courseVersionEntity)
    }

    /**
     * Reuses the version's existing directory so that all of its images share one folder.
     */
    suspend fun generateImagesDir(serverId: String): String {
        return try {
            val courseVersionEntity = courseVersionDataSource.find(serverId)
            courseVersionEntity.imagesDir ?: uniqueIdentifierProvider.generate()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Throwable) {
            // If the lookup fails, generate a new identifier
            uniqueIdentifierProvider.generate()
        }
    }

    suspend fun findByServerId(serverId: String): CourseVersion {
        val courseVersionEntity = courseVersionDataSource.find(serverId)
        val course = courseVersionEntity.course
        val facility = course.facilityEntity
        return courseVersionEntity.toCourseVersion(course, facility)
    }

    /**
     * For example, a hole with overview "a.png", green null and high resolution "" contributes
     * only "a.png".
     */
    private fun savedImagePaths(holes: List<HoleEntity>): List<String> {
        return holes
            .flatMap { hole -> listOf(hole.overviewFilePath, hole.greenFilePath, hole.highresPath) }
            .filterNotNull()
            .filter { it.isNotBlank() }
    }

}
