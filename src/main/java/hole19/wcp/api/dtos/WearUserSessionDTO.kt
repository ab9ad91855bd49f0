/*
 * Gson-mapped user session holding the numeric user id and the public id string.
 */
package hole19.wcp.api.dtos

import com.google.gson.annotations.SerializedName

data class WearUserSessionDTO(

    @SerializedName(value = "userId")
    val userId: Long,

    @SerializedName(value = "userPublicId")
    val userPublicId: String
)
