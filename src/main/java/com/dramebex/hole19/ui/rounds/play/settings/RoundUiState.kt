/*
 * Loading, error or loaded round settings.
 */
package com.dramebex.hole19.ui.rounds.play.settings

sealed interface RoundUiState {

    data object Loading : RoundUiState

    class Success(val round: RoundSettingsUiModel) : RoundUiState

    data object Error : RoundUiState
}
