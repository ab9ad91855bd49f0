/*
 * Carries the simulated handicap, which Gson reads from the JSON field new_hcp.
 */
package com.dramebex.hole19.data.network.models.response.handicapsimulator

import com.google.gson.annotations.SerializedName

data class HandicapSimulatorResponse(
    @SerializedName("new_hcp") val handicap: Float
)
