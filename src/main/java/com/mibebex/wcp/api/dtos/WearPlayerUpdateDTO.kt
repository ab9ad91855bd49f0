/*
 * Wraps a list of WearHoleUpdateDTO entries under the holes JSON key for Gson.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearPlayerUpdateDTO(
    @SerializedName("holes")
    val holes: List<WearHoleUpdateDTO>
)
