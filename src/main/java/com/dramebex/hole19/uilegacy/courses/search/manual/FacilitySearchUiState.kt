/*
 * Models the search screen as one of four states: no query, loading, a failure carrying an
 * H19Exception, or results paired with their query. The is-properties give a boolean check for
 * each case.
 */
package com.dramebex.hole19.uilegacy.courses.search.manual

import androidx.compose.runtime.internal.StabilityInferred
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.facilities.models.FacilityUi

sealed interface FacilitySearchUiState {
    val isEmpty
        get() = this is Empty
    val isLoading
        get() = this is Loading
    val isError
        get() = this is Error
    val isSuccess
        get() = this is Success

    @StabilityInferred(parameters = 1)
    data object Empty : FacilitySearchUiState

    @StabilityInferred(parameters = 1)
    data object Loading : FacilitySearchUiState


    @StabilityInferred(parameters = 0)
    class Error(
        val exception: H19Exception,
    ) : FacilitySearchUiState


    /**
     * An empty facilities list is still Success, not Empty, because Empty is only set for an empty
     * query.
     */
    @StabilityInferred(parameters = 0)
    class Success(
        val facilities: List<FacilityUi>,
        val query: String
    ) : FacilitySearchUiState
}
