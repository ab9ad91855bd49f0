/*
 * Subtotal row: distance and par for the set named by holeSet.
 */
package com.dramebex.hole19.uilegacy.courses.profile.scorecard

import hole19.sharedLegacy.GenericAdapterItem

data class CourseProfileScorecardInOutViewModel(
    var distanceValue: Int = 0,
    var parValue: Int = 0,
    var holeSet: String
) : GenericAdapterItem
