// Stand-in for the Kochava tracker SDK, which no registry here serves.
package com.kochava.tracker

import android.content.Context
import com.kochava.tracker.log.LogLevel

interface TrackerApi {
    val deviceId: String

    fun setLogLevel(logLevel: LogLevel)

    fun startWithAppGuid(context: Context, appGuid: String)

    fun registerIdentityLink(name: String, value: String)
}
