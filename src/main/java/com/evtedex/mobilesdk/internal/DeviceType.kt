package com.evtedex.mobilesdk.internal

/**
 * The kind of device the SDK runs on, as sent to the config server and the event logs.
 */
enum class DeviceType { MOBILE, TABLET, DESKTOP, UNKNOWN }
