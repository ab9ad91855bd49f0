/*
 * Validates the start and end dates picked for a new challenge and writes accepted ones onto the
 * parameters object returned by ChallengeParamsRepository. Each pick is compared only with the
 * other date held in this view model. An accepted pick sets its field, stores the date converted
 * with toOffsetDateTimeUtc, and publishes Valid with both dates. A rejected pick changes no field
 * and only publishes Invalid. Either date can be picked first, since a missing counterpart skips
 * the check.
 */
package com.dramebex.hole19.ui.challenges.creation

import com.dramebex.hole19.R
import com.dramebex.hole19.data.repository.ChallengeParamsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.toOffsetDateTimeUtc
import hole19.core.utils.TextResource
import hole19.shared.ui.BaseViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CreateChallengeEditDateParamViewModel @Inject constructor(
  challengeParamsRepository: ChallengeParamsRepository
): BaseViewModel() {
  val newChallengeParams = challengeParamsRepository.get()

  private val _dateValidatorUiState = MutableStateFlow<CreateChallengeDateValidatorUiState>(CreateChallengeDateValidatorUiState.Initial)
  val dateValidatorUiState = _dateValidatorUiState.asStateFlow()

  var selectedStartDate: LocalDate? = null
  private var selectedEndDate: LocalDate? = null

  fun onStartDateSelected(startDate: LocalDate) {
    // The field is copied into a local so the null check smart-casts. The comparison is strict, so
    // a start on the same day as the end is accepted.
    val selectedEndDate = this.selectedEndDate
    // Example: with the end on 10 March, a start of 12 March publishes Invalid and leaves the
    // earlier start and the parameters unchanged.
    if (selectedEndDate != null && startDate.isAfter(selectedEndDate)) {
      _dateValidatorUiState.update {
        CreateChallengeDateValidatorUiState.Invalid(
          TextResource.fromStringId(R.string.challenges_createChallenge_invalidStartDate),
          isStartDateInvalid = true
        )
      }
    } else {
      selectedStartDate = startDate
      newChallengeParams.startDate = startDate.toOffsetDateTimeUtc()
      _dateValidatorUiState.update {
        CreateChallengeDateValidatorUiState.Valid(startDate = selectedStartDate, endDate = this.selectedEndDate)
      }
    }
  }

  fun onEndDateSelected(endDate: LocalDate) {
    val selectedStartDate = this.selectedStartDate
    // This mirrors the start check. With the start on 8 March, an end of 5 March is rejected,
    // while an end on 8 March passes.
    if (selectedStartDate != null && endDate.isBefore(selectedStartDate)) {
      _dateValidatorUiState.update {
        CreateChallengeDateValidatorUiState.Invalid(
          TextResource.fromStringId(R.string.challenges_createChallenge_invalidEndDate),
          isEndDateInvalid = true
        )
      }
    } else {
      selectedEndDate = endDate
      newChallengeParams.endDate = endDate.toOffsetDateTimeUtc()
      _dateValidatorUiState.update {
        CreateChallengeDateValidatorUiState.Valid(startDate = this.selectedStartDate, endDate = selectedEndDate)
      }
    }
  }
}
