/*
 * Serializable page impression record; the secondary constructor copies env, ev, dv and uid from a
 * CIEvent and adds the url.
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class CIPageImpressionEvent(
    val env: String,
    val ev: String,
    val dv: String,
    val uid: String,
    val url: String
) {
    constructor(cEvent: CIEvent, url: String) : this(
        env = cEvent.env,
        ev = cEvent.ev,
        dv = cEvent.dv,
        uid = cEvent.uid,
        url = url
    )
}
