/*
 * Pairs a lie with the drawable resource shown for it.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save.adapters

import androidx.annotation.DrawableRes
import hole19.sharedLegacy.domain.models.Lie

data class ShotTrackerLie(
    val lie : Lie,
    @DrawableRes val lieResId : Int
)
