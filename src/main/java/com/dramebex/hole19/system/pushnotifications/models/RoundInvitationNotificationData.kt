/*
 * Holds a round invitation's identifiers as a Parcelable, so they can be put into intents or
 * bundles.
 */
package com.dramebex.hole19.system.pushnotifications.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundInvitationNotificationData(
	val invitationId: String,
	val coursePublicId: String,
	val courseVersionPublicId: String,
	val roundId: Long
) : Parcelable
