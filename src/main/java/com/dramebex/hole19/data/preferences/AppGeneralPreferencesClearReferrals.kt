/*
 * Clears the saved referral code in the given shared preferences and writes the change to storage
 * before returning.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope

class AppGeneralPreferencesClearReferrals(
    private val preferences: SharedPreferences
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Setting a string to null removes the key, and commit blocks until the write is done.
        preferences.edit(commit = true) {
            putString("referral_code", null)
        }
    }
}
