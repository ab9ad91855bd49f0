/*
 * Holds the report screen's state; its defaults start in loading, with refresh disabled and no
 * error or report.
 */
package com.dramebex.hole19.ui.aiassistant

data class OttoReportUiState(
    val courseName: String = "",
    val date: String = "",
    val refreshReportEnabled: Boolean = false,
    val isLoading: Boolean = true,
    val error: OttoErrorUi? = null,
    val report: OttoReportUi? = null,
)
