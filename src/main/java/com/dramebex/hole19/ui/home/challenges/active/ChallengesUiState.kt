/*
 * Models the challenges screen as loading, a list of items, an H19Exception error or empty;
 * covariant T lets the Nothing cases fit any item type.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface ChallengesUiState<out T> {
    data object Loading : ChallengesUiState<Nothing>
    class Success<T>(val items: List<T>) : ChallengesUiState<T>
    class Error(val error: H19Exception) : ChallengesUiState<Nothing>
    data object Empty : ChallengesUiState<Nothing>
}
