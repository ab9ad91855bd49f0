/*
 * Parcelable tee with ratings and optional distance, so tee lists can travel in fragment
 * arguments.
 */
package com.dramebex.hole19.ui.handicapcalculator.score

import android.os.Parcelable

import hole19.sharedLegacy.domain.models.DistanceUnit

import kotlinx.parcelize.Parcelize

@Parcelize
data class HandicapCalculatorTee(
    val name: String,
    val slopeRating: Int,
    val courseRating: Float,
    val distance: String?,
    val distanceUnit: DistanceUnit
): Parcelable
