/*
 * Reads a stored Long timestamp, turning the -1 sentinel into null.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getLastAppRateAttemptAt(key: String, defaultValue: Long?): Long? {
    // -1 stands for "no value stored"
    val time = getLong(key, defaultValue ?: -1L)
    // A stored -1 also gives null, even when defaultValue is some other number.
    return if (time != -1L) time else null
}
