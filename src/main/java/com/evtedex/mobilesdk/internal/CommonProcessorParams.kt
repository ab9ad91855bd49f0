package com.evtedex.mobilesdk.internal

import io.ktor.http.Url

/**
 * The request's targeting values that placement configs and experiments are matched against.
 */
internal data class CommonProcessorParams(
    val timeWindowChecker: TimeWindowChecker,
    val deviceType: String,
    val browser: String,
    val screenWidth: Int,
    val url: Url?,
    val country: String,
    val keyValues: List<KeyValue>,
    val platform: String,
)
