/*
 * Calls startPlaysLike when value is true and clearPlaysLike when it is false.
 */
package com.dramebex.hole19.ui.courses.preview

internal suspend fun CoursePreviewFlyoverViewModel.onPlaysLikeChanged(value: Boolean) {
    if (value) {
        startPlaysLike()
    } else {
        clearPlaysLike()
    }
}
