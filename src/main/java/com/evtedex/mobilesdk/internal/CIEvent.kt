package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys, so renaming one changes the wire format.
 */
@Serializable
data class CIEvent(
    @JvmField val env: String,
    val ev: String,
    val dv: String,
    val uid: String
) {
    // Events created by the SDK always report the "app" environment.
    constructor(ev: String, dv: String, uid: String) : this("app", ev, dv, uid)
}
