package com.dramebex.hole19.analytics.performance

/**
 * Convenience non-suspending wrapper. Always stops the trace in a finally block so exceptions
 * don't leak started traces.
 */
inline fun <T> PerfTracer.trace(trace: PerformanceTrace, block: () -> T): T {
    // start sits outside try, so if it throws, stop is never called.
    start(trace)
    try {
        return block()
    } finally {
        stop(trace)
    }
}
