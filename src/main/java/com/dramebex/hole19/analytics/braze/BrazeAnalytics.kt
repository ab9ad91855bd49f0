/*
 * Forwards analytics calls to the Braze SDK instance for the application context: custom events,
 * user attributes, counters, last known location and one-time user identification. Methods that
 * act on the current user check it first. When there is none, they report a non-fatal
 * UnidentifiedBrazeEventException through the crash tracker and drop the call. A sync flag in user
 * preferences limits logUser to a single changeUser call.
 */
package com.dramebex.hole19.analytics.braze

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrazeAnalytics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val crashTracker: CrashlyticsTracker
) {
    /**
     * Resolved through Braze.getInstance on every access rather than stored in a field.
     */
    val braze: Braze get() = Braze.getInstance(context)

    fun incrementCounter(counter: String) {
        if (braze.currentUser == null) {
            unidentified("incrementCounter($counter)")
            return
        }
        braze.currentUser!!.incrementCustomUserAttribute(counter)
    }

    suspend fun logUser(userId: Long) {
        // While the flag is set, every later call returns here, even one with a different userId.
        if (userGeneralPreferences.hasSyncedBrazeUserId()) return
        braze.changeUser(userId.toString())
        userGeneralPreferences.setHasSyncedBrazeUserId(true)
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        properties.forEach { setUserProperty(it.key, it.value) }
    }

    fun setUserProperty(name: String, value: Any?) {
        val user = braze.currentUser
        if (user == null) {
            unidentified("setUserProperty($name)")
            return
        }

        if (value != null) {
            user.setCustomAttribute(name, value)
        } else {
            user.unsetCustomUserAttribute(name)
        }
    }

    fun trackEvent(name: String, properties: Map<String, Any>? = null) {
        val brazeProperties = if (properties != null) {
            BrazeProperties(properties)
        } else {
            BrazeProperties()
        }
        Log.v("[$name] $properties")
        braze.logCustomEvent(name, brazeProperties)
    }

    fun trackLocation(coordinate: Coordinate) {
        if (braze.currentUser == null) {
            unidentified("trackLocation")
            return
        }
        braze.currentUser!!.setLastKnownLocation(
            coordinate.latitude,
            coordinate.longitude
        )
    }

    fun unidentified(description: String) {
        crashTracker.logNonFatal(UnidentifiedBrazeEventException(description))
    }

    class UnidentifiedBrazeEventException(message: String) : Exception(message)
}
