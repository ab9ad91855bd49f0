/*
 * Wraps a Lie as a parcelable adapter item.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import android.content.Context
import android.os.Parcelable

import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerAdapterItem

import hole19.sharedLegacy.domain.models.Lie

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShotTrackerLie(val lie: Lie) : ShotTrackerAdapterItem, Parcelable {
    /**
     * Label comes from the lie's string resource via the given Context, so it matches that
     * Context's locale.
     */
    override fun getItemName(context: Context): String = context.getString(lie.textResId)
}
