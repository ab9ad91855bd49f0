/*
 * Wraps a list of tracked shots under the JSON key shots.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearShotTrackerStrokesDTO(
    @SerializedName("shots")
    val shots: List<WearShotTrackerStrokeDTO>
)
