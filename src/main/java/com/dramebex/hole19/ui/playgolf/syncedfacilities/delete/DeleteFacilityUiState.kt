package com.dramebex.hole19.ui.playgolf.syncedfacilities.delete

import com.dramebex.hole19.domain.exceptions.H19Exception

/**
 * Sealed, so a when over Idle, Success and Error needs no else branch.
 */
sealed interface DeleteFacilityUiState {
    /// UI 초기 상태
    data object Idle : DeleteFacilityUiState
    /// 시설 삭제 결과
    /// - 실패할 경우 Error(H19Exception)
    class Success(val removedFacilities: List<String>) : DeleteFacilityUiState
    class Error(val exception: H19Exception) : DeleteFacilityUiState
}
