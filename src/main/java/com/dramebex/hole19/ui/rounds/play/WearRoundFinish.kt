/*
 * Parcelable wrapper for a battery-usage float, so it can be stored in a Bundle.
 */
package com.dramebex.hole19.ui.rounds.play

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WearRoundFinish(val batteryUsage: Float) : Parcelable
