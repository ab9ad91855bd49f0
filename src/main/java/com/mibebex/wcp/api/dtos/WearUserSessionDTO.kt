/*
 * Holds a user's numeric id and public string id, mapped by Gson.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearUserSessionDTO(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("userPublicId")
    val userPublicId: String
)
