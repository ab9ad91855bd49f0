/*
 * Wraps the shared Firebase Crashlytics instance to attach context to crash reports: feature flags
 * and round details as custom keys, a user id, log messages and non-fatal exceptions. The class
 * keeps no state besides the application context, which it uses only to read the Play Services
 * version. Each call looks up the instance again through getInstance. Calling setup stamps the
 * build-level keys, and each logRoundData call overwrites the same six round keys, so only the
 * latest round is kept.
 */
package com.dramebex.hole19.common.reporting

import android.content.Context

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import hole19.sharedLegacy.utils.playservices.PlayServicesUtils

import javax.inject.Inject

class CrashlyticsTracker @Inject constructor(
    @param:ApplicationContext private val context: Context
) {
    companion object {
        const val ROUND_ID = "round_id"
        const val ROUND_SERVER_ID = "round_server_id"
        const val ROUND_MULTIPLAYER = "round_multiplayer"
        const val ROUND_INPUT_MODE = "round_input_mode"
        const val ROUND_COURSE_VERSION_ID = "round_course_version_id"
        const val ROUND_COURSE_NAME = "round_course_name"

        const val KEY_PLAY_SERVICES_VERSION = "PLAY_SERVICES_VERSION"
        const val KEY_BUILD_TIME = "BUILD_TIME"
        const val KEY_GIT_SHA = "GIT_SHA"
    }

    val firebaseCrashlytics: FirebaseCrashlytics
        get() = FirebaseCrashlytics.getInstance()

    /**
     * Read from the package manager on every access and never cached.
     */
    val playServicesVersion: Int
        get() = PlayServicesUtils.getPlayServicesVersion(context.packageManager)

    /**
     * Each entry becomes a boolean custom key, and all of them are sent in one setCustomKeys call.
     * Keys missing from the map keep whatever value they had before, and an empty map sets
     * nothing.
     */
    fun logFeatures(featuresMap: Map<String, Boolean>) {
        val keysAndValues = CustomKeysAndValues.Builder()
            .let { builder ->
                featuresMap.entries.forEach { entry ->
                    builder.putBoolean(entry.key, entry.value)
                }
                builder
            }
            .build()

        firebaseCrashlytics.setCustomKeys(keysAndValues)
    }

    fun logUser(userId: String) {
        firebaseCrashlytics.setUserId(userId)
    }

    fun logNonFatal(throwable: Throwable) {
        firebaseCrashlytics.recordException(throwable)
    }

    fun logMessage(msg: String) {
        firebaseCrashlytics.log(msg)
    }

    /**
     * Each call replaces the values of the fixed round keys, so a crash report carries only the
     * last round logged.
     */
    fun logRoundData(roundLoggingData: RoundLoggingData) {
        FirebaseCrashlytics.getInstance().apply {
            setCustomKey(ROUND_ID, roundLoggingData.roundId)
            // When the round has no server id, -1 is stored so the key always holds a Long; for
            // example, serverRoundId null is written as -1.
            setCustomKey(ROUND_SERVER_ID, roundLoggingData.serverRoundId ?: -1L)
            setCustomKey(ROUND_MULTIPLAYER, roundLoggingData.isMultiplayer)
            // The enum is stored by its constant name rather than its ordinal.
            setCustomKey(ROUND_INPUT_MODE, roundLoggingData.inputMode.name)
            setCustomKey(ROUND_COURSE_VERSION_ID, roundLoggingData.courseVersionPublicId)
            setCustomKey(ROUND_COURSE_NAME, roundLoggingData.courseName)
        }
    }

    fun setup() {
        firebaseCrashlytics.setCustomKey(KEY_PLAY_SERVICES_VERSION, playServicesVersion)
        firebaseCrashlytics.setCustomKey(KEY_GIT_SHA, "")
        firebaseCrashlytics.setCustomKey(KEY_BUILD_TIME, "07-03-2026 11:03.26 AM UTC")
    }
}
