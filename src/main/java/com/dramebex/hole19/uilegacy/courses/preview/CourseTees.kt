/*
 * Pairs the currently selected tee with the full list of the course's tees.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi

class CourseTees(
    val currentTee: RoundTeeUi,
    val courseTees: List<RoundTeeUi>
)
