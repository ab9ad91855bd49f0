/*
 * Serializable placement event record whose JSON uses the short keys ev, env, dv and uid, with url
 * defaulting to null.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PlacementEvent(
    @SerialName("ev") @JvmField val event: String,
    @SerialName("env") @JvmField val environment: String,
    @JvmField val cid: Int,
    @SerialName("dv") @JvmField val deviceVersion: String,
    @SerialName("uid") @JvmField val userId: String,
    @JvmField val url: String? = null
) {
    /**
     * Fixes the environment to app, so callers supply only cid, event, device version, user id and
     * URL.
     */
    constructor(cid: Int, event: String, deviceVersion: String, userId: String, url: String?) :
        this(event, "app", cid, deviceVersion, userId, url)

    override fun toString(): String =
        "CIPlacementEvent(ev=$event, env=$environment, cid=$cid, dv=$deviceVersion, uid=$userId, url=$url)"

}
