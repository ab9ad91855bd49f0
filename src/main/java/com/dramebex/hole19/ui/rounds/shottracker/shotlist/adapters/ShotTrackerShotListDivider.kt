package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import androidx.compose.runtime.internal.StabilityInferred

/**
 * The divider row of the tracked shots list; it holds nothing, so one instance serves every row.
 */
@StabilityInferred(parameters = 1)
object ShotTrackerShotListDivider : ShotTrackerShotAdapterItem()
