/*
 * Gson payload describing one hole by sequence, with its extra strokes and stroke index.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearHoleUpdateDTO(
    @SerializedName("sequence") val sequence: Int,
    @SerializedName("extra_strokes") val extraStrokes: Int,
    @SerializedName("stroke_index") val strokeIndex: Int,
)
