/*
 * Pairs an analytics event with an optional payload of any type, which defaults to null.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearAnalyticsDTO(
    @SerializedName(CodingKeys.event) val event: WearAnalyticEventDTO,
    @SerializedName(CodingKeys.data) val data: Any? = null
) {

    object CodingKeys {
        const val event = "event"
        const val data = "data"
    }
}
