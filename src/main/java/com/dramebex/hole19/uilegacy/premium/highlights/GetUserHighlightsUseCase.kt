/*
 * Fetches a user's highlights from the API and turns each response item into a UI model, picking
 * the facility or round variant from the highlight type that the item's category maps to. Missing
 * embedded fields fall back to empty strings or zero instead of null.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import com.dramebex.hole19.data.network.apis.UserAPIV3
import com.dramebex.hole19.ui.utils.CourseUtils
import javax.inject.Inject

class GetUserHighlightsUseCase @Inject constructor(private val api: UserAPIV3) {

    /**
     * The result keeps the order and size of the API's data list, with one UI item for each
     * response item.
     */
    suspend operator fun invoke(userId: String): List<HighlightUi> {
        return api.getUserHighlights(userId).data.map { response ->
            when (Highlight.fromType(response.category).highlightType) {
                HighlightType.COURSE_IDENTITY -> {
                    // Facility highlights take their id and name only from the embedded course
                    // identity.
                    FacilityHighlightUi(
                        category = response.category,
                        date = response.date.toLocalDate(),
                        value = response.value,
                        unit = response.unit,
                        facilityId = response.embedded?.courseIdentity?.id ?: "",
                        facilityName = response.embedded?.courseIdentity?.name ?: "",
                    )
                }
                HighlightType.ROUND -> {
                    // Prefers a full name built from the course identity name plus the course path
                    // name. Only when there is no identity name does it fall back to the course's
                    // own name, and it becomes an empty string below if both are absent.
                    val courseName = response.embedded?.courseIdentity?.name?.let { courseIdentityName ->
                        CourseUtils.buildCourseFullName(
                            courseIdentityName,
                            response.embedded?.course?.pathName,
                        )
                    } ?: response.embedded?.course?.name

                    RoundHighlightUi(
                        category = response.category,
                        date = response.date.toLocalDate(),
                        value = response.value,
                        unit = response.unit,
                        roundPublicId = response.embedded?.round?.publicId ?: "",
                        courseName = courseName ?: "",
                        link = response.embedded?.round?.link ?: "",
                        totalStrokes = response.embedded?.round?.totalStrokes ?: 0,
                        totalPutts = response.embedded?.round?.totalPutts ?: 0,
                        sequence = response.embedded?.hole?.sequence ?: 0
                    )
                }
            }
        }
    }
}
