/*
 * Holds the parcelable UI state for the clubs overview cell: two highlighted clubs, the club count
 * and the longest drive, with defaults that stand for no data.
 */
package com.dramebex.hole19.ui.performance.home.models

import android.content.res.Resources
import android.os.Parcelable
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubsOverviewCell(
    val mostUsedClub: HighlightedClubUi = HighlightedClubUi(),
    val mostAccurateClub: HighlightedClubUi = HighlightedClubUi(),
    val totalOfClubs: Int = 0,
    val distanceUnit: DistanceUnit = DistanceUnit.DEFAULT,
    val longestDrive: Int? = null
) : Parcelable {

    /**
     * Formats the drive as the number, a space and the distance unit's abbreviation, so 341 gives
     * "341 " followed by that abbreviation; a null drive shows "-".
     */
    fun displayLongestDrive(resources: Resources): String {
        return longestDrive?.let { "$it ${distanceUnit.yardsOrMetersAbbrev(resources)}" }
            ?: "-"
    }

    companion object {
        val Sample = ClubsOverviewCell(
            mostUsedClub = HighlightedClubUi(clubName = "Driver", accuracy = 52),
            mostAccurateClub = HighlightedClubUi(clubName = "56 / SW", accuracy = 75, totalStrokes = 80),
            totalOfClubs = 12,
            longestDrive = 341
        )

        /**
         * Keeps every Sample value except the unit, so previews can show the same data in another
         * distance unit.
         */
        fun sampleWithDistanceUnit(distanceUnit: DistanceUnit) =
            Sample.copy(distanceUnit = distanceUnit)
    }
}
