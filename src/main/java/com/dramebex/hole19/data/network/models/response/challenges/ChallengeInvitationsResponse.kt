/*
 * Gson model of one page of challenge invitations: the entries sit in items and the paging data in
 * pagination.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.social.Pagination

data class ChallengeInvitationsResponse(
    @SerializedName("items") val items: List<ChallengeInvitationResponse>,
    @SerializedName("paging") val pagination: Pagination = Pagination()
)
