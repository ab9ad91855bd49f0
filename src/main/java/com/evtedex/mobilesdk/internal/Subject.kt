package com.evtedex.mobilesdk.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields are required, so JSON missing either fails to decode.
 */
@Serializable
data class Subject(
    val allocation: Int,
    @SerialName("config_id")
    val configId: Int,
) {
    override fun toString(): String = "Subject(allocation=$allocation, config_id=$configId)"
}
