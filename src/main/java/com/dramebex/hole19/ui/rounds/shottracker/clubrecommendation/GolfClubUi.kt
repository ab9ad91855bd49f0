/*
 * Club data passed between screens as a Parcelable and shown as a list item by its full name; an
 * empty abbreviation is replaced by the name when the object is built.
 */
package com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation

import android.content.Context
import android.os.Parcelable

import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerAdapterItem

import hole19.sharedLegacy.domain.models.club.GolfClubType

import kotlinx.parcelize.Parcelize

@Parcelize
data class GolfClubUi(
    val id: Int,
    val name: String,
    var abbreviation: String,
    val clubType: GolfClubType,
    val active: Boolean
) : Parcelable, ShotTrackerAdapterItem {
    init {
        // Fall back to the full name when no abbreviation is set
        if (abbreviation.isEmpty()) {
            // Example: name "Driver" with abbreviation "" ends up with abbreviation "Driver".
            abbreviation = name
        }
    }

    override fun getItemName(context: Context): String {
        return name
    }

}
