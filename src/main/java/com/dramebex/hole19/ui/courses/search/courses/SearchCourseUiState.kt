/*
 * Models the course search screen as exactly one of loading, empty, error or success; the boolean
 * helpers test which case is current.
 */
package com.dramebex.hole19.ui.courses.search.courses

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.facilities.adapters.MinifiedCardFacilityAdapter

sealed interface SearchCourseUiState {
    val isLoading: Boolean get() = this is Loading
    val isEmpty: Boolean get() = this is Empty
    val isSuccess: Boolean get() = this is Success

    data object Loading : SearchCourseUiState
    data object Empty : SearchCourseUiState
    /**
     * Error and Success are plain classes, so two instances are equal only if they are the same
     * object.
     */
    class Error(val exception: H19Exception) : SearchCourseUiState
    class Success(
        val items: List<MinifiedCardFacilityAdapter.Item>,
        val query: String
    ) : SearchCourseUiState {
        /**
         * Recomputed on every read, and false for an empty list or a list holding no Facility
         * items.
         */
        val hasFacilities: Boolean
            get() = items.any { item -> item is MinifiedCardFacilityAdapter.Item.Facility }
    }
}
