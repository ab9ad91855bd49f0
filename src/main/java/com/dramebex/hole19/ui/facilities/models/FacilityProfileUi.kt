/*
 * Holds the facility profile data that a screen renders, so it can be parceled between Android
 * components and shown as a generic adapter item.
 */
package com.dramebex.hole19.ui.facilities.models

import android.os.Parcelable
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.GenericAdapterItem
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so partial mappers fill only some fields, and isComplete stays false
 * unless a full domain profile sets it.
 */
@Parcelize
data class FacilityProfileUi(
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
    val isComplete: Boolean = false,
) : GenericAdapterItem, Parcelable
