/*
 * Arguments for the round details screen, passable as a Parcelable or through kotlinx
 * serialization.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RoundDetailsArgs(
    val roundId: RoundId,
    val isRoundSetup: Boolean,
    val roundInviter: RoundInviter?,
    val hole19linkId: String?,
) : Parcelable
