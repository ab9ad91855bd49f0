/*
 * One scorecard hole row: its order, distance, par and stroke index, all mutable.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import hole19.sharedLegacy.GenericAdapterItem

data class CourseProfileScorecardHoleViewModel(
    var sequence: Int = 0,
    var distance: Float = 0f,
    var par: Int = 0,
    var strokeIndex: Int = 0
) : GenericAdapterItem
