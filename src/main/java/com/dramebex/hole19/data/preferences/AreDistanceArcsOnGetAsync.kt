/*
 * Returns the stored Boolean for key, falling back to defaultValue, which must be a Boolean.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getAreDistanceArcsOnAsync(key: String, defaultValue: Any?): Boolean {
    return getBoolean(key, defaultValue as Boolean)
}
