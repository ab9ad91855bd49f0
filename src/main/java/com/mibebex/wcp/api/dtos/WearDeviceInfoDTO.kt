/*
 * Gson-mapped description of the app version, device model, manufacturer, OS version and
 * fingerprint, all non-null strings.
 */
package com.mibebex.wcp.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Model and manufacturer carry a device_ prefix in JSON but not in Kotlin.
 */
data class WearDeviceInfoDTO(
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("device_model")
    val model: String,
    @SerializedName("device_manufacturer")
    val manufacturer: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("fingerprint")
    val fingerprint: String
)
