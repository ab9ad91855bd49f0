/*
 * Gson model of the assistant profile: public id, available report and token counts, and whether a
 * free report can be claimed.
 */
package com.dramebex.hole19.data.network.models.response.aiassistant

import com.google.gson.annotations.SerializedName

data class OttoUserProfileResponse(
    @SerializedName("publicId") val publicId: String,
    @SerializedName("availableReports") val availableReports: Int,
    @SerializedName("availableTokens") val availableTokens: Int,
    @SerializedName("canClaimFreeReport") val canClaimFreeReport: Boolean
)
