/*
 * Pairs a handicap value with the handicap system it is expressed in.
 */
package com.dramebex.hole19.ui.rounds.play.setup

import com.dramebex.hole19.domain.user.models.HandicapSystem

data class HandicapBundle(
    val value: Float,
    val system: HandicapSystem
)
