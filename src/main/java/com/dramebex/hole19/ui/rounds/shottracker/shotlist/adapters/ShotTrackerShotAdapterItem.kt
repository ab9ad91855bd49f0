/*
 * Sealed common base for shot tracker list rows, typed as GenericAdapterItem.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import hole19.sharedLegacy.GenericAdapterItem

sealed class ShotTrackerShotAdapterItem : GenericAdapterItem
