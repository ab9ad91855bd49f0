/*
 * Holds home-screen feature switches; community stays off unless set true.
 */
package com.dramebex.hole19.ui.home

data class HomeFeatureFlags(
    val isCommunityEnabled: Boolean = false
)
