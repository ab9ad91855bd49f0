package com.dramebex.hole19.system.pushnotifications.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The notification channel groups the app creates; [id] is the system id, [titleRes] the name shown
 * in the system settings.
 */
enum class H19NotificationChannelGroup(val id: String, @StringRes val titleRes: Int) {
    Social("com.mibebex.social", R.string.notifications_social_name),
    Round("com.mibebex.round", R.string.notifications_round_name),
}
