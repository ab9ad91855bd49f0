/*
 * Holds a parcelable tee for the round screens and turns it into display text and a coloured
 * drawable. The text helpers build on distanceAsString. fillCellView combines the drawable, the
 * name-and-distance line and the ratings line into one cell. The list extensions order tees by
 * gender and then by distance, and teeRanking uses that order to place a tee among its peers.
 */
package com.dramebex.hole19.ui.rounds.play.setup

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ColorUtils
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.ui.rounds.common.util.CourseTeeHelper

import hole19.core.extensions.capitalize
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.widgets.H19CellView

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundTeeUi(
    val id: Long,
    val name: String,
    val distance: Int,
    val distanceUnit: DistanceUnit,
    val rgbColor: String?,
    val courseRating: String,
    val slopeRating: Int,
    val gender: Gender?
) : Parcelable {

    // Falls back to silver when the tee colour is missing or can't be parsed
    @IgnoredOnParcel
    val color: Int by lazy { ColorUtils.INSTANCE.parseColor(rgbColor) ?: ColorUtils.INSTANCE.parseColor("#C0C0C0")!! }

    fun distanceAsString(context: Context): String {
        return "${distance} ${distanceUnit.yardsOrMetersAbbrev(context.resources)}"
    }

    fun drawable(): Drawable = CourseTeeHelper.buildTeeDrawable(name, color)

    /**
     * Fills the cell's image, title and subtitle from this tee, taking string resources from the
     * cell's own context.
     */
    fun fillCellView(cellView: H19CellView) {
        cellView.setCellImageShapeAppearance(R.style.ShapeAppearance_Hole19_Image_ExtraSmall)
        cellView.setCellImage(drawable())
        cellView.setCellText(nameAndDistance(cellView.context))
        cellView.setCellSubtitle(formattedCourseAndSlopeRatings(cellView.context))
    }

    fun nameAndDistance(context: Context): String =
        "${name.capitalize()} (${distanceAsString(context)})"

    /**
     * Unlike nameAndDistance, this does not capitalise the name; instead it uppercases the whole
     * string, including the unit.
     */
    fun uppercaseFormattedString(context: Context): String =
        "$name ${distanceAsString(context)}".uppercase()

    fun formattedCourseAndSlopeRatings(context: Context): String =
        context.getString(R.string.formatted_cr_sr, courseRating, slopeRating)

    /**
     * Ranks this tee among the tees of the same gender, with 0 for the longest. For example,
     * distances 6200, 5800 and 5400 give a 5800 tee rank 1. A tee missing from that filtered list,
     * such as one with another gender, also gets 0, because the -1 from indexOf is clamped to 0.
     */
    fun teeRanking(tees: List<RoundTeeUi>): Int {
        return tees.byGenderAndDistance(gender).indexOf(this).let { if (it < 0) 0 else it }
    }
}

/**
 * The tees of the given gender, longest first.
 */
fun List<RoundTeeUi>.byGenderAndDistance(gender: Gender?): List<RoundTeeUi> =
    filter { it.gender == gender }.sortedByDescending { it.distance }

/**
 * The first tee with the given name, or [default] when none has it.
 */
fun List<RoundTeeUi>.findByNameOrDefault(name: String, default: RoundTeeUi): RoundTeeUi =
    firstOrNull { it.name == name } ?: default
