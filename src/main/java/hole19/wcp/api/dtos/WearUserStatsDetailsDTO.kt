/*
 * Detail stats mapped by Gson to the keys gir, fairways and avgPutts, each a non-null Float.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearUserStatsDetailsDTO(
    @SerializedName("gir") val gir: Float,
    @SerializedName("fairways") val fairways: Float,
    @SerializedName("avgPutts") val avgPutts: Float
)
