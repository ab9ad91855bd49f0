/*
 * Wraps the join consent flags so that Gson nests them under a `join_options` JSON object.
 */
package com.dramebex.hole19.data.network.models.requests.challenges

import com.google.gson.annotations.SerializedName

data class ChallengeInvitationJoinFormRequest(
    @SerializedName("join_options")
    val joinFormRequest: JoinFormRequest
)
