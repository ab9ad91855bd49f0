/*
 * Returns the Int stored under key, or defaultValue when nothing is stored.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getCurrentAppVersion(key: String, defaultValue: Int): Int {
    return getInt(key, defaultValue)
}
