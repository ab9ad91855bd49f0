/*
 * Marks the install referrer as checked by storing false under its flag, committed synchronously
 * before returning.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SharedPreferences.setInstallReferrerCheckedEditAsync() {
    edit(commit = true) {
        putBoolean(
            "should_check_install_referrer",
            false,
        )
    }
}
