/*
 * Common base type for rows shown in the shot tracker stroke list.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters

import hole19.sharedLegacy.GenericAdapterItem

abstract class ShotTrackerStrokeAdapterItem : GenericAdapterItem
