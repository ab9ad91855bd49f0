/*
 * A parcelable UI model for one club's statistics, with distances kept with their unit and
 * accuracy and penalty already formatted as text.
 */
package com.dramebex.hole19.uilegacy.premium.clubstats

import android.os.Parcelable
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.club.GolfClubType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubStatisticsUi(
    val name: String,
    val clubType: GolfClubType = GolfClubType.WOODS,
    val alias: String? = null,
    val avg: Distance? = null,
    val max: Distance? = null,
    val accuracy: String? = null,
    val penalty: String? = null,
) : Parcelable
