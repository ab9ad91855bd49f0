package com.dramebex.hole19.data.network.models.requests.aiassistant

import com.google.gson.annotations.SerializedName

/**
 * Request object for the one time purchase endpoint.
 *
 * @param receipt receipt of the purchase
 * @param platForm platform the purchase was made on
 */
data class OneTimeProductRequest(
    @SerializedName("receipt") val receipt: String,
    @SerializedName("platform") val platForm: String = "google"
)
