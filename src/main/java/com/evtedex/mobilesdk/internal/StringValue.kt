/*
 * A FloorValue variant holding text, with the serial name "stringValue".
 */
package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("stringValue")
@Serializable
data class StringValue(@JvmField val value: String) : FloorValue()
