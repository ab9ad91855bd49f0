package com.evtedex.mobilesdk.internal

/**
 * Represents a custom ad targeting configuration with a key and an
 * associated list of string values.
 *
 * This is a data class so it automatically gets `equals()`, `hashCode()`, `toString()`,
 * and `copy()` implementations.
 */
data class CustomTargeting(
  val key: String,
  val values: List<String>
)
