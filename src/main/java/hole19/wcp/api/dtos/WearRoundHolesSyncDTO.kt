/*
 * Bundles a list of hole DTOs under the JSON key holes.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearRoundHolesSyncDTO(

    @SerializedName("holes")
    val holes: List<WearRoundHoleDTO>
)
