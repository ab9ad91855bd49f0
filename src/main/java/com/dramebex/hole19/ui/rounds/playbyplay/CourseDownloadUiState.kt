/*
 * Models the course download as one of three states: finished, in progress, or failed with an
 * H19Exception.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface CourseDownloadUiState {
    data object Success : CourseDownloadUiState
    data object Downloading : CourseDownloadUiState
    data class Error(val exception: H19Exception) : CourseDownloadUiState
}
