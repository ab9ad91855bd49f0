/*
 * Commits the referral code synchronously; passing null removes the stored key instead.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

internal fun SharedPreferences.saveReferralsEditAsync(referralCode: String?) {
    edit(commit = true) {
        putString("referral_code", referralCode)
    }
}
