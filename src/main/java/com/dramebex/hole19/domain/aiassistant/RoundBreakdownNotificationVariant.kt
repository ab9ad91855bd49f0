package com.dramebex.hole19.domain.aiassistant

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The two "round breakdown ready" notifications: the plain breakdown, or the breakdown with
 * Otto's report. The key is what the notification worker's input data carries.
 */
enum class RoundBreakdownNotificationVariant(
    val key: String,
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
) {
    Breakdown(
        "breakdown",
        R.string.notifications_roundBreakdownReady_breakdownTitle,
        R.string.notifications_roundBreakdownReady_breakdownBody,
    ),
    Otto(
        "otto",
        R.string.notifications_roundBreakdownReady_ottoTitle,
        R.string.notifications_roundBreakdownReady_ottoBody,
    );

    companion object {
        fun fromKey(key: String): RoundBreakdownNotificationVariant? = entries.firstOrNull { it.key == key }
    }
}
