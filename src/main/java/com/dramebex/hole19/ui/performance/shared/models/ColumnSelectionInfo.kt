/*
 * Label and count for a selected chart column; either may be null.
 */
package com.dramebex.hole19.ui.performance.shared.models

data class ColumnSelectionInfo(
    val label: String?,
    val count: Int?,
)
