package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the wire identity when the class is moved.
 */
@Serializable
@SerialName("com.evtedex.mobilesdk.data.config.model.serialization.ProtoFloor")
internal sealed class ProtoFloor
