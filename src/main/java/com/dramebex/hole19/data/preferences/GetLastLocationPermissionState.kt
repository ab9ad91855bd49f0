/*
 * Returns the Boolean stored under key, or defaultValue when nothing is stored.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getLastLocationPermissionState(key: String, defaultValue: Boolean): Boolean {
    return getBoolean(key, defaultValue)
}
