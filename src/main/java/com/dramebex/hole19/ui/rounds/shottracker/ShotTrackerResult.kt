/*
 * A closed set of two singleton outcomes, Saved and Delete, for exhaustive `when` checks.
 */
package com.dramebex.hole19.ui.rounds.shottracker

sealed class ShotTrackerResult {
    data object Saved : ShotTrackerResult()
    data object Delete : ShotTrackerResult()
}
