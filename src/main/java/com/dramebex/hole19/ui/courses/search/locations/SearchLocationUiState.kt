/*
 * Models the location search screen as one of four states: empty, loading, failed with an
 * exception, or showing results for a query.
 */
package com.dramebex.hole19.ui.courses.search.locations

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface SearchLocationUiState {

    data object Empty : SearchLocationUiState

    data class Error(
        val exception: H19Exception,

    ) : SearchLocationUiState

    data object Loading : SearchLocationUiState

    data class Success(
        val locations: List<SearchLocationUi>,
        val query: String
    ) : SearchLocationUiState

    val isLoading: Boolean
        get() = this is Loading

}
