/*
 * Reads a string preference, returning default when unset, cast to non-null String.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getFeatureToggleHash(key: String, default: String): String {
  return this.getString(key, default) as String
}
