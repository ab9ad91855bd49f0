package com.dramebex.hole19.ui.rounds.summary

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Parcelable so buildIntent can carry it as an intent extra; every property type must be
 * parcelable too.
 */
@Parcelize
data class OldRoundStrokesGainedUi(
            val summary: RoundStrokesGainedSummaryUi,
            val distanceUnit: DistanceUnit,
            val pars: List<RoundStrokesGainedParsUi>,
            val clubs: List<RoundStrokesGainedClubUi>,
            val holes: List<RoundStrokesGainedHoleUi>
) : Parcelable
