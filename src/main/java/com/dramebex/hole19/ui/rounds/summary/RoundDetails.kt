/*
 * Holds the figures a round summary shows: nullable best hole, putt total and game mode, the holes
 * played, a duration string, a putts flag and the longest drive.
 */
package com.dramebex.hole19.ui.rounds.summary

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

data class RoundDetails(
    val bestHole: Int?,
    val totalPutts: Int?,
    val holesPlayed: Int,
    val duration: String,
    val longestDrive: LongestDrive,
    val showPutts: Boolean,
    val gameMode: RoundGameMode?,
) {
    class LongestDrive(val distance: Int?, val distanceUnit: DistanceUnit, val inputMode: InputMode)
}
