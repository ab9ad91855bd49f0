/*
 * Tracks the chosen group picture, holding its bitmap once the upload succeeds.
 */
package com.dramebex.hole19.ui.community.groups.creation

import android.graphics.Bitmap

sealed interface GroupImageUiState {
    data object Initial : GroupImageUiState
    data class Success(val bitmap: Bitmap) : GroupImageUiState
}
