/*
 * Wraps a list of hole updates under the JSON key holes.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearPlayerUpdateDTO(
    @SerializedName("holes") val holes: List<WearHoleUpdateDTO>
)
