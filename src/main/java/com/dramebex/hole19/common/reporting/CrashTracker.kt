package com.dramebex.hole19.common.reporting

/**
 * What the app reports to crash tracking: log lines, non-fatal exceptions, the signed-in user, the
 * feature flags and the round being played.
 */
interface CrashTracker {
    fun logFeatures(featuresMap: Map<String, Boolean>)

    fun logMessage(msg: String)

    fun logNonFatal(throwable: Throwable)

    fun logRoundData(roundLoggingData: RoundLoggingData)

    fun logUser(userId: String)
}
