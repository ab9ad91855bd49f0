/*
 * Gson-mapped user stats where only the login flag is required; the other fields are nullable and
 * default to null.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearUserStatsDTO(
    @SerializedName("isUserLoggedIn") val isUserLoggedIn: Boolean,

    @SerializedName("handicap") val handicap: String? = null,
    @SerializedName("numberOfRounds") val numberOfRounds: Int? = null,
    @SerializedName("avgScore") val avgScore: Float? = null
)
