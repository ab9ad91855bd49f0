/*
 * Stores three polling and sync intervals, in seconds, in one synchronous commit, so the calling
 * thread waits until all three are written together.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SharedPreferences.saveSocialRoundSettingsEditAsync(
    invitePollingFrequencySeconds: Int,
    roundSyncFrequencySeconds: Int,
    groupPollingFrequencySeconds: Int,
) {
    edit(commit = true) {
        putInt("invite_polling_frequency", invitePollingFrequencySeconds)
        putInt("round_sync_frequency", roundSyncFrequencySeconds)
        putInt("group_polling_frequency", groupPollingFrequencySeconds)
    }
}
