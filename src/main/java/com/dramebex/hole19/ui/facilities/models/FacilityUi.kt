/*
 * Carries a facility's display data for generic adapters, and can be passed as a Parcelable or
 * through kotlinx.serialization.
 */
package com.dramebex.hole19.ui.facilities.models

import android.os.Parcelable
import hole19.location.models.Coordinate
import hole19.sharedLegacy.GenericAdapterItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FacilityUi(
    val localId: Long = -1,
    val publicId: String,
    val name: String,
    val locationName: String,
    val coverImageUrl: String?,
    val avgRating: Float? = null,
    val isSynced: Boolean? = null,
    val location: Coordinate = Coordinate()
) : Parcelable, GenericAdapterItem
