/*
 * Gson-mapped websocket payload listing succeeded and failed syncs by creation token; a list
 * absent from the JSON stays null.
 */
package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

data class SyncTokenResultData(
    @SerializedName("success_syncs")
    val successSyncs: List<SyncToken>? = null,
    @SerializedName("failed_syncs")
    val failedSyncs: List<SyncToken>? = null
) {
    data class SyncToken(
        @SerializedName("creation_token")
        val creationToken: String
    )
}
