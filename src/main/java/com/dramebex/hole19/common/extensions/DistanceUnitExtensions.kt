/*
 * Picks the short distance label from string resources: yards when the unit is imperial, meters
 * otherwise.
 */
package com.dramebex.hole19.common.extensions

import android.content.res.Resources
import com.dramebex.hole19.R
import hole19.sharedLegacy.domain.models.DistanceUnit

fun DistanceUnit.toShortDistanceLabel(resources: Resources): String =
    if (isImperial()) {
        resources.getString(R.string.general_yards)
    } else {
        resources.getString(R.string.general_meters)
    }
