/*
 * Returns the stored Boolean for key, or defaultValue, which must be a Boolean.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getIsSmartTrailOnAsync(key: String, defaultValue: Any?): Boolean {
    return getBoolean(key, defaultValue as Boolean)
}
