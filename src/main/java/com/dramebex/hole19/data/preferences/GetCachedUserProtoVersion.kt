/*
 * Reads an Int preference by key, returning defaultValue when absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getCachedUserProtoVersion(key: String, defaultValue: Int): Int {
    return getInt(key, defaultValue)
}
