/*
 * Defines a tracer that starts and stops a given performance trace; both calls take a non-null
 * trace.
 */
package com.dramebex.hole19.analytics.performance;

import org.jetbrains.annotations.NotNull;

public interface PerfTracer {

    void start(@NotNull PerformanceTrace trace);

    void stop(@NotNull PerformanceTrace trace);
}
