/*
 * A Parcelable tee for round setup that turns its raw fields into display strings, a colour and a
 * drawable. fillCellView combines the drawable, the name-and-distance text and the ratings text
 * into a single cell. teeRanking gives this tee's position in the list that byGenderAndDistance
 * returns for the tee's gender.
 */
package com.dramebex.hole19.ui.rounds.play.setup

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable

import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ColorUtils
import com.dramebex.hole19.domain.user.models.Gender
import com.dramebex.hole19.ui.rounds.common.util.CourseTeeHelper
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel

import hole19.core.extensions.capitalize
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.ui.widgets.H19CellView

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundTeeUiModel(
    val id: Long,
    val name: String,
    val distance: Int,
    val distanceUnit: DistanceUnit,
    val rgbColor: String?,
    val courseRating: String,
    val slopeRating: Int,
    val gender: Gender?
): Parcelable {
    /**
     * Left out of the parcel and computed again from rgbColor on first use; a null or unparseable
     * rgbColor falls back to the fixed hex colour.
     */
    @IgnoredOnParcel
    val color: Int by lazy {
        ColorUtils.INSTANCE.parseColor(rgbColor)
            ?: ColorUtils.INSTANCE.parseColor("#C0C0C0")!!
    }

    fun formattedCourseAndSlopeRatings(context: Context): String {
        return context.getString(R.string.formatted_cr_sr, courseRating, slopeRating)
    }

    fun distanceAsString(context: Context): String {
        // For distance 350 this gives "350 " followed by the unit's short label.
        return "$distance ${distanceUnit.toShortTextDistanceAbbrevLabel(context.resources)}"
    }

    fun drawable(): Drawable = CourseTeeHelper.buildTeeDrawable(name, color)

    fun nameAndDistance(context: Context): String {
        return "${name.capitalize()} (${distanceAsString(context)})"
    }

    fun uppercaseFormattedString(context: Context): String {
        return "$name ${distanceAsString(context)}".uppercase()
    }

    fun fillCellView(cellView: H19CellView) {
        cellView.setCellImage(drawable())
        cellView.setCellText(nameAndDistance(cellView.context))
        cellView.setCellSubtitle(formattedCourseAndSlopeRatings(cellView.context))
    }

    /**
     * indexOf uses data-class equality, so an equal copy also matches; if the tee is not found the
     * result is 0, the same as first place.
     */
    fun teeRanking(tees: List<RoundTeeUiModel>): Int {
        return byGenderAndDistance(tees, gender).indexOf(this)
            .takeIf { it >= 0 }
            ?: 0
    }
}

/**
 * The tees of the given gender, longest first.
 */
fun byGenderAndDistance(tees: List<RoundTeeUiModel>, gender: Gender?): List<RoundTeeUiModel> =
    tees.filter { it.gender == gender }.sortedByDescending { it.distance }
