/*
 * Holds the Plays Like flags the UI reads; every flag defaults to false.
 */
package com.dramebex.hole19.domain.courses.usecases

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class PlaysLikeState(
    val hasFeatureAccess: Boolean = false,
    val isActive: Boolean = false,
    val showPlaysLike: Boolean = false,
)
