/*
 * Renders a date-range filter screen with a row of preset chips, an embedded calendar view for
 * choosing a start and end date, and a save button. The public composable collects state from the
 * view model and passes that state, plus the view model's methods as callbacks, to a private
 * stateless overload that draws the UI. Chip taps go to setTimeFilter, calendar picks go to
 * selectStartDate and selectEndDate, save goes to saveSelection, and the top bar action goes to
 * resetSelection. When the view model emits FilterApplied, the screen calls onBack to leave.
 */
package com.dramebex.hole19.ui.performance.filters.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.performance.models.TimeFilter
import com.dramebex.hole19.domain.performance.models.displayName
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents
import hole19.ui.widgets.calendar.H19CalendarView
import hole19.ui.widgets.calendar.RangeDateSelector
import java.time.LocalDate

@Composable
fun DateRangeFilterScreen(
    onBack: () -> Unit,
    model: DateRangeFilterViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and every new state value triggers a
    // recomposition of the screen below.
    val state by model.viewState.collectAsStateWithLifecycle()

    // Side effects are one-shot events, not state. FilterApplied is the only case handled, and it
    // closes the screen through the caller's onBack.
    ObserveAsEvents(flow = model.sideEffects) {
        when (it) {
            DateRangeFilterSideEffects.FilterApplied -> onBack()
        }
    }

    // Passes the view model's methods as references, so the overload below never touches the view
    // model directly.
    DateRangeFilterScreen(
        state = state,
        onBack = onBack,
        onTimeFilterChange = model::setTimeFilter,
        onStartDateSelected = model::selectStartDate,
        onEndDateSelected = model::selectEndDate,
        onSave = model::saveSelection,
        onReset = model::resetSelection
    )
}

/**
 * Draws only from state and reports every user action through the callbacks. It keeps no state of
 * its own.
 */
@Suppress("UseComposableActions")
@Composable
private fun DateRangeFilterScreen(
    state: DateRangeFilterUiState,
    onBack: () -> Unit,
    onTimeFilterChange: (TimeFilter) -> Unit,
    onStartDateSelected: (LocalDate) -> Unit,
    onEndDateSelected: (LocalDate) -> Unit,
    onSave: () -> Unit,
    onReset: () -> Unit
) {
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.performance_filters_dateRange),
                onNavClick = onBack,
                action = TopAppBarAction(
                    title = stringResource(R.string.general_reset),
                    onClick = onReset,
                    customColor = if (state.hasFilter) {
                        // The reset action is tinted only while state.hasFilter is true and is
                        // grey otherwise. Its onClick is set in both cases.
                        colors.primarySolid2
                    } else {
                        colors.greySolid5
                    }
                )
            )
        }
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings)
                .padding(horizontal = Spacing.Screen.horizontal)
                .padding(bottom = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Builds one chip per preset in state.presets. FlowRow wraps the chips onto new
                // lines when they exceed the width.
                state.presets.forEach { preset ->
                    val selected = preset == state.timeFilter as? TimeFilter.Preset
                    // Compares against the uncast filter and drives only the border. A chip
                    // matching the filter gets a transparent border instead of greyAlpha3.
                    val isCompleted = preset == state.timeFilter
                    FilterChip(
                        selected = selected,
                        onClick = { onTimeFilterChange(preset) },
                        label = {
                            Text(
                                text = preset.preset.displayName,
                                style = typography.footnote.semiBold
                            )
                        },
                        shape = shapes.medium,
                        trailingIcon = {
                            if (selected) {
                                // The close icon appears only on the selected chip. A tap on that
                                // chip still sends the same preset to onTimeFilterChange.
                                Icon(
                                    painter = painterResource(R.drawable.ic_ds19_close),
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = colors.greySolid3
                                )
                            }
                        },
                        colors = FilterChipDefaults.filterChipColors(
                            labelColor = colors.greySolid4,
                            selectedContainerColor = colors.greyAlpha6,
                            selectedLabelColor = colors.greySolid2
                        ),
                        border = FilterChipDefaults.filterChipBorder(
                            enabled = true,
                            selected = isCompleted,
                            borderColor = colors.greyAlpha3,
                            selectedBorderColor = colors.transparent
                        )
                    )
                }
            }

            // Read here because the AndroidView factory is not a composable scope, so
            // stringResource and theme colors can't be called inside it.
            val todayButtonText = stringResource(R.string.performance_filters_showToday)
            val selectionBackgroundColor = colors.greyAlpha6
            // The factory runs once per view instance. The callbacks, today text and color it
            // captures are not refreshed on later recompositions; only the update block reruns
            // when state changes.
            AndroidView(
                factory = { context ->
                    val view = H19CalendarView(context)
                    val builder = view.Builder(
                        RangeDateSelector(
                            context,
                            { onStartDateSelected(it) },
                            { onEndDateSelected(it) },
                            selectionBackgroundColor.toArgb()
                        )
                    )
                    builder.showTodayButton(todayButtonText)
                    builder.build()
                    view
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                update = { view ->
                    val timeFilter = state.timeFilter
                    if (timeFilter == null) {
                        // A null filter removes any range the user had drawn on the calendar.
                        view.clearSelection()
                    } else if (timeFilter.to != null) {
                        // Only a complete range is pushed to the calendar
                        view.setSelectedRange(timeFilter.from, timeFilter.to!!)
                    }
                    view.setImportantDates(state.roundDates.toSet())
                }
            )

            // Save is disabled until state.hasFilter is true, so an empty selection can't be
            // saved.
            H19Button(
                textRes = R.string.general_save,
                onClick = onSave,
                style = H19ButtonStyle.Large.Default,
                enabled = state.hasFilter,
                modifier = Modifier.fillMaxWidth(),
                testTag = "save_date_range_filter_button"
            )
        }
    }
}

@Preview
@Composable
fun FilterDateRangeScreenPreview() {
    // Calls the public overload, so the preview obtains its view model through the hiltViewModel
    // default.
    H19ThemePreview {
        DateRangeFilterScreen(
            onBack = {},
        )
    }
}
