/*
 * Reports the result of checking a challenge's start and end dates: not yet checked, valid with
 * the chosen dates, or invalid with a message and flags marking which date was rejected, both
 * false by default.
 */
package com.dramebex.hole19.ui.challenges.creation

import hole19.core.utils.TextResource
import java.time.LocalDate

sealed interface CreateChallengeDateValidatorUiState {
  data object Initial: CreateChallengeDateValidatorUiState

  class Valid(val startDate: LocalDate?, val endDate: LocalDate?): CreateChallengeDateValidatorUiState

  class Invalid(
    val message: TextResource,
    val isStartDateInvalid: Boolean = false,
    val isEndDateInvalid: Boolean = false
  ): CreateChallengeDateValidatorUiState
}
