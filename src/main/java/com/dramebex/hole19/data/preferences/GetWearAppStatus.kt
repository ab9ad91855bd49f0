/*
 * Reads a String preference by key, returning defaultValue, possibly null, when absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getWearAppStatus(key: String, defaultValue: String?): String? {
    return getString(key, defaultValue)
}
