/*
 * Closed set of parcelable in-app notification kinds, so receivers can match them exhaustively.
 */
package com.dramebex.hole19.ui.social.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface InAppNotification : Parcelable {
    @Parcelize
    data object RoundInvitationNotification : InAppNotification
}
