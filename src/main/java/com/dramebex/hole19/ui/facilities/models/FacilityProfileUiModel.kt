/*
 * Carries a facility's profile for display, from name, location and ratings to followers, images
 * and optional distance, as an adapter item that can be passed as a Parcelable.
 */
package com.dramebex.hole19.ui.facilities.models

import android.os.Parcelable
import com.dramebex.hole19.domain.rounds.models.Distance
import hole19.sharedLegacy.GenericAdapterItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so Distance must be parcelable; the defaults allow
 * an empty instance with isComplete false.
 */
@Parcelize
data class FacilityProfileUiModel(
    val identityId: String = "",
    val name: String = "",
    val locationName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val avgRating: Float = 0f,
    val reviewsCount: Int = 0,
    val ratingsCount: Int = 0,
    val phoneNumber: String = "",
    val address: String = "",
    val description: String = "",
    val followersCount: Int = 0,
    val isFollowing: Boolean = false,
    val images: List<String> = emptyList(),
    val avatarUrl: String? = null,
    val distance: Distance? = null,
    val isComplete: Boolean = false
) : GenericAdapterItem, Parcelable
