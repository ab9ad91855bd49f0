/*
 * Defines a stateless divider row for the stroke list, shared as a single object.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

object ShotTrackerStrokeListDivider : ShotTrackerStrokeAdapterItem()
