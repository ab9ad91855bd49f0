/*
 * Gson-serialized per-hole values: the hole's sequence with its extra strokes and stroke index.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearHoleUpdateDTO(
    @SerializedName("sequence") val sequence: Int,
    @SerializedName("extra_strokes") val extraStrokes: Int,
    @SerializedName("stroke_index") val strokeIndex: Int,
)
