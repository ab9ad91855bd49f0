package com.evtedex.mobilesdk.internal

import io.ktor.http.Url

/**
 * The request's values an experiment run draws from, given to ExperimentEvaluator beside its
 * matching params.
 */
internal class ExperimentDataSource(
    val timeWindowChecker: TimeWindowChecker,
    val deviceType: String,
    val browser: String,
    val screenWidth: Int,
    val url: Url?,
    val country: String,
    val keyValues: List<KeyValue>,
    val platform: String,
)
