/*
 * Holds the paging cursors and URLs read from a JSON "paging" object, and Parcelize makes it
 * Parcelable. Every parameter defaults to null, so Pagination() gives an empty one.
 */
package com.dramebex.hole19.data.network.models.response.social

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Pagination(
    @SerializedName("next_cursor")
    var nextCursor: Long? = null,

    @SerializedName("since_cursor")
    val sinceCursor: Long? = null,

    @SerializedName("next_url")
    val nextUrl: String? = null,

    @SerializedName("refresh_url")
    val refreshUrl: String? = null
) : Parcelable
