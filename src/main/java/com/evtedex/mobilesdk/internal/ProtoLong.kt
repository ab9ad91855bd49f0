package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized type name stable even if this class is renamed.
 */
@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoLong")
sealed class ProtoLong
