/*
 * Holds one challenge invitation's display data, and @Parcelize generates its Parcelable
 * implementation.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeInvitationUi(
    val id: Int,
    val publicId: String,
    val bannerUrl: String,
    val title: String,
    val goal: String,
    val showTitle: Boolean,
    val timeAgo: String,
    val invitedBy: String,
    val requiresExplicitOptIn: Boolean,
    val termsAndConditionsUrl: String?,
    val commsRequestHtmlText: String?,
    val requiresCommsRequestAcceptance: Boolean,
    var rejectedChallenge: Boolean = false,
    var joinChallenge: Boolean = false,
    var premiumOnly: Boolean = false,
) : Parcelable
