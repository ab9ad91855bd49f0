/*
 * Parcelable last known location that can be passed between Android components.
 */
package com.dramebex.hole19.common.location

import android.os.Parcelable
import hole19.location.models.Coordinate
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastLocationBundle(
        val latitude: Double? = null,
        val longitude: Double? = null,
        val timeInMillis: Long = -1,
        val isPhoneLocation: Boolean = false
) : Parcelable {

    /**
     * Missing coordinates become 0.0, so this point alone can't show validity.
     */
    val coordinatePoint: Coordinate = Coordinate(latitude ?: 0.0, longitude ?: 0.0)

    fun isValid(): Boolean {
        // The default timeInMillis of -1 counts as invalid.
        return latitude != null && longitude != null && timeInMillis > 0
    }

}
