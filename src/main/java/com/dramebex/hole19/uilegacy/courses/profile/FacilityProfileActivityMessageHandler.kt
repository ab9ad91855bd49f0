/*
 * Routes Handler messages to FacilityProfileActivity.onMessage with the captured activity, always
 * returning true so the Handler skips its own handleMessage.
 */
package com.dramebex.hole19.uilegacy.courses.profile

import android.os.Handler
import android.os.Message

private class FacilityProfileActivityMessageHandler(
    val activity: FacilityProfileActivity,
) : Handler.Callback {
    override fun handleMessage(p1: Message) = true.also { FacilityProfileActivity.onMessage(activity, p1) }
}
