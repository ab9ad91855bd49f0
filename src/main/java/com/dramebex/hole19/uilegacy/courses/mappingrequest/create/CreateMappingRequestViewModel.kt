/*
 * Keeps two separate state streams: one for the request form and one for the submission. The form
 * state starts from the course name and country code in the saved state, and then each country or
 * region callback replaces it with either the new selection or an error. submitRequest sets the
 * submission state to InProgress and checks the country and region, stopping at the first error.
 * It then calls the use case on viewModelScope and ends in Successful, or in Error if the call
 * throws.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.location.CountryUtils
import com.dramebex.hole19.common.location.Region

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.core.utils.textResource
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateMappingRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createCourseMappingRequestUseCase: CreateCourseMappingRequestUseCase
) : BaseViewModel() {

    private val _createMappingUiState: MutableStateFlow<CreateMappingRequestUiState>
    val createMappingUiState: StateFlow<CreateMappingRequestUiState>

    private val _createMappingSubmissionUiState = MutableStateFlow<CreateMappingSubmissionUiState>(CreateMappingSubmissionUiState.Initial)
    val createMappingSubmissionUiState: StateFlow<CreateMappingSubmissionUiState> = _createMappingSubmissionUiState.asStateFlow()

    /**
     * Falls back to an empty string when the extra is missing, and the init block below passes
     * that empty string to CountryUtils.containsRegions.
     */
    private val initialCountryCode = savedStateHandle.get<String>("extra_createMapping_countryCode") ?: ""

    /**
     * Initializers and init blocks run in the order they are written, so this block must stay
     * below initialCountryCode; moved above it, the block would read the field before it is set.
     */
    init {
        val mappingRequestUiState = CreateMappingRequestUiState.Initial(
            courseName = savedStateHandle.get<String>("extra_createMapping_courseName") ?: "",
            countryCode = initialCountryCode,
            showRegionContainer = CountryUtils.containsRegions(initialCountryCode)
        )
        _createMappingUiState = MutableStateFlow(mappingRequestUiState)

        createMappingUiState = _createMappingUiState.asStateFlow()
    }

    private fun createRequestError(stringResId: Int): CreateMappingRequestUiState =
        CreateMappingRequestUiState.CreateRequestError(stringResId.textResource)

    /**
     * A null code replaces the whole form state with an error, so the previous selection is not
     * kept in the flow.
     */
    fun onCountrySelected(countryCode: String?) {
        if (countryCode == null) {
            _createMappingUiState.value = createRequestError(R.string.courses_selectCountry)
            return
        }

        _createMappingUiState.value = CreateMappingRequestUiState.CountrySelected(
            countryCode,
            CountryUtils.containsRegions(countryCode)
        )
    }

    /**
     * A region whose name is only whitespace, such as "  ", is treated like no selection.
     */
    fun onRegionSelected(region: Region?) {
        if (region == null || region.name.isBlank()) {
            _createMappingUiState.value = createRequestError(R.string.courses_selectRegion)
            return
        }

        _createMappingUiState.value = CreateMappingRequestUiState.RegionSelected(region.name)
    }

    private fun createSubmissionError(stringResId: Int): CreateMappingSubmissionUiState =
        CreateMappingSubmissionUiState.Error(stringResId.textResource)

    /**
     * InProgress is set before validation, so a failed check replaces it at once. A StateFlow
     * collector may then see only the Error.
     */
    fun submitRequest(countryCode: String?, region: String, courseName: String, comments: String, shouldShowSelectRegion: Boolean) {
        _createMappingSubmissionUiState.value = CreateMappingSubmissionUiState.InProgress
        if (countryCode.isNullOrBlank()) {
            _createMappingSubmissionUiState.value = createSubmissionError(R.string.courses_selectCountry)
            return
        }

        // Validate region if required
        if (shouldShowSelectRegion && region.isBlank()) {
            // When shouldShowSelectRegion is false, a blank region is not rejected and is passed
            // on to the use case as it is.
            _createMappingSubmissionUiState.value = createSubmissionError(R.string.courses_selectRegion)
            return
        }

        // Handles any exception the submit coroutine does not catch: it logs the exception, then
        // launches a new coroutine to publish its display message as an Error.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _createMappingSubmissionUiState.update { CreateMappingSubmissionUiState.Error(exception.displayMessage()) }
            }
        }

        viewModelScope.launch(exceptionHandler) {
            createCourseMappingRequestUseCase(countryCode, region, courseName, comments)
            // Runs only if the use case returns without throwing; on an exception the handler
            // above sets Error instead.
            _createMappingSubmissionUiState.update { CreateMappingSubmissionUiState.Successful }
        }
    }
}
