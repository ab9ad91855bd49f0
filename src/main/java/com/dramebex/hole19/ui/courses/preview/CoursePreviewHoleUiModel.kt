/*
 * Holds one hole's sequence number and its preview data, which may be absent.
 */
package com.dramebex.hole19.ui.courses.preview

data class CoursePreviewHoleUiModel(
    val holeSequence: Int,
    val data: CoursePreviewHoleData?,
)
