/*
 * Immutable snapshot of a report request's progress: start, loading, failure and result, plus a
 * derived readiness flag.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.aiassistant.OttoReport
import com.dramebex.hole19.domain.exceptions.H19Exception

data class OttoReportState(
    val hasStarted: Boolean = false,
    val isLoading: Boolean = false,
    val exception: H19Exception? = null,
    val report: OttoReport? = null,
) {
    /**
     * Set at construction, so each copy() recomputes it; it ignores hasStarted and is not part of
     * equals().
     */
    val isReportReady: Boolean = !isLoading && exception == null && report != null
}
