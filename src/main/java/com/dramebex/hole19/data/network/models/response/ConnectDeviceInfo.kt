package com.dramebex.hole19.data.network.models.response

/**
 * A device registered with the user's account: the phone (with its push token and app version)
 * or a companion watch. The property names are the JSON keys.
 */
data class ConnectDeviceInfo(
    val push_token: String? = null,
    val app_version: String? = null,
    val device_name: String? = null,
    val os_version: String? = null,
    val locale: String? = null,
    val timezone: String? = null,
    val instance_id: String? = null,
    val imei: String? = null,
    val manufacture: String? = null,
)
