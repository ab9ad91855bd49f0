/*
 * Holds a handicap change tied to a tee, where only the playing handicap and the tee are never
 * null.
 */
package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee

data class HandicapUpdate(
    val handicap: Float?,
    val playingHandicap: Int,
    val matchPlayHandicap: Int?,
    val customMatchPlayHandicap: Int?,
    val tee: CourseTee,
)
