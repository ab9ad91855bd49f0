package com.dramebex.hole19.system.pushnotifications.models

import android.app.NotificationManager
import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The notification channels the app creates; [id] is the system channel id, [titleRes] the name
 * shown in the system settings and [group] the group it is filed under.
 */
enum class H19NotificationChannel(
    val id: String,
    @StringRes val titleRes: Int,
    val importance: Int,
    val group: H19NotificationChannelGroup?,
) {
    General("channel-general", R.string.notifications_general, NotificationManager.IMPORTANCE_DEFAULT, null),
    Social(
        "channel-social",
        R.string.notifications_social_title,
        NotificationManager.IMPORTANCE_DEFAULT,
        H19NotificationChannelGroup.Social,
    ),
    // Low importance: the ongoing round notification shows without sound.
    OngoingRound(
        "channel-round",
        R.string.round_inProgress,
        NotificationManager.IMPORTANCE_LOW,
        H19NotificationChannelGroup.Round,
    ),
    RoundBreakdownReady(
        "channel-round-breakdown",
        R.string.notifications_roundBreakdownReady,
        NotificationManager.IMPORTANCE_DEFAULT,
        H19NotificationChannelGroup.Round,
    ),
}
