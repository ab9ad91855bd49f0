/*
 * Pairs the tee being shown with its distance unit, which may be null.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import hole19.sharedLegacy.domain.models.DistanceUnit

data class ScorecardData(
    val data: CourseProfileScorecardTeeUi,
    val distanceUnit: DistanceUnit?
)
