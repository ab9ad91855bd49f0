/*
 * Adapter item for one club type with its active and total club counts; defaults are WOODS with
 * zeros.
 */
package com.dramebex.hole19.ui.mybag.clubcategory

import hole19.sharedLegacy.GenericAdapterItem
import hole19.sharedLegacy.domain.models.club.GolfClubType

data class GolfClubCategoryViewModel(
    val clubType: GolfClubType = GolfClubType.WOODS,
    val activeClubsCount: Int = 0,
    val totalClubsCount: Int = 0,
) : GenericAdapterItem
