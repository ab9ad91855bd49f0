/*
 * Holds one recent search entry: id, name, optional location and photo URL (null by default), and
 * its FacilitySearchType.
 */
package com.dramebex.hole19.domain.courses.models

import com.dramebex.hole19.uilegacy.courses.search.global.FacilitySearchType

data class RecentSearchElement(
    val id: String,
    val name: String,
    val location: String? = null,
    val photoUrl: String? = null,
    val type: FacilitySearchType,
)
