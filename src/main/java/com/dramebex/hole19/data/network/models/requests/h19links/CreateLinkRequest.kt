/*
 * Request body asking the server to create a link with the given action for one linkable ID.
 */
package com.dramebex.hole19.data.network.models.requests.h19links

import com.google.gson.annotations.SerializedName

class CreateLinkRequest(
    @SerializedName("linkable_id") val linkableId: String,
    @SerializedName("link_action") val action: CreateLinkAction
)
