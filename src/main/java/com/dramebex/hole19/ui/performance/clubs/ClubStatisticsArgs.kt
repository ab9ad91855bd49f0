/*
 * Parcelable arguments that carry a ClubsOverviewCell to the screen through intent extras.
 */
package com.dramebex.hole19.ui.performance.clubs

import android.os.Parcelable

import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClubStatisticsArgs(
    val clubsOverviewCell: ClubsOverviewCell
) : Parcelable
