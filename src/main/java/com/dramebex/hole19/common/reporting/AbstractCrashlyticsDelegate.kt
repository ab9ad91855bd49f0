/*
 * Sends crash-reporting data to the shared FirebaseCrashlytics instance for the CrashTracker
 * contract: messages, non-fatal exceptions, the user id, feature flags and round custom keys.
 * setup records the Play services version first and then calls the subclass's logAppData, so
 * app-level keys exist only after setup has run. The companion adds a check that records an
 * exception built by a ZeroScoresContext.
 */
package com.dramebex.hole19.common.reporting

import android.content.Context

import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics

import hole19.sharedLegacy.utils.playservices.PlayServicesUtils

/**
 * Common implementation of the various [CrashTracker] facilities.
 */
abstract class AbstractCrashlyticsDelegate(
    private val context: Context,
) : CrashTracker {
    companion object {
        const val KEY_PLAY_SERVICES_VERSION = "PLAY_SERVICES_VERSION"
        const val ROUND_ID = "round_id"
        const val ROUND_SERVER_ID = "round_server_id"
        const val ROUND_MULTIPLAYER = "round_multiplayer"
        const val ROUND_INPUT_MODE = "round_input_mode"
        const val ROUND_COURSE_VERSION_ID = "round_course_version_id"
        const val ROUND_COURSE_NAME = "round_course_name"

        /**
         * Reports only when a round has holes but no scores. For example, 18 holes with 0 scores
         * records an exception, while 0 and 0, or 18 and 5, record nothing.
         */
        fun recordZeroScoresExceptionIfNeeded(
            context: ZeroScoresContext,
            holesCount: Int,
            scoresCount: Int,
        ) {
            if (holesCount > 0 && scoresCount == 0) {
                FirebaseCrashlytics.getInstance().recordException(
                    context.createException(
                        holesCount,
                        scoresCount,
                    ),
                )
            }
        }
    }

    /**
     * Each map entry becomes a boolean custom key with the same name, and all of them are sent in
     * one batch.
     */
    override fun logFeatures(featuresMap: Map<String, Boolean>) {
        val builder = CustomKeysAndValues.Builder()

        featuresMap.entries.forEach { features ->
            builder.putBoolean(features.key, features.value)
        }

        FirebaseCrashlytics.getInstance().setCustomKeys(builder.build())
    }

    override fun logMessage(msg: String) = getFirebaseCrashlytics().log(msg)

    override fun logNonFatal(throwable: Throwable) = getFirebaseCrashlytics().recordException(throwable)

    override fun logRoundData(roundLoggingData: RoundLoggingData) =
        with(getFirebaseCrashlytics()) {
            setCustomKey(ROUND_ID, roundLoggingData.roundId)
            // A round with no server id is logged as -1, so this key always carries a long value.
            setCustomKey(ROUND_SERVER_ID, roundLoggingData.serverRoundId ?: -1L)
            setCustomKey(ROUND_MULTIPLAYER, roundLoggingData.isMultiplayer)
            setCustomKey(ROUND_INPUT_MODE, roundLoggingData.inputMode.name)
            setCustomKey(ROUND_COURSE_VERSION_ID, roundLoggingData.courseVersionPublicId)
            setCustomKey(ROUND_COURSE_NAME, roundLoggingData.courseName)
        }

    override fun logUser(userId: String) = getFirebaseCrashlytics().setUserId(userId)

    fun setup() {
        // The version is read at call time through the getter below.
        getFirebaseCrashlytics().setCustomKey(KEY_PLAY_SERVICES_VERSION, playServicesVersion)
        logAppData()
    }

    abstract fun logAppData()

    /**
     * Worked out from the package manager on every access; it is not stored.
     */
    val playServicesVersion: Int
        get() {
            return PlayServicesUtils.getPlayServicesVersion(context.packageManager)
        }

    fun getFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
