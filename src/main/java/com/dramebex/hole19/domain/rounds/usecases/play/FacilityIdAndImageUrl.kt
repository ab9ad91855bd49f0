/*
 * Holds an optional facility id and image URL, both defaulting to null.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

data class FacilityIdAndImageUrl(val id: String? = null, val imageUrl: String? = null)
