/*
 * Gson maps these fields to the JSON keys command, identifier and data; data defaults to null.
 */
package com.dramebex.hole19.data.network.websocket

import com.google.gson.annotations.SerializedName

internal data class RoundUpdatesRequest(
    @SerializedName("command")
    val command: Command,
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("data")
    val data: String? = null,
)
