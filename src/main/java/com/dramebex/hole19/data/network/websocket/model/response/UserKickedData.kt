/*
 * Gson-mapped websocket payload identifying a kicked user's round by its creation token and public
 * share id.
 */
package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

data class UserKickedData(
    @SerializedName("round_creation_token")
    val roundCreationToken: String,
    @SerializedName("share_id")
    val roundPublicId: String,
)
