/*
 * Outcome of a request for the UI: either an error holding the exception, or a country name and
 * code.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface RequestMappingUiState {
  class Error(val exception: H19Exception) : RequestMappingUiState

  class Success(
    val country: String,
    val countryCode: String
  ) : RequestMappingUiState
}
