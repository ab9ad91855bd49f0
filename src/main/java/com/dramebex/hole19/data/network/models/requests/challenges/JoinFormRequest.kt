/*
 * Two consent flags that Gson writes as `accept_terms` and `accept_external_comms`, nested under
 * `join_options` by ChallengeInvitationJoinFormRequest.
 */
package com.dramebex.hole19.data.network.models.requests.challenges

import com.google.gson.annotations.SerializedName

data class JoinFormRequest(
    @SerializedName("accept_terms")
    val acceptTerms: Boolean,
    @SerializedName("accept_external_comms")
    val acceptExternalComms: Boolean
)
