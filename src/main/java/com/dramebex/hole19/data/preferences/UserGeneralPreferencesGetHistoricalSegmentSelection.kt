/*
 * Reads a string preference; the non-null default applies when the key is missing.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getHistoricalSegmentSelection(key: String,default: String): String {
  return this.getString(key, default) as String
}
