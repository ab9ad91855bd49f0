/*
 * The three states of a course download; only Error carries data, the exception behind the
 * failure.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface CourseDownloadUiState {
    data object Downloading : CourseDownloadUiState

    data object Success : CourseDownloadUiState

    /**
     * Error is a plain class rather than a data class, so instances compare by identity.
     */
    class Error(val exception: H19Exception) : CourseDownloadUiState
}
