// Stand-in for the Kochava tracker SDK, which no registry here serves. It does the local part of the tracker: a device
// id made once and kept in the app's preferences, the identity links, and the events queued in memory in the order
// they were sent. No Kochava server is reachable from this build, so nothing leaves the device.
package com.kochava.tracker

import android.content.Context
import android.util.Log
import com.kochava.tracker.log.LogLevel
import java.util.UUID
import org.json.JSONObject

class Tracker private constructor() : TrackerApi {

    private var logLevel = LogLevel.INFO
    private var appGuid: String? = null
    private var storedDeviceId: String? = null
    internal val identityLinks = linkedMapOf<String, String>()
    internal val queue = mutableListOf<JSONObject>()

    /** Empty until the tracker is started. */
    override val deviceId: String
        get() = storedDeviceId.orEmpty()

    override fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }

    @Synchronized
    override fun startWithAppGuid(context: Context, appGuid: String) {
        if (this.appGuid != null) return
        this.appGuid = appGuid
        val prefs = context.applicationContext.getSharedPreferences("kochava_tracker", Context.MODE_PRIVATE)
        storedDeviceId = prefs.getString("device_id", null)
            ?: ("KA" + UUID.randomUUID().toString().replace("-", "")).also { prefs.edit().putString("device_id", it).apply() }
        log(LogLevel.INFO, "Started with app GUID $appGuid, device id $storedDeviceId")
    }

    @Synchronized
    override fun registerIdentityLink(name: String, value: String) {
        identityLinks[name] = value
    }

    @Synchronized
    internal fun enqueue(event: JSONObject) {
        queue += event
        log(LogLevel.DEBUG, "Queued event $event")
    }

    private fun log(level: LogLevel, message: String) {
        if (logLevel != LogLevel.NONE && level <= logLevel) Log.println(Log.INFO, "Kochava", message)
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): TrackerApi = instance

        internal fun get() = instance
    }
}
