/*
 * Image state for the edit screen: not set, uploaded with its bitmap, or failed with its
 * exception.
 */
package com.dramebex.hole19.ui.community.groups.edit

import android.graphics.Bitmap

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface GroupImageUiState {
    data object Initial : GroupImageUiState
    data class Success(val bitmap: Bitmap) : GroupImageUiState
    data class Error(val exception: H19Exception) : GroupImageUiState
}
