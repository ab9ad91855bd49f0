/*
 * Holds the two ids that Gson serializes as `invitee_id` and `challenge_id` for an invite.
 */
package com.dramebex.hole19.data.network.models.requests.challenges

import com.google.gson.annotations.SerializedName

class ChallengeInviteRequest(@SerializedName("invitee_id")
    val inviteeId: String, @SerializedName("challenge_id")
    val challengeId: String)
