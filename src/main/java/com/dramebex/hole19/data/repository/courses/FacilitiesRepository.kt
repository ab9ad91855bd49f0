/*
 * Bridges the course-identity network API and the local facility, course and course-version data
 * sources to produce domain facilities, profiles and search results. Network responses become
 * domain models, and each course in them is matched to a locally stored course to pick up its
 * local id and sync state. When the network fails, fetchFacility can fall back to the stored
 * facility and its synced courses. fetchFacilityProfile writes each fetched response locally
 * through save and upsert, which match an existing row by publicId and never clear its synced
 * flag. Follow, review, photo and leaderboard calls go straight through to the APIs.
 */
package com.dramebex.hole19.data.repository.courses

import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.database.greenDAO.builders.FacilityEntityBuilder
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.CourseVersionDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.FacilitiesDataSource
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.database.greenDAO.models.facilities.UpdateFacilityEntity
import com.dramebex.hole19.data.mappers.courses.toDomain
import com.dramebex.hole19.data.mappers.facilities.populate
import com.dramebex.hole19.data.mappers.facilities.toFacility
import com.dramebex.hole19.data.mappers.facilities.toFacilityProfile
import com.dramebex.hole19.data.network.apis.CourseIdentitiesApi
import com.dramebex.hole19.data.network.apis.CoursesAPI
import com.dramebex.hole19.data.network.models.requests.course.CourseRatingFormat
import com.dramebex.hole19.data.network.models.response.course.CourseFollowResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityItemResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityResponse
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.courses.models.CourseFollowers
import com.dramebex.hole19.domain.courses.models.CourseLeaderboards
import com.dramebex.hole19.domain.courses.models.CoursePhoto
import com.dramebex.hole19.domain.courses.models.CoursePhotos
import com.dramebex.hole19.domain.courses.models.CourseReviews
import com.dramebex.hole19.domain.courses.models.toCourseFollowers
import com.dramebex.hole19.domain.courses.models.toCourseReviews
import com.dramebex.hole19.domain.exceptions.NoConnectionException
import com.dramebex.hole19.domain.facilities.models.Facility
import com.dramebex.hole19.domain.facilities.models.FacilityProfile
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingData
import hole19.location.models.Coordinate
import javax.inject.Inject

class FacilitiesRepository @Inject constructor(
    private val courseIdentitiesApi: CourseIdentitiesApi,
    private val facilitiesDataSource: FacilitiesDataSource,
    private val courseVersionDataSource: CourseVersionDataSource,
    private val courseDataSource: CourseDataSource,
    private val userAccountRepository: UserAccountRepository,
    private val coursesAPI: CoursesAPI,
) {

    /**
     * fetchFacilityProfile passes its ignoreLocalFacility flag in as sync, so whether the courses
     * expansion is requested there follows that flag.
     */
    private suspend fun fetch(
        facilityServerId: String,
        sync: Boolean
    ): CourseIdentityResponse {
        return courseIdentitiesApi.getCourseIdentity(
            publicId = facilityServerId,
            expand = if (sync) listOf("courses") else null
        )
    }

    /**
     * Each course in the response is looked up locally by public id, and a lookup that throws is
     * taken to mean the course is not stored, so it maps without a local id and unsynced. A found
     * course counts as synced only if its own isSynced is true and its id also appears in the
     * findAll list. An empty course list returns before any database access.
     */
    private fun getCoursesFromFacilityResponse(res: CourseIdentityResponse): List<Course> {
        if (res.courses.isEmpty()) return listOf()

        // The full course list is loaded once before the loop, and each response course is then
        // checked against it by a linear scan rather than a new query.
        val dbCourses = courseDataSource.findAll()

        return res.courses.map { courseResponse ->
            val courseResult = runCatching { courseDataSource.findByPublicIdOld(courseResponse.publicId) }
            if (courseResult.isSuccess) {
                val course = courseResult.getOrThrow()
                val isSyncedCourse =
                    dbCourses.firstOrNull { it.id == course.id } != null && course.isSynced
                courseResponse.toDomain(res, course.id, isSyncedCourse)
            } else {
                courseResponse.toDomain(res, isSynced = false)
            }
        }
    }

    /**
     * With the flag off, no database access happens. With it on, one batched findAllSynced query
     * covers all public ids, and the results are keyed by publicId so each item needs only a map
     * lookup. Example: results A, B and C, with only B synced locally, give isSaved true for B
     * alone.
     */
    private suspend fun loadSyncedFacilitiesForSearch(
        allowSyncedFacilities: Boolean,
        data: List<CourseIdentityItemResponse>,
    ): List<Facility> = if (allowSyncedFacilities.not()) {
        data.map { it.toFacility() }
    } else {
        val syncedFacilities = data.map { it.publicId }
            .let { facilitiesDataSource.findAllSynced(it) }
            .associateBy { it.publicId }

        data.map {
            it.toFacility(
                isSaved = syncedFacilities.containsKey(it.publicId)
            )
        }
    }

    suspend fun getCoverImageUrl(facilityServerId: String): String? {
        // Both a missing entity (the lookup throws) and a null coverImageUrl (the !! throws) end
        // up as null here, which sends control on to the network.
        val coverImageFromDb = runCatching {
            findByPublicId(facilityServerId).coverImageUrl!!
        }.getOrNull()

        if (coverImageFromDb != null) {
            return coverImageFromDb
        }

        // This path also saves the fetched response locally, and any failure yields null rather
        // than an exception.
        return runCatching {
            fetchFacilityProfile(facilityServerId).coverImageUrl
        }.getOrNull()
    }

    suspend fun findByPublicId(facilityServerId: String): FacilityEntity =
        facilitiesDataSource.findByPublicId(facilityServerId)

    /**
     * Resolves the version, then its course, then the facility by the course's facilityId, and
     * exceptions from any of these lookups propagate.
     */
    suspend fun findFacilityProfileByCourseVersionId(courseVersionId: String): FacilityProfile =
        courseVersionDataSource
            .find(courseVersionId)
            .course
            .let { facilitiesDataSource.find(id = it.facilityId) }
            .let { it.toFacilityProfile() }

    /**
     * The radius is in miles. For example, a facility 4000 m away gives 2.49 miles, which passes
     * when radiusInMiles is 3.
     */
    suspend fun findNearbyFacilities(coordinate: Coordinate, radiusInMiles: Int): List<Facility> =
        facilitiesDataSource.findAll()
            // meters to miles
            .filter { coordinate.distanceTo(Coordinate(it.latitude, it.longitude)) / 1609.344f <= radiusInMiles }
            .map { it.toFacility() }

    suspend fun findSyncedFacilities(): List<Facility> =
        facilitiesDataSource.findAll(isSynced = true).map { it.toFacility() }

    suspend fun follow(facilityServerId: String): CourseFollowResponse =
        courseIdentitiesApi.followCourse(publicId = facilityServerId)

    suspend fun followFacility(facilityServerId: String, follow: Boolean): CourseFollowResponse =
        if (follow) follow(facilityServerId) else unfollow(facilityServerId)

    suspend fun findByPublicIds(facilityIds: List<String>): List<Facility> =
        facilitiesDataSource
            .findByPublicIds(facilityIds)
            .map { it.toFacility() }

    /**
     * A null location throws IllegalArgumentException before anything is written. A new facility
     * is always stored unsynced, whatever the domain object holds.
     */
    suspend fun insert(facility: Facility): Unit {
        val location = requireNotNull(facility.location) { "Facility location is required" }
        facilitiesDataSource.insert(
            FacilityEntityBuilder(
                publicId = facility.publicId,
                name = facility.name,
                coverImageUrl = facility.coverImageUrl,
                locationName = facility.locationName,
                countryCode = facility.countryCode,
                latitude = location.latitude,
                longitude = location.longitude,
                isSynced = false,
                holeCount = facility.holeCount
            ).build()
        )
    }

    suspend fun unfollow(facilityServerId: String): CourseFollowResponse =
        courseIdentitiesApi.unfollowCourse(publicId = facilityServerId)

    /**
     * Only isSynced is taken from the update model, and null leaves the stored flag as it is. The
     * entity is reloaded by id, so its other fields are written back unchanged.
     */
    suspend fun update(facility: UpdateFacilityEntity) {
        val entity = facilitiesDataSource.find(facility.id)
        facility.isSynced?.let { entity.isSynced = it }
        facilitiesDataSource.update(entity)
    }

    suspend fun upsert(facility: FacilityEntity): FacilityEntity {
        // A null id becomes 0 and so counts as new, the same as any id at or below zero.
        val isNew = (facility.id ?: 0L) <= 0
        if (isNew) {
            // Matching on publicId reuses an existing row instead of adding a second one. The
            // existing id is adopted, and isSynced is ORed, so stored true with incoming false
            // stays true.
            val existingFacility = runCatching { findByPublicId(facility.publicId) }.getOrNull()
            if (existingFacility != null) {
                facility.id = existingFacility.id
                facility.isSynced = existingFacility.isSynced || facility.isSynced
            }
        }
        return facilitiesDataSource.upsert(facility)
    }

    suspend fun fetchFacility(facilityServerId: String, sync: Boolean = true, ignoreLocalFacility: Boolean = false): Result<Facility> {
        val fetchResult = runCatching {
            fetch(facilityServerId = facilityServerId, sync = sync)
        }

        // The return inside onSuccess leaves the function, so the code below runs only after a
        // failed fetch, and exceptionOrNull is then non-null.
        fetchResult.onSuccess {
            return Result.success(it.toFacility(getCoursesFromFacilityResponse(it)))
        }

        val exception = fetchResult.exceptionOrNull()!!
        // With ignoreLocalFacility false, the network error is returned wrapped. With true, the
        // stored facility and its synced courses are tried instead.
        return when(ignoreLocalFacility) {
            false -> Result.failure(exception.asH19Exception())
            true -> runCatching {
                facilitiesDataSource.findByPublicIdOld(facilityServerId)
            }.mapCatching {facility ->
                val courses = courseDataSource.findSyncedByFacilityId(id = facility.id).map { it.toDomain(facility) }
                // mapCatching wraps this Result.success in a further Result, so fold's onSuccess
                // hands back the inner Result<Facility> directly.
                Result.success(facility.toFacility(courses))
            }.fold(
                onSuccess = {
                    it
                },
                onFailure = {
                    when {
                        // If the local fallback also fails, a fetch failure caused by
                        // NoConnectionException is reported. Otherwise the local lookup's own
                        // error is returned.
                        exception.cause is NoConnectionException -> Result.failure(exception.asH19Exception())
                        else -> Result.failure(it)
                    }
                }
            )
        }

    }

    /**
     * Has no local fallback, so a failed fetch throws. The response is persisted through save
     * before the profile is mapped.
     */
    suspend fun fetchFacilityProfile(facilityServerId: String, ignoreLocalFacility: Boolean = false): FacilityProfile {
        val fetchedFacility = fetch(facilityServerId = facilityServerId, sync = ignoreLocalFacility)
        save(fetchedFacility)
        val courses = getCoursesFromFacilityResponse(fetchedFacility)
        return fetchedFacility.toFacilityProfile(courses = courses)

    }

    suspend fun getFacilityProfileByServerId(facilityServerId: String): FacilityProfile {
        return facilitiesDataSource.findByPublicId(facilityServerId).toFacilityProfile()
    }

    /**
     * Starts from the stored entity, or from a new empty one when the lookup throws. populate then
     * overwrites it from the response, and upsert matches by publicId once more before writing.
     */
    private suspend fun save(response: CourseIdentityResponse) {
        val findResult = runCatching { facilitiesDataSource.findByPublicId(response.publicId) }
        val facilityEntity = if (findResult.isFailure) {
            FacilityEntity()
        } else findResult.getOrThrow()

        facilityEntity.populate(response)
        upsert(facilityEntity)
    }

    suspend fun getFollowers(facilityId: String, last: Long? = null, first: Int? = null, userAccountId: String): CourseFollowers {
        // The third API argument is always passed as null.
        val response = courseIdentitiesApi.getCourseFollowers(facilityId, last, null, first)

        return response.toCourseFollowers(userAccountId)
    }

    suspend fun searchByText(text: String, last: Int? = null, loadSyncedFacilities: Boolean = false): List<Facility> {
        // Text and geographic search share loadSyncedFacilitiesForSearch for marking results as
        // saved.
        val response = courseIdentitiesApi.searchCoursesByText(text, last)
        return loadSyncedFacilitiesForSearch(loadSyncedFacilities, response.data)
    }

    suspend fun searchByGeography(coordinate: Coordinate?, radius: Int, last: Int? = null, first: Int? = null, coursesCount: Boolean, loadSyncedFacilities: Boolean = false, autoLocation: Boolean = false): List<Facility> {
        // A null coordinate sends null latitude and longitude, and last and first are forwarded as
        // page and count.
        val res = courseIdentitiesApi.searchCoursesByGeography(
            latitude = coordinate?.latitude,
            longitude = coordinate?.longitude,
            radius = radius,
            page = last,
            count = first,
            autoLocation = autoLocation
        )
        return loadSyncedFacilitiesForSearch(loadSyncedFacilities, res.data)
    }

    suspend fun getCommunityPhotos(facilityId: String, last: Long? = null, first: Int? = null): CoursePhotos {
        val response = courseIdentitiesApi.getCourseCommunityPhotos(facilityId, last, null, first)

        // Entries without a url are dropped, so the list can be shorter than the page, while
        // totalCount and nextCursor pass through unchanged.
        val photos = response.data
            .mapNotNull { it.url }
            .map { CoursePhoto(it) }

        return CoursePhotos(
            facilityId,
            photos,
            response.totalCount,
            response.paging.nextCursor
        )
    }

    suspend fun getReviews(facilityId: String, userHasFollowed: Boolean = false, last: Long? = null, first: Int? = null): CourseReviews {
        // The user's own review is requested only when userHasFollowed is true. The current
        // account's public id is read after the API call and used in mapping.
        val res = courseIdentitiesApi.getCourseReviews(publicId = facilityId, includeUserReview = userHasFollowed, before = last, count = first)
        return res.toCourseReviews(userAccountRepository.getUserAccount().publicId)
    }

    suspend fun rateCourse(data: CourseRatingData) {
        courseIdentitiesApi.rateCourse(
            courseId = data.facilityId,
            rating = CourseRatingFormat().also {
                it.rating = data.rating
                it.description = data.description
                it.date = data.date
            }
        )
    }

    suspend fun getMyReview(facilityId: String): CourseRatingFormat =
        courseIdentitiesApi.getUserCourseReview(courseId = facilityId)

    /**
     * Leaderboards come from the courses API rather than the course-identity API, and are mapped
     * using the current account's public id.
     */
    suspend fun getCourseLeaderboards(courseId: String): CourseLeaderboards =
        coursesAPI.getLeaderboards(courseId).let { response ->
            response.toDomain(
                userPublicId = userAccountRepository.getUserAccount().publicId
            )
        }

}
