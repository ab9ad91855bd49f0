/*
 * Sealed set of mutually exclusive screen states: loading, a club list, no clubs, an update's
 * outcome, or an error carrying an H19Exception.
 */
package com.dramebex.hole19.ui.mybag.clubcategory

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.mybag.GolfClubUi

sealed interface ClubsUiState {

    data class Success(
        val clubs: List<GolfClubUi>
    ): ClubsUiState

    data object NoClubs : ClubsUiState

    data object Updated : ClubsUiState

    data object NothingToUpdate : ClubsUiState

    data object Loading : ClubsUiState

    data class Error(val exception: H19Exception) : ClubsUiState
}
