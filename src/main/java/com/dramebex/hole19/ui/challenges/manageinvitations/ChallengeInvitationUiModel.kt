/*
 * Holds one challenge invitation ready for display, made Parcelable so it can be written to a
 * Parcel and rebuilt from it.
 */
package com.dramebex.hole19.ui.challenges.manageinvitations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The last three flags are mutable vars defaulting to false, so they can change after
 * construction, yet they still count in equals, hashCode and copy.
 */
@Parcelize
data class ChallengeInvitationUiModel(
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
    var premiumOnly: Boolean = false
) : Parcelable
