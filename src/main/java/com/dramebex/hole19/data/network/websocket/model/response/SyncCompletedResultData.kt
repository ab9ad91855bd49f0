package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

/**
 * Result data for a completed sync.
 */
data class SyncCompletedResultData(
    @SerializedName("version")
    val version: Int,
    @SerializedName("full")
    val full: Boolean
)
