/*
 * Wraps a Mixpanel client to identify users, reset identity, send events and set people and super
 * properties. A volatile flag, set by identify and cleared by reset, gates event timers, user
 * properties, counters and super properties. While the flag is false, those calls are dropped and
 * reported to the crash tracker as a non-fatal exception. Callers must call identify before them,
 * and again after each reset.
 */
package com.dramebex.hole19.analytics.mixpanel

import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI

import hole19.sharedLegacy.logging.Log

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MixpanelApiManager @Inject constructor (
    private val mixpanel: MixpanelAPI,
    private val crashTracker: CrashlyticsTracker
){
    @Volatile private var userIdentified: Boolean = false

    fun getDistinctId(): String = mixpanel.distinctId

    fun identify(userId: Long, logOutUser: Boolean) {
        // The alias call reads the distinct id before identify replaces it, tying that earlier id
        // to the user id.
        if(logOutUser) mixpanel.alias(userId.toString(), getDistinctId())
        mixpanel.identify(userId.toString())
        mixpanel.people.identify(userId.toString())

        userIdentified = true
    }

    fun reset() {
        userIdentified = false
        // Flushing before reset sends queued data under the identity that is about to be cleared.
        mixpanel.flush()
        mixpanel.reset()
        Log.i("Reset Mixpanel Identity")
    }

    /**
     * Not gated by the identified flag, so events are sent even before identify; payload may be
     * null.
     */
    fun trackEvent(eventName: String, payload: Map<String, Any>? = null) {
        mixpanel.trackMap(eventName, payload)
        Log.v("[$eventName] $payload")
    }

    fun startEventTimer(eventName: String) {
        if(!userIdentified) {
            unidentified("startEventTime($eventName)")
            return
        }
        mixpanel.timeEvent(eventName)
    }

    fun setUserProperty(property: String, value: Any) {
        if (!userIdentified) {
            unidentified("setUserProperty($property, $value)")
            return
        }
        mixpanel.people.set(property, value)
    }

    fun setUserProperties(properties: Map<String, Any>) {
        if (!userIdentified) {
            unidentified("setUserProperties($properties)")
            return
        }
        mixpanel.people.setMap(properties)
    }

    fun incrementCounter(property: String) {
        if(!userIdentified) {
            unidentified("incrementCounter($property)")
            return
        }
        // Adds exactly 1 to the numeric people property on each call.
        mixpanel.people.increment(property, 1.0)
    }

    fun setEventSuperProperties(properties: Map<String, Any?>) {
        if (!userIdentified) {
            unidentified("setEventSuperProperties($properties)")
            return
        }
        mixpanel.registerSuperPropertiesMap(properties)
        Log.d("Mixpanel Super Properties: $properties")
    }

    private fun unidentified(event: String) {
        crashTracker.logNonFatal(UnidentifiedMixpanelEventException(event))
    }

    class UnidentifiedMixpanelEventException(message: String) : Exception(message)
}
