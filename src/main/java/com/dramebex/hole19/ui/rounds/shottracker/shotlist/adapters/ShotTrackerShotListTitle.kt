package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The title row of a hole in the tracked shots list.
 */
@StabilityInferred(parameters = 1)
class ShotTrackerShotListTitle(val holeSequence: Int) : ShotTrackerShotAdapterItem()
