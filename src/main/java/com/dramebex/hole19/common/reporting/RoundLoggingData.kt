/*
 * Holds the round details that CrashlyticsTracker.logRoundData writes as Crashlytics custom keys.
 */
package com.dramebex.hole19.common.reporting

import hole19.sharedLegacy.domain.models.InputMode

data class RoundLoggingData(
    val roundId: Long,
    val serverRoundId: Long?,
    val isMultiplayer: Boolean,
    val inputMode: InputMode,
    val courseVersionPublicId: String,
    val courseName: String
)
