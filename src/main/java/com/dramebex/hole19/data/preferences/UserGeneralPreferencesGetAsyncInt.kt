/*
 * Reads an int preference directly, returning default when the key is absent.
 */
package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

fun SharedPreferences.getAsyncInt(key: String, default: Int): Int {
  return this.getInt(key, default)
}
