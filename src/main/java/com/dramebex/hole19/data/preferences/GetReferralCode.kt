/*
 * Returns the String stored under key; with a null defaultValue, absence gives null.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getReferralCode(key: String, defaultValue: String?): String? {
    return getString(key, defaultValue)
}
