package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A generic wrapper that serializes its content under a single `value` field.
 */
@Serializable
@SerialName("com.evtedex.mobilesdk.util.SerializedData")
internal data class SerializedData<T>(
  @JvmField val value: T
)
