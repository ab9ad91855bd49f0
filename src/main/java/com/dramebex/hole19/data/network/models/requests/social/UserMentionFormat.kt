/*
 * Parcelable, Gson-serializable mention span in which from and to are integer positions in the
 * text and either user id may be null.
 */
package com.dramebex.hole19.data.network.models.requests.social

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class UserMentionFormat(
    @SerializedName("id")
    var userId: String?,
    @SerializedName("public_id")
    var userPublicId: String?,
    @SerializedName("from")
    var from: Int,
    @SerializedName("to")
    var to: Int
) : Parcelable
