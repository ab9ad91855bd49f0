/*
 * Gson model of the form shown before joining a challenge: whether terms must be accepted, plus
 * optional HTML text about outside communications.
 */
package com.dramebex.hole19.data.network.models.response.challenges

import com.google.gson.annotations.SerializedName

data class ChallengeJoinFormResponse(
    @SerializedName("requires_accept_terms") val requiresAcceptTerms: Boolean,
    @SerializedName("external_comms_request_html") val commsRequestHtmlText: String?,
    @SerializedName("requires_external_comms_acceptance") val requiresCommsRequestAcceptance: Boolean?
)
