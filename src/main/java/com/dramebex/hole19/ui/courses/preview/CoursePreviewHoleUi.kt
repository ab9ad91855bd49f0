/*
 * Pairs a hole sequence number with preview data that may be null.
 */
package com.dramebex.hole19.ui.courses.preview

data class CoursePreviewHoleUi(
    val holeSequence: Int,
    val data: CoursePreviewHoleData?,
)
