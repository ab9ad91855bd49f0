/*
 * Carries one club's stroke count and strokes-gained totals and averages, as a Parcelable value.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from these constructor properties.
 */
@Parcelize
data class RoundStrokesGainedClubUi(
    val clubName: String,
    val totalStrokes: Int,
    val totalStrokesGained: Double,
    val averageStrokesGained: Double,
) : Parcelable
