/*
 * Defines a title row for the stroke list that carries only a hole sequence number, fixed at
 * construction.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

class ShotTrackerStrokeListTitle(val holeSequence: Int) : ShotTrackerStrokeAdapterItem()
