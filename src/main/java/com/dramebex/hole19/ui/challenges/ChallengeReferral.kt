/*
 * Holds a challenge id, the referring user's id and a private-profile flag as a Parcelable value,
 * so it can be passed in a Bundle.
 */
package com.dramebex.hole19.ui.challenges

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeReferral(
    val challengeId: String,
    val referrerUserId: String,
    val isPrivateProfile: Boolean,
) : Parcelable
