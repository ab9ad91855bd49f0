package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response data model for round sync data operations.
 */
data class SyncResultData(
    @SerializedName("success_syncs")
    val successSyncRounds: List<SyncRoundResult>? = null,
    @SerializedName("failed_syncs")
    val failedSyncRounds: List<SyncRoundResult>? = null
) {
    /**
     * Result for individual round sync operations.
     */
    data class SyncRoundResult(
        @SerializedName("share_id")
        val publicId: String
    )
}
