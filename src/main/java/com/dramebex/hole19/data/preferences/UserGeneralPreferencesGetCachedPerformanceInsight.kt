/*
 * Reads a string preference; a null default gives null when unset.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getCachedPerformanceInsight(key: String, default: String?): String? {
  return this.getString(key, default)
}
