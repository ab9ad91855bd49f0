/*
 * Records the start of a user session for analytics and tells a paired wear device about it. build
 * does nothing for a logged-out user. Otherwise, on every call it identifies the user, updates
 * device properties and sends the user's ids to the wear client. The SessionStart event is tracked
 * only when the stored day-of-year differs from today's.
 */
package com.dramebex.hole19.domain.authentication.usecases

import android.content.pm.PackageManager
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsProperty
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.AppPlatform
import com.dramebex.hole19.analytics.SessionStartTrigger
import com.dramebex.hole19.common.app.TimeProvider
import com.dramebex.hole19.common.util.LocaleUtils
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import hole19.core.extensions.toUtcMilliSeconds
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.utils.playservices.PlayServicesUtils
import hole19.wcp.api.WcpPath
import hole19.wcp.api.clients.WearDataClient
import hole19.wcp.api.dtos.WearUserSessionDTO
import javax.inject.Inject

class TrackSessionStartUseCase @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val sessionPreferences: SessionPreferences,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val packageManager: PackageManager,
    private val timeProvider: TimeProvider,
    private val wearDataClient: WearDataClient
) {

    suspend fun build(trigger: SessionStartTrigger) {
        Log.methodCall()

        // Logged-out calls return before any identification, event or wear message.
        if (!sessionPreferences.isLoggedIn()) {
            return
        }

        val userId = sessionPreferences.userId()
        // A missing public id is sent to the wear client as an empty string.
        val userPublicId = sessionPreferences.userPublicId() ?: ""
        // Only the REGISTER trigger marks the identification as a registration.
        val isRegistration = trigger == SessionStartTrigger.REGISTER
        // Runs before the day check, so identification and the wear message happen even when the
        // event is skipped.
        identifyUser(userId, userPublicId, isRegistration)

        val currentTime = timeProvider.getCurrentDateTime()
        val currentDay = currentTime.dayOfYear
        val trackedDay = userGeneralPreferences.getSessionStartTrackedDay()

        // Example: with 120 stored, a second call on day 120 only logs, while a call on day 121
        // tracks the event and stores 121.
        if (currentDay == trackedDay) {
            Log.d("Already tracked a session start today, won't track it again")
        } else {
            analyticsTracker.track(AnalyticsEvent.SessionStart(trigger))
            userGeneralPreferences.setSessionStartTrackedDay(currentDay)
            userGeneralPreferences.updateSessionStart(currentTime.toUtcMilliSeconds())
            Log.d("Tracked session start (${trigger.key})")
        }
    }

    /**
     * Pushes the Play services version, app display language and Android platform after
     * identifying, then notifies the wear device.
     */
    private suspend fun identifyUser(userId: Long, userPublicId: String, isRegistration: Boolean) {
        analyticsTracker.identifyUser(userId, isRegistration)
        analyticsTracker.update(
            listOf(
                AnalyticsProperty.GooglePlayServicesVersion(
                    PlayServicesUtils.getPlayServicesVersion(packageManager).toString()
                ),
                AnalyticsProperty.AppLanguage(LocaleUtils.getAppDisplayLanguage()),
                AnalyticsProperty.OperatingSystem(AppPlatform.ANDROID)
            )
        )

        wearDataClient.sendDataMessage(
            WcpPath.FromHandheld.UserSessionStartV2,
            WearUserSessionDTO(userId, userPublicId)
        )
    }
}
