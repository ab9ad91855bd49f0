package com.dramebex.hole19.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

/**
 * Firebase Performance implementation of [PerfTracer]. Traces are stored in a map keyed by trace
 * name so subsequent calls from any thread can correctly pair start/stop.
 */
class FirebasePerfTracer @Inject constructor() : PerfTracer {

    /**
     * Keyed by name only, so at most one active trace per name. A second start replaces the stored
     * one.
     */
    private val activeTraces = ConcurrentHashMap<String, Trace>()

    override fun start(trace: PerformanceTrace) {
        val t = FirebasePerformance.getInstance().newTrace(trace.name)
        t.start()
        trace.attributes.forEach { t.putAttribute(it.key, it.value) }
        activeTraces[trace.name] = t
    }

    override fun stop(trace: PerformanceTrace) {
        // A stop with no matching start does nothing.
        val t = activeTraces.remove(trace.name) ?: return
        // Attributes from the stop-time instance overwrite start's, e.g. CourseDownload(true) sets
        // course_cached to "true".
        trace.attributes.forEach { t.putAttribute(it.key, it.value) }
        t.stop()
    }
}
