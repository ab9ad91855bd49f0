/*
 * Parcelable round details passed through this activity's intent: ids, hole and par counts,
 * battery figure, outdated flag.
 */
package com.dramebex.hole19.ui.rounds.play.noscoring

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NoScoreRoundFinishData(
    val localRoundId: Long,
    val facilityId: String,
    val numHoles: Int,
    val fullRoundPar: Int,
    var wearBatteryUsage: Float? = null,
    val isOutdatedRound: Boolean = false
) : Parcelable
