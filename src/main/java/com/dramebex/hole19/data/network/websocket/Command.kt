package com.dramebex.hole19.data.network.websocket

import com.google.gson.annotations.SerializedName

/**
 * The command of a round-updates channel request.
 */
internal enum class Command {
    @SerializedName("subscribe")
    Subscribe,

    @SerializedName("unsubscribe")
    Unsubscribe,

    @SerializedName("message")
    Message,
}
