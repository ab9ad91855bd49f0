/*
 * Gson body that lists club entries under `active_clubs`; the mutable list starts empty and can be
 * appended to.
 */
package com.dramebex.hole19.data.network.models.requests.club

import com.google.gson.annotations.SerializedName

data class GolfClubsUpdateFormat(
    @SerializedName("active_clubs")
    val activeClubs: MutableList<ActiveClubs> = mutableListOf(),
)
