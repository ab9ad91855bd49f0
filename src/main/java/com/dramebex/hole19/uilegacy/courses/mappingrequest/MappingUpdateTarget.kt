package com.dramebex.hole19.uilegacy.courses.mappingrequest

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The parts of a mapped course that a mapping update request can ask to be fixed; RATINGS is the
 * course and slope rating. Each part has the hint that asks the user to describe what is wrong
 * with it.
 */
enum class MappingUpdateTarget(@StringRes val description: Int) {
    ORDEROFHOLES(R.string.courses_requestMapping_orderOfHolesHint),
    SCORECARD(R.string.courses_requestMapping_scorecardHint),
    IMAGERY(R.string.courses_requestMapping_imageryHint),
    RATINGS(R.string.courses_requestMapping_csSrHint),
    OTHER(R.string.courses_requestMapping_otherHint),
}
