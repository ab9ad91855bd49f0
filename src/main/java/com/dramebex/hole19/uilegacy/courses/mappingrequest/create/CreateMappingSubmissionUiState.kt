/*
 * Submission progress: Initial before any submit, InProgress during checks and the call, then
 * Error with a message or Successful.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create

import hole19.core.utils.TextResource

sealed interface CreateMappingSubmissionUiState {
    object Initial : CreateMappingSubmissionUiState
    object InProgress : CreateMappingSubmissionUiState
    data class Error(val message: TextResource) : CreateMappingSubmissionUiState
    object Successful : CreateMappingSubmissionUiState
}
