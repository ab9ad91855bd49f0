/*
 * Extension functions on DistanceUnit that pick an imperial or a metric form from isImperial. One
 * converts meters, passing metric values through unchanged; the others return localized unit
 * labels from string resources.
 */
package com.dramebex.hole19.ui.utils

import android.content.res.Resources

import com.dramebex.hole19.R

import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.DistanceConversion

/**
 * Callers always pass meters. Imperial units get yards back and metric units get the input
 * unchanged, so the result is already in the unit's own scale.
 */
internal fun DistanceUnit.convertFromMeters(meters: Float) =
    if (isImperial) {
        DistanceConversion.convertMetersToYards(meters)
    } else {
        meters
    }

internal fun DistanceUnit.toLongDistanceAbbrevLabel(resources: Resources): String =
    if (isImperial) {
        resources.getString(R.string.general_milesAbbreviation)
    } else {
        resources.getString(R.string.general_kilometersAbbreviation)
    }

/**
 * Imperial short distances are labeled in feet here but in yards in
 * toShortTextDistanceAbbrevLabel; metric uses meters in both.
 */
internal fun DistanceUnit.toShortDistanceAbbrevLabel(resources: Resources): String =
    if (isImperial) {
        resources.getString(R.string.general_feetAbbreviation)
    } else {
        resources.getString(R.string.general_metersAbbreviation)
    }

internal fun DistanceUnit.toShortTextDistanceAbbrevLabel(resources: Resources): String =
    if (isImperial) {
        resources.getString(R.string.general_yardsAbbreviation)
    } else {
        resources.getString(R.string.general_metersAbbreviation)
    }

internal fun DistanceUnit.toShortDistanceLabel(resources: Resources): String =
    if (isImperial) {
        resources.getString(R.string.general_yards)
    } else {
        resources.getString(R.string.general_meters)
    }
