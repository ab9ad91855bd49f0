/*
 * Downloads, stores and reads per-facility elevation maps for the plays-like feature, and reports
 * whether the user has premium access to it. Course ids are resolved through the course and
 * facility data sources to a facility public id, which keys every stored map. Downloading asks the
 * course identities API for a URL and timestamp, fetches the body with the network client only
 * when the stored copy is stale, and passes it to the inherited saveElevationMap. Reads go through
 * the inherited getters and the file manager under the same key.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.greenDAO.datasources.CourseDataSource
import com.dramebex.hole19.data.database.greenDAO.datasources.FacilitiesDataSource
import com.dramebex.hole19.data.network.apis.CourseIdentitiesApi
import com.dramebex.hole19.data.network.client.NetworkClient
import com.dramebex.hole19.data.network.models.response.course.ElevationMapUrlResponse
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.location.models.Coordinate
import hole19.shared.features.playslike.data.ElevationMapFileManager
import hole19.shared.features.playslike.data.repository.PlaysLikeRepository
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.Pair
import org.json.JSONObject

class PhonePlaysLikeRepository @Inject constructor(
    private val courseIdentitiesApi: CourseIdentitiesApi,
    private val networkClient: NetworkClient,
    private val facilitiesDataSource: FacilitiesDataSource,
    private val courseDataSource: CourseDataSource,
    private val userAccountRepository: UserAccountRepository,
    roundPreferences: PhoneRoundPreferences,
    elevationMapFileManager: ElevationMapFileManager,
) : PlaysLikeRepository(roundPreferences, elevationMapFileManager) {

    private suspend fun downloadElevationMap(response: ElevationMapUrlResponse, facilityPublicId: String) {
        val networkResponse = networkClient.executeRequest(response.downloadUrl)
        val updatedAt = response.updatedAt
        // A null body ends the method without saving, so any map already stored is kept.
        val body = networkResponse.getResponseBodyAsString() ?: return
        saveElevationMap(facilityPublicId, updatedAt, body)
    }

    // Elevation maps are stored per facility, so a course id is resolved to its facility's public id.
    private suspend fun getFacilityPublicId(coursePublicId: String): String {
        // The !! throws when the course has no facility, and neither by-course getter catches it,
        // so their callers receive the exception.
        val facilityId = courseDataSource.findByPublicId(coursePublicId).facilityId
        return facilitiesDataSource.find(facilityId!!).publicId
    }

    suspend fun downloadAndSaveElevationMap(facilityId: Long) {
        try {
            // A null public id throws here and is swallowed by the catch below, while an empty one
            // skips the API call, so neither case downloads anything.
            val facilityPublicId = facilitiesDataSource.find(facilityId).publicId!!
            if (facilityPublicId.isNotEmpty()) {
                val response = courseIdentitiesApi.getElevationMapUrl(facilityPublicId)
                // Comparing the server's timestamp with the stored one avoids downloading an
                // unchanged map.
                if (!elevationMapFileManager.isUpToDate(response.updatedAt, facilityPublicId)) {
                    downloadElevationMap(response, facilityPublicId)
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation working, which the Throwable
            // catch below would otherwise swallow.
            throw e
        } catch (e: Throwable) {
            // Download failures are ignored; the map is fetched again on a later call.
        }
    }

    suspend fun getElevationMapByCourseId(courseId: String): Map<Coordinate, Double> {
        return getElevationMap(getFacilityPublicId(courseId))
    }

    suspend fun getElevationUpdatedAtByCourseId(courseId: String): OffsetDateTime? {
        return getElevationUpdatedAt(getFacilityPublicId(courseId))
    }

    // Returns no elevation data when the stored map is already up to date with the given time.
    suspend fun getRawElevationMap(courseId: String, updatedAt: OffsetDateTime?): Pair<String, JSONObject?> {
        val facilityPublicId = getFacilityPublicId(courseId)
        // With a null updatedAt the stored data is always read and returned.
        if (updatedAt != null && elevationMapFileManager.isUpToDate(updatedAt, facilityPublicId)) {
            return Pair(courseId, null)
        }
        return Pair(courseId, elevationMapFileManager.readElevationData(facilityPublicId))
    }

    /**
     * Access is decided by the account repository for the PLAYS_LIKE feature.
     */
    override suspend fun hasPremiumAccess(): Boolean {
        return userAccountRepository.hasAccessTo(PremiumFeature.PLAYS_LIKE)
    }
}
