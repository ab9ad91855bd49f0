package com.dramebex.hole19.data.preferences

import android.content.SharedPreferences

// -1 stands for "no value stored" and is returned as null.
fun SharedPreferences.getCurrentSessionStart(key: String, default: Long?): Long? {
  // A null default becomes -1, so a missing key also returns null.
  val number: Long? = this.getLong(key, default?: -1L)
  return number.takeIf { it != -1L }
}
