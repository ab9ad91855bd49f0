package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response data model for round group sync operations.
 */
data class SyncRoundGroupResultData(
    @SerializedName("success_syncs")
    val successSync: SuccessSync? = null,
    @SerializedName("failed_syncs")
    val failedSyncs: Any? = null
) {
    /**
     * Result for successful sync operations.
     */
    data class SuccessSync(
        @SerializedName("id")
        val id: String
    )
}
