/*
 * Asks the view model for request-mapping data. On success, it navigates to the request-mapping
 * screen with the country and its code. On error, it shows an error dialog built from the
 * exception's display message.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.common.extensions.displayMessage

private class RequestMappingRoutine(
    private val fragment: SearchCourseByNameFragment,
) {
    suspend fun run() {
        when (val state = fragment.viewModel.onRequestMapping()) {
            is RequestMappingUiState.Success -> fragment.navigateToRequestMapping(state.country, state.countryCode)
            is RequestMappingUiState.Error -> fragment.showErrorDialog(state.exception.displayMessage(), true)
        }
    }
}
