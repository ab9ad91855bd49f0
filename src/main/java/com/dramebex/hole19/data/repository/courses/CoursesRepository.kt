/*
 * Downloads course versions as encrypted API payloads, decrypts them, fetches their polygon list
 * from a separate URL and stores facility, course, version, holes, tees and polygons in the local
 * database. The reads turn stored course entities into domain courses, each with its facility
 * attached when that facility can be found. Writes that touch several tables run inside one
 * runInTx on the shared session, so they are kept or lost together. Each network call finishes
 * before any transaction opens. Coroutine cancellation is always rethrown before the generic catch
 * blocks, so a cancelled call is never turned into a fallback value.
 */
package com.dramebex.hole19.data.repository.courses

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dramebex.hole19.common.app.H19Application
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.FacilitiesDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.PolygonDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.TeeDataSource
import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.CourseState
import com.dramebex.hole19.data.database.greenDAO.models.CourseVersionEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.courses.UpdateCourseEntity
import com.dramebex.hole19.data.mappers.courses.toDomain
import com.dramebex.hole19.data.mappers.facilities.populate
import com.dramebex.hole19.data.network.apis.CoursesApiV3
import com.dramebex.hole19.data.network.client.NetworkClient
import com.dramebex.hole19.data.network.models.response.course.CourseEncryptedResponse
import com.dramebex.hole19.data.network.models.response.course.CourseResponse
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.network.models.response.course.PolygonEntryResponse
import com.dramebex.hole19.data.network.models.response.course.toDomain
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.data.network.utils.encryption.H19APIEncryptionHelper
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.courses.models.exceptions.CourseDownloadException
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.utils.HttpStatus
import hole19.sharedLegacy.utils.files.CourseImageFileManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import retrofit2.HttpException

class CoursesRepository @Inject constructor(
    private val courseVersionDataSource: CourseVersionDataSource,
    private val courseDataSource: CourseDataSource,
    private val facilitiesDataSource: FacilitiesDataSource,
    private val coursesApiV3: CoursesApiV3,
    private val h19ApiEncryptionHelper: H19APIEncryptionHelper,
    private val courseImageFileManager: CourseImageFileManager,
    private val teeDataSource: TeeDataSource,
    private val holeDataSource: HoleDataSource,
    private val polygonDataSource: PolygonDataSource,
    private val networkClient: NetworkClient,
    private val gson: Gson,
) {

    /**
     * Taken from the application singleton on first use rather than at construction; markAsSynced
     * and save both open their transactions on this one session.
     */
    private val daoSession by lazy { H19Application.instance.daoSession }

    /**
     * The server id is looked up as a public id, and a lookup failure propagates to the caller,
     * unlike isCourseRegistered, which turns it into false.
     */
    suspend fun findByServerId(serverId: String): Course {
        val result = getCourseEntity(serverId)
        return fillCourse(result)
    }

    /**
     * Each course is filled on its own, so a course whose facility cannot be loaded is still
     * returned, with a null facility, instead of failing the whole list.
     */
    suspend fun findByFacilityId(facilityId: Long): List<Course> {
        val result = courseDataSource.findByFacilityId(facilityId)
            .map { fillCourse(it) }
        return result
    }

    /**
     * The check throws IllegalStateException before any write, so a course with unsaved hole
     * images leaves every flag unchanged.
     */
    suspend fun markAsSynced(courseServerId: String) {
        val courseVersion = courseVersionDataSource.find(courseServerId)
        // Every hole must have its images saved before the course counts as synced
        check(courseVersion.holeList.all { it.hasSavedImages() })
        val course = courseDataSource.findByPublicId(courseVersion.course.publicId)
        val facilityId = course.facilityId.toLong()
        val facility = facilitiesDataSource.find(facilityId)
        // Facility, course and version are flagged in one transaction, so none of the three can be
        // marked synced without the others.
        daoSession.runInTx {
            facility.isSynced = true
            facilitiesDataSource.insertOrUpdate(facility)
            course.isSynced = true
            courseDataSource.upsert(course)
            courseVersion.isSynced = true
            courseVersionDataSource.insertOrUpdate(courseVersion)
        }
    }

    suspend fun deleteLowResImages(serverId: String) {
        val courseVersion = courseVersionDataSource.find(serverId)
        // Only the overview image of each hole is deleted; for hole sequence 3 the path is
        // imagesDir, then the overview type path, then "3.jpg".
        courseVersion.holeList.map { hole ->
            val backImage = courseVersion.imagesDir + CourseImageFileManager.ImageType.OVERVIEW_IMAGE.typePath + hole.sequence + ".jpg"
            courseImageFileManager.deleteImage(backImage)
        }
    }

    suspend fun fetchCourseVersion(
        publicId: String,
        expand: String?,
        withPolygons: Boolean
    ): CourseVersionResponse {
        // Polygon expansion is requested only when withPolygons is set, while expand is passed
        // through unchanged.
        val expandFields = if (withPolygons) polygonsExpand else null
        val encryptedBody = coursesApiV3.getCourse(publicId, expand, expandFields)
        val decrypted = decryptCourseResponse(encryptedBody)
        // Saving happens before returning, so a caller never receives a response that failed to
        // persist; any save error propagates.
        save(decrypted)
        return decrypted
    }

    /**
     * Here expand is sent as the course version id, not as an expand field.
     */
    suspend fun fetchPreviouslyDownloadedCourseVersion(
        publicId: String,
        expand: String?,
        withPolygons: Boolean
    ): CourseVersionResponse =
        try {
            val expandFields = if (withPolygons) polygonsExpand else null
            val encryptedBody = coursesApiV3.getPreviouslyDownloadedCourse(
                courseId = publicId,
                courseVersionId = expand,
                expand = expandFields
            )
            val decrypted = decryptCourseResponse(encryptedBody)
            save(decrypted)
            decrypted
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            // Only an HttpException yields a status. A 403 falls back to fetchCourseVersion with
            // the same arguments, while a 404, a decryption error or any non-HTTP failure is
            // logged and rethrown.
            val status = (exception as? HttpException)?.code()?.let { HttpStatus.valueOf(it) }
            // A forbidden response falls back to a regular download
            if (status?.isForbidden == true) {
                Log.d("📝 Failed to re-download course, attempting to download it again.")
                fetchCourseVersion(publicId, expand, withPolygons)
            } else {
                Log.e("💥 Something went wrong while getting previously downloaded course.", exception)
                throw exception
            }
        }

    suspend fun hasSyncedCourses(): Boolean {
        return courseDataSource.hasSyncedCourses()
    }

    /**
     * Only non-null fields of the update overwrite the stored entity, and a course missing from
     * the database makes findByPublicId's failure propagate.
     */
    suspend fun update(course: UpdateCourseEntity) {
        val entity = courseDataSource.findByPublicId(course.publicId)
        courseDataSource.update(
            entity.apply {
                course.isSynced?.let {
                    isSynced = it
                }
                course.numberOfHoles?.let {
                    numberOfHoles = it.toInt()
                }
                course.lastUsedTeeName?.let {
                    lastUsedTeeName = it
                }
            }
        )
    }

    /**
     * Any non-cancellation failure is logged and replaced by
     * CourseDownloadException.DecryptionError, so callers see one error type for an unreadable
     * payload.
     */
    private suspend fun decryptCourseResponse(encryptedBody: CourseEncryptedResponse): CourseVersionResponse {
        try {
            return h19ApiEncryptionHelper.decryptJsonToType(
                encryptedBody.encryptedData,
                CourseVersionResponse::class.java
            )
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Log.e("💥 Something went wrong while decrypting course response.", exception)
            throw CourseDownloadException.DecryptionError
        }
    }

    private suspend fun fillCourse(courseEntity: CourseEntity): Course {
        val facility = try {
            facilitiesDataSource.find(courseEntity.facilityId.toLong())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            null
        }
        return courseEntity.toDomain(facility)
    }

    private suspend fun getCourseEntity(serverId: String): CourseEntity =
        courseDataSource.findByPublicId(serverId)

    /**
     * A null URL, a failed request or unparsable JSON all give null. The course version is still
     * saved without polygons.
     */
    private suspend fun getPolygonData(url: String?): List<PolygonEntryResponse>? {
        url ?: return null
        return try {
            networkClient.executeRequest(url)
                .let { response ->
                    val json = response.getResponseBodyAsString()
                    // The anonymous TypeToken subclass keeps the generic List element type, which
                    // a plain Class object loses to erasure.
                    val typeOfT = object : TypeToken<List<PolygonEntryResponse>>() {}.type
                    gson.fromJson<List<PolygonEntryResponse>?>(json, typeOfT)
                }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Log.e("Something went wrong while fetching polygon data.", exception)
            return null
        }
    }

    private suspend fun save(courseVersion: CourseVersionResponse) {
        // Identity is checked before the polygon download, so a response without it fails without
        // any network or database work.
        courseVersion.course.courseIdentity ?: throw IllegalStateException("💥 Course identity cannot be null")
        val url = courseVersion.polygonsFileUrl
        // The polygon download runs before runInTx, so the transaction holds only database work.
        val polygonList = getPolygonData(url)
        daoSession.runInTx {
            val courseIdentity = courseVersion.course.courseIdentity
            // Order matters: the course references the saved facility and the version references
            // the saved course.
            val facilityEntity = saveFacility(courseIdentity)
            val courseEntity = saveCourse(courseVersion.course, facilityEntity)
            saveCourseVersion(courseVersion, courseEntity, polygonList)
        }
    }

    private fun saveCourse(
        course: CourseResponse,
        facilityEntity: FacilityEntity
    ): CourseEntity {
        // A course already stored under this public id is reused and its active version
        // deactivated. A failed lookup creates a new entity instead.
        val courseEntity = try {
            courseDataSource.findByPublicIdOld(course.publicId)
                .also { courseVersionDataSource.deactivateActiveVersion(it) }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            CourseEntity()
        }
        courseDataSource.upsert(
            courseEntity.apply {
                this.facilityEntity = facilityEntity
                this.publicId = course.publicId
                this.pathName = course.pathName
                // Every downloaded course is stored with the SAVED state, whatever state it had
                // before.
                this.state = CourseState.SAVED.value
                numberOfHoles = course.holesCount
            }
        )
        return courseEntity
    }

    private fun saveCourseVersion(
        courseVersion: CourseVersionResponse,
        courseEntity: CourseEntity,
        polygonData: List<PolygonEntryResponse>?
    ): CourseVersionEntity {
        // An existing version with the same public id is updated in place. Otherwise a new one is
        // created.
        val courseVersionEntity = try {
            courseVersionDataSource.findByPublicId(courseVersion.publicId)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            CourseVersionEntity()
        }
        courseVersionEntity.apply {
            populate(courseVersion, courseEntity)
            courseVersionDataSource.insertOrUpdate(this)
            // Activation runs after the insert, later in the same transaction as the deactivation
            // done in saveCourse.
            courseVersionDataSource.activate(this)
        }
        // Holes and tees are saved only after the version row is written, so each is stored
        // against that entity.
        courseVersion.holes.forEach { holeDataSource.save(courseVersionEntity, it) }
        courseVersion.tees.forEach { teeDataSource.save(courseVersionEntity, it) }
        // A null or empty polygon list, for example after a failed download, skips polygon storage
        // entirely.
        if (!polygonData.isNullOrEmpty()) {
            val polygonEntities = polygonData
                .map {
                    polygonDataSource.create(
                        courseVersionEntity = courseVersionEntity,
                        holeSequence = it.holeSequence,
                        polygonType = it.type.toDomain(),
                        coordinates = it.coords
                    )
                }
            polygonDataSource.upsertAll(polygonEntities)
        }
        return courseVersionEntity
    }

    /**
     * The facility is matched by public id or created new, filled from the identity item, and the
     * entity returned by insertOrUpdate is passed on.
     */
    private fun saveFacility(facilityIdentity: CourseIdentityItemResponse): FacilityEntity {
        val facilityEntity = try {
            facilitiesDataSource.findByPublicIdOld(facilityIdentity.publicId)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            FacilityEntity()
        }
        facilityEntity.populate(facilityIdentity)
        return facilitiesDataSource.insertOrUpdate(facilityEntity)
    }

    /**
     * Any lookup failure other than cancellation counts as not registered.
     */
    suspend fun isCourseRegistered(serverId: String): Boolean {
        return try {
            getCourseEntity(serverId)
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }
}
