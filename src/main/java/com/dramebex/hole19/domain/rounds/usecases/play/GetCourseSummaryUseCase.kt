/*
 * Builds a CourseSummary for a course version, combining one of its tees with best-effort facility
 * data. The server-id entry point loads the CourseVersion from its repository and hands it to the
 * second invoke. The tee comes from an explicit id when one is given, otherwise from the course's
 * last used tee name. Facility lookup failures other than cancellation are absorbed, so they only
 * blank out the facility id and image.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.data.repository.courses.FacilitiesRepository
import com.dramebex.hole19.domain.courses.models.CourseSummary
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetCourseSummaryUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository,
    private val coursesRepository: CoursesRepository,
    private val facilitiesRepository: FacilitiesRepository
) {

    /**
     * Result of the facility lookup; both fields stay null when the first lookup fails.
     */
    data class FacilityIdAndImageUrl(val id: String? = null, val imageUrl: String? = null)

    suspend operator fun invoke(courseServerId: String, teeId: Long? = null): CourseSummary {
        return invoke(courseVersionRepository.findByServerId(courseServerId), teeId)
    }

    suspend operator fun invoke(courseVersion: CourseVersion, teeId: Long? = null): CourseSummary {
        val tee = findLastUsedTee(teeId, courseVersion)
        // The course version's publicId is the key passed to the facility lookup.
        val facility = getFacilityIdAndImageUrl(courseVersion.publicId)
        return buildCourseSummary(courseVersion, tee, facility.id, facility.imageUrl)
    }

    private suspend fun findLastUsedTee(teeId: Long?, courseVersion: CourseVersion): CourseTee {
        return if (teeId == null) {
            // Without a teeId, the course record is loaded by coursePublicId and its
            // lastUsedTeeName selects the tee.
            with(coursesRepository.findByServerId(courseVersion.coursePublicId)) {
                courseVersion.getLastUsedTee(lastUsedTeeName)
            }
        } else {
            courseVersion.getTee(teeId)
        }
    }

    // Cancellation is rethrown; any other failure falls back to an empty or partial result.
    private suspend fun getFacilityIdAndImageUrl(facilityId: String): FacilityIdAndImageUrl {
        return try {
            with(facilitiesRepository.findFacilityProfileByCourseVersionId(facilityId)) {
                // A cover image found by the first lookup is used as is; an empty one triggers a
                // second fetch by identityId.
                if (coverImageUrl.isNotEmpty()) {
                    FacilityIdAndImageUrl(identityId, coverImageUrl)
                } else {
                    try {
                        facilitiesRepository.fetchFacilityProfile(identityId).let {
                            FacilityIdAndImageUrl(it.identityId, it.coverImageUrl)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // The second fetch failed, so the identity id from the first lookup is
                        // kept without an image.
                        FacilityIdAndImageUrl(identityId)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Nothing usable was found, and buildCourseSummary turns the null id into an empty
            // string.
            FacilityIdAndImageUrl()
        }
    }

    private fun buildCourseSummary(
        courseVersion: CourseVersion,
        tee: CourseTee,
        facilityId: String? = null,
        imageUrl: String? = null
    ): CourseSummary {
        return CourseSummary(
            coursePublicId = courseVersion.coursePublicId,
            courseVersionPublicId = courseVersion.publicId,
            facilityId = facilityId.orEmpty(),
            courseName = courseVersion.getCourseFullName(),
            totalHoles = courseVersion.totalHoles,
            totalPar = tee.totalPar,
            slopeRating = tee.slopeRating,
            courseRating = tee.courseRating,
            avatarUrl = imageUrl,
            canBeUsedToHcpRound = tee.canBeUsedToHandicapTracking()
        )
    }
}
