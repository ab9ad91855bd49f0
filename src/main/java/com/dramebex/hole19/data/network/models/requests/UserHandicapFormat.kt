/*
 * Request body that carries a handicap value under the JSON key handicap.
 */
package com.dramebex.hole19.data.network.models.requests

import com.google.gson.annotations.SerializedName

data class UserHandicapFormat(@SerializedName(value = "handicap") val handicap: Float)
