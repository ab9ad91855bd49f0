/*
 * Models the shot tracker area as showing a count, hidden, or showing a premium teaser.
 */
package com.dramebex.hole19.ui.rounds.summary

sealed interface ShotTrackerState {
    data class ShowCount(val count: Int) : ShotTrackerState
    data object Hidden : ShotTrackerState
    data object ShowPremiumTeaser : ShotTrackerState
}
