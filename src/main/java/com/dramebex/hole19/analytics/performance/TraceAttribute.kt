package com.dramebex.hole19.analytics.performance

/** An attribute to attach to a [PerformanceTrace]. */
data class TraceAttribute(val key: String, val value: String)
