package com.dramebex.hole19.data.network.websocket.model.response

import com.google.gson.annotations.SerializedName

/**
 * Result data for failed sync operations
 */
data class SyncFailureResult(
    @SerializedName("error")
    val errorMessage: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("api_error_code")
    val apiErrorCode: String?
)
