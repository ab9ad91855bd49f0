package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response data model for add-players sync operations.
 */
data class SyncAddPlayersResultData(
    @SerializedName("success_syncs")
    val successSyncs: List<SyncPlayerResult>? = null,
    @SerializedName("failed_syncs")
    val failedSyncs: List<SyncPlayerResult>? = null
) {
    /**
     * Result for individual player sync operations.
     */
    data class SyncPlayerResult(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("share_id")
        val shareId: String? = null
    )
}
