/*
 * Carries one facility's display fields in a data class that is both kotlinx-serializable and
 * Parcelable, so it can be encoded, passed in Android bundles and shown through a generic adapter.
 */
package com.dramebex.hole19.ui.facilities.models

import android.os.Parcelable
import hole19.location.models.Coordinate
import hole19.sharedLegacy.GenericAdapterItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FacilityUiModel(
    val localId: Long = -1,
    val publicId: String,
    val name: String,
    val locationName: String,
    val coverImageUrl: String?,
    val avgRating: Float? = null,
    val isSynced: Boolean? = null,
    val location: Coordinate = Coordinate()
) : Parcelable, GenericAdapterItem
