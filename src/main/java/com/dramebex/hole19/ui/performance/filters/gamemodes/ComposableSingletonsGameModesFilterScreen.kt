package com.dramebex.hole19.ui.performance.filters.gamemodes

import androidx.compose.runtime.Composable

import hole19.sharedLegacy.domain.models.RoundGameMode

// Sample content: every game mode, with its index as the round count and nothing selected.
internal val gameModesFilterScreenContent: @Composable () -> Unit = {
    val state = FilterGameModesUiState(
        gameModes = RoundGameMode.entries.mapIndexed { index: Int, gameMode: RoundGameMode ->
            GameModeFilterItem(
                gameMode = gameMode,
                roundCount = index,
            )
        },
    )
    GameModesFilterScreen(
        state = state,
        onToggleGameMode = { },
        onBack = { },
        onSave = { },
        onReset = { },
    )
}
