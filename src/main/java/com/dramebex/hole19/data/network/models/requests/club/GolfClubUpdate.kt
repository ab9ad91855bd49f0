/*
 * Club update holder without serialization annotations; by default it is active with a max
 * distance of 300.
 */
package com.dramebex.hole19.data.network.models.requests.club

data class GolfClubUpdate(
    val id: Int = 0,
    val maxDistanceInMeters: Int = 300,
    val isActive: Boolean = true
)
