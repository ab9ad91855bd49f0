/*
 * One active club entry. `maxDistance` is serialized under the `max` key, and both fields default
 * to zero.
 */
package com.dramebex.hole19.data.network.models.requests.club

import com.google.gson.annotations.SerializedName

data class ActiveClubs (
    val id: Int = 0,
    @SerializedName("max")
    val maxDistance: Int = 0
)
