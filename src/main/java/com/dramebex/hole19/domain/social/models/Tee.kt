/*
 * A tee with a name, distance and par, read by Gson from matching JSON keys.
 */
package com.dramebex.hole19.domain.social.models

import com.google.gson.annotations.SerializedName

data class Tee(
    @SerializedName("name")
    val name: String,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("par")
    val par: Int
)
