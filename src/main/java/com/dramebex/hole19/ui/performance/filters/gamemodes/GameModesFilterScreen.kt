/*
 * Shows a filter screen where the user picks round game modes, each listed with its round count,
 * then resets or saves the choice. The first overload connects to the view model: it collects the
 * view state, passes user actions to the view model's methods, and navigates back once the view
 * model emits FilterApplied. The second overload draws everything from a FilterGameModesUiState
 * and callbacks alone, so the preview can render it without a view model. ListContent draws one
 * row per game mode and marks a row selected when its mode is in selectedGameModes.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.filters.components.SelectableFilterItem
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents
import hole19.sharedLegacy.domain.models.RoundGameMode

@Composable
fun GameModesFilterScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: GameModesFilterViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED, so the screen does not
    // process updates while it is in the background.
    val state by model.viewState.collectAsStateWithLifecycle()

    // Save does not close the screen directly; onBack runs only when the view model reports the
    // filter was applied, so a save that emits nothing keeps the user here.
    ObserveAsEvents(flow = model.sideEffects) {
        when (it) {
            FilterGameModesSideEffects.FilterApplied -> onBack()
        }
    }

    GameModesFilterScreen(
        state = state,
        onBack = onBack,
        onToggleGameMode = model::toggleGameModeSelection,
        onSave = model::onSaveSelection,
        onReset = model::onResetSelection,
        modifier = modifier,
    )
}

@Composable
fun GameModesFilterScreen(
    state: FilterGameModesUiState,
    onBack: () -> Unit,
    onToggleGameMode: (RoundGameMode) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the reset action's colour depends on hasFilter: primary when true, grey when false;
    // onReset stays attached in both cases.
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(id = R.string.round_gameModes),
                onNavClick = onBack,
                action = TopAppBarAction(
                    title = stringResource(id = R.string.general_reset),
                    onClick = onReset,
                    customColor = if (state.hasFilter) colors.primarySolid2 else colors.greySolid5
                )
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .padding(horizontal = Spacing.Screen.horizontal)
                .padding(bottom = 15.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the list all height left after the button, keeping Save pinned at
            // the bottom while the list scrolls inside its card.
            ListContent(
                state = state,
                onToggleGameMode = onToggleGameMode,
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 10.dp),
            )

            // Save is enabled exactly when hasFilter is true, matching the reset action's
            // highlighted state; the test tag lets UI tests find this button.
            H19Button(
                textRes = R.string.general_save,
                onClick = onSave,
                style = H19ButtonStyle.Large.Default,
                enabled = state.hasFilter,
                modifier = Modifier.fillMaxWidth(),
                testTag = "save_game_modes_filter_button",
            )
        }
    }
}

@Composable
fun ListContent(
    state: FilterGameModesUiState,
    onToggleGameMode: (RoundGameMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    H19CardContainer(modifier = modifier) {
        LazyColumn(contentPadding = PaddingValues(vertical = 10.dp)) {
            // Rows are keyed by gameMode, so each mode may appear only once in gameModes, because
            // LazyColumn rejects duplicate keys.
            items(
                items = state.gameModes,
                key = { it.gameMode },
            ) {
                // The click is set before the padding, so the 15dp padding is part of the tap
                // area.
                Box(
                    modifier = Modifier
                        .h19clickable { onToggleGameMode(it.gameMode) }
                        .padding(15.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Selection is a membership check, so if selectedGameModes holds one mode,
                    // only that row shows as selected.
                    SelectableFilterItem(
                        itemName = stringResource(it.gameMode.getNameResId()),
                        roundCount = it.roundCount,
                        isSelected = state.selectedGameModes.contains(it.gameMode),
                    )
                }
            }
        }
    }
}

/**
 * Preview with an empty gameModes list, so it shows the top bar, an empty card and the Save
 * button.
 */
@Preview
@Composable
fun GameModesFilterScreenPreview() {
    H19ThemePreview {
        GameModesFilterScreen(
            state = FilterGameModesUiState(
                gameModes = listOf(),
            ),
            onBack = {},
            modifier = Modifier.fillMaxSize(),
            onToggleGameMode = {},
            onSave = {},
            onReset = {},
        )
    }
}
