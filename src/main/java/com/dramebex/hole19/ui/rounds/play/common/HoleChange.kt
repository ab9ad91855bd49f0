/*
 * Carries the hole sequence to switch to, and whether Wear asked.
 */
package com.dramebex.hole19.ui.rounds.play.common

data class HoleChange(
    val holeSequence: Int,
    val fromWear: Boolean = false
)
