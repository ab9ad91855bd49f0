/*
 * Models the two error body shapes the API returns, as read by Gson. One is a generic error with
 * code, message and metadata; the other is a round sync error listing synced and failed rounds and
 * team rounds.
 */
package com.dramebex.hole19.data.exceptions

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.rounds.RoundSyncResponse

sealed interface ApiErrorResponse {
    data class GenericError(
        @SerializedName("error")
        val errorElement: JsonElement,
        @SerializedName("api_error_code")
        val errorCode: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("metadata")
        val metadata: Metadata?,
    ) : ApiErrorResponse {
        val errorMessage: String
            get() {
                // Typed as nullable because Gson can leave a non-null field null when the key is
                // missing from the JSON.
                val element: JsonElement? = errorElement
                // For example, "error": "Not found" gives Not found, "error": {"message": "Bad"}
                // gives Bad, and arrays or JSON null give an empty string.
                return when {
                    element == null -> ""
                    element.isJsonPrimitive -> element.asString
                    element.isJsonObject ->
                        element.asJsonObject.get("message")?.asString
                            ?: ""
                    else -> ""
                }
            }
    }

    data class RoundSyncError(
        @SerializedName("round_group_id")
        val roundGroupId: String?,
        @SerializedName("rounds")
        val rounds: List<RoundSyncResponse.Round>,
        @SerializedName("failed_rounds")
        val failedRounds: List<Map<String, String>>,
        @SerializedName("team_rounds")
        val teamRounds: List<RoundSyncResponse.TeamRound>?,
        @SerializedName("failed_team_rounds")
        val failedTeamRounds: List<Map<String, String>>?,
    ) : ApiErrorResponse

    data class Metadata(
        @SerializedName("connect_source")
        val source: String,
    )
}
