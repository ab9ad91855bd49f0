/*
 * A sealed set of states, so a when over them can be exhaustive, describing what the mapping
 * request screen shows.
 */
package com.dramebex.hole19.uilegacy.courses.mappingrequest.create

import hole19.core.utils.TextResource

sealed interface CreateMappingRequestUiState {
    data class Initial(
        val courseName: String,
        val countryCode: String,
        val showRegionContainer: Boolean
    ) : CreateMappingRequestUiState

    data class CreateRequestError(val message: TextResource) : CreateMappingRequestUiState

    /**
     * Unlike Initial, this state carries no course name, only the new country and whether the
     * region container is shown.
     */
    data class CountrySelected(
        val countryCode: String,
        val showRegionContainer: Boolean
    ) : CreateMappingRequestUiState

    /**
     * Carries just the chosen region name.
     */
    data class RegionSelected(val regionName: String) : CreateMappingRequestUiState
}
