/*
 * A course picker for the performance filters: the user can search the courses they have played,
 * toggle courses on or off, reset the choice and save it. The public overload reads the view
 * model's state and side effects and passes the model's methods as callbacks to a private overload
 * that has no state of its own. The search text stays in a local TextFieldState, and each change
 * is sent to the model, which returns filteredCourses and isSearching. Pressing Save does not
 * close the screen by itself; the screen closes only when the model emits FilterApplied.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.filters.components.SelectableFilterItem

import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.empty.H19EmptyState
import hole19.design.compose.components.textfield.H19TextField
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.theme.mediumBottom
import hole19.design.compose.theme.mediumTop
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents

/**
 * Entry point with state, using a view model that Hilt provides; the previews call the private
 * overload directly, so they need no view model.
 */
@Composable
fun PlayedCoursesFilterScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: PlayedCoursesFilterViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates made in the background show up only when the screen becomes visible again.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // FilterApplied is the one side effect handled here, and it navigates back. The save button
    // therefore waits for the model to confirm the save instead of calling onBack itself.
    hole19.design.compose.utils.ObserveAsEvents(model.sideEffects) {
        when (it) {
            CoursesPlayedFilterSideEffects.FilterApplied -> onBack()
        }
    }

    PlayedCoursesFilterScreen(
        state = viewState,
        onBack = onBack,
        onToggleSelection = model::toggleCourseSelection,
        onSaveSelection = model::onSaveSelection,
        onResetSelection = model::onResetSelection,
        onSearchQueryChange = model::onSearchQueryChange,
        modifier = modifier,
    )
}

/**
 * Overload without state that draws the UI from the given values and reports user actions through
 * callbacks.
 */
@Composable
private fun PlayedCoursesFilterScreen(
    state: CoursesPlayedFilterUiState,
    onBack: () -> Unit,
    onToggleSelection: (String) -> Unit,
    onSaveSelection: () -> Unit,
    onResetSelection: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the field owns the query; the model learns of it through the effect below and never
    // writes it back.
    val searchState: TextFieldState = rememberTextFieldState()

    // Watch text changes and send to ViewModel
    LaunchedEffect(searchState) {
        // snapshotFlow sends the current text when collection starts, so the model first gets an
        // empty query. After that it sends only changed values. The effect is keyed on
        // searchState, so it restarts only if that instance is replaced.
        snapshotFlow { searchState.text.toString() }.collect { query ->
            onSearchQueryChange(query)
        }
    }

    // The Reset action's colour follows hasFilter, but its onClick is bound either way, so it can
    // still be tapped when it looks inactive.
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.performance_filters_coursesPlayed),
                onNavClick = onBack,
                action =
                    TopAppBarAction(
                        title = stringResource(R.string.general_reset),
                        onClick = onResetSelection,
                        customColor = if (state.hasFilter) colors.primarySolid2 else colors.greySolid5,
                    ),
            )
        },
    ) { paddingValues ->
        if (state.courses.isEmpty()) {
            // Shown when the full course list is empty. In that case the search field and the Save
            // button are not drawn, and paddingValues is not applied.
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                H19EmptyState(stringResource(R.string.courses_noCoursesToShow))
            }
        } else {
            // The scaffold padding comes first, then the screen's horizontal inset and a 15dp gap
            // below the Save button.
            Column(
                modifier = modifier
                    .padding(paddingValues)
                    .padding(horizontal = Spacing.Screen.horizontal)
                    .padding(bottom = 15.dp)
                    .fillMaxSize()
            ) {
                H19TextField(
                    state = searchState,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(text = stringResource(R.string.general_search))
                    },
                    leadingIcon = {
                        H19TextField.Icon(icon = R.drawable.ic_ds19_search)
                    },
                    trailingIcon = {
                        if (searchState.text.isNotEmpty()) {
                            // The clear icon appears only while there is text. Clearing the text
                            // makes the snapshotFlow above send an empty query to the model.
                            H19TextField.Icon(
                                icon = R.drawable.ic_ds19_close_small,
                                onClick = { searchState.clearText() },
                            )
                        }
                    },
                )

                // The no-match message depends on isSearching. If the model reports no search and
                // an empty filteredCourses, ListContent is still drawn and may show only the
                // recently played card.
                if (state.isSearching && state.filteredCourses.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.courses_noCoursesToShow),
                            color = colors.greySolid4,
                            style = typography.body.semiBold
                        )
                    }
                } else {
                    // weight(1f) gives the list the height that remains, which keeps the Save
                    // button at the bottom of the column.
                    ListContent(
                        state = state,
                        onToggleSelection = onToggleSelection,
                        modifier = Modifier
                            .weight(1f)
                            .padding(bottom = 10.dp),
                    )
                }

                // Save is disabled while hasFilter is false. The testTag lets UI tests find the
                // button.
                H19Button(
                    textRes = R.string.general_save,
                    onClick = onSaveSelection,
                    style = H19ButtonStyle.Large.Default,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.hasFilter,
                    testTag = "save_courses_filter_button",
                )
            }
        }
    }
}

@Composable
private fun ListContent(
    state: CoursesPlayedFilterUiState,
    onToggleSelection: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rows come from filteredCourses and not from courses, so the list shows only what the model
    // kept for the current query.
    val courses = state.filteredCourses
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 10.dp),
    ) {
        // Hide Recently Played header if searching
        if (!state.isSearching) {
            // The recently played card appears only when no search is running and lastPlayed is
            // not null. It toggles by coursePublicId, just like the rows, so a course selected
            // here also shows as selected in the list below.
            state.lastPlayed?.let {
                item {
                    H19CardContainer(onClick = { onToggleSelection(it.coursePublicId) }) {
                        Column(modifier = Modifier.padding(15.dp)) {
                            Text(
                                text = stringResource(R.string.performance_filters_recentlyPlayed),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        color = colors.white,
                                        shape = shapes.mediumTop
                                    ),
                                style = typography.footnote.semiBold,
                                color = colors.greySolid4,
                            )

                            Spacer(Modifier.height(10.dp))

                            SelectableFilterItem(
                                itemName = it.courseName,
                                roundCount = it.roundCount,
                                isSelected = state.selectedCourseIds.contains(it.coursePublicId),
                            )
                        }
                    }
                    // This spacer is in the same lazy item as the card, so the gap below the card
                    // is never drawn without it.
                    Spacer(Modifier.height(10.dp))
                }
            }
        }

        // The divider separates the card from the rows. It is left out while searching and when
        // there are no rows.
        if (courses.isNotEmpty() && !state.isSearching) {
            item {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    color = colors.greySolid2,
                )
            }
        }

        // Keys are coursePublicId, so each id must appear only once in filteredCourses; Compose's
        // lazy lists reject duplicate keys.
        itemsIndexed(
            items = courses,
            key = { _, item -> item.coursePublicId },
        ) { index, item ->
            val isFirst = index == 0 && state.isSearching
            val isLast = index == courses.lastIndex

            // The background is applied before clickable and before the padding, so the rounded
            // fill and the click area both cover the full padded row.
            Box(
                modifier = Modifier
                    .background(
                        color = colors.white,
                        shape = when {
                            isFirst && isLast -> shapes.medium
                            isFirst -> shapes.mediumTop
                            isLast -> shapes.mediumBottom
                            else -> RectangleShape
                        }
                    )
                    .h19clickable(onClick = { onToggleSelection(item.coursePublicId) })
                    .padding(horizontal = 15.dp)
                    .padding(vertical = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SelectableFilterItem(
                    itemName = item.courseName,
                    roundCount = item.roundCount,
                    isSelected = state.selectedCourseIds.contains(item.coursePublicId),
                )
            }
        }
    }
}

@Composable
@Preview
private fun FilterCoursesPlayedContentPreview() {
    H19ThemePreview {
        // Two courses are selected. lastPlayed is one of them, so the preview shows the card and
        // the list row for that course both as selected.
        PlayedCoursesFilterScreen(
            CoursesPlayedFilterUiState(
                courses = TestData.filteringItems,
                selectedCourseIds = setOf("00004", "00007"),
                lastPlayed = TestData.filteringItems.first { it.coursePublicId == "00004" },
            ),
            onBack = { },
            onToggleSelection = { },
            onSaveSelection = { },
            onResetSelection = { },
            onSearchQueryChange = { },
        )
    }
}

@Composable
@Preview
private fun FilterCoursesPlayedEmptyContentPreview() {
    H19ThemePreview {
        // The course list is empty, so this preview shows the centred empty state instead of the
        // search field and the list.
        PlayedCoursesFilterScreen(
            CoursesPlayedFilterUiState(
                courses = emptyList(),
                selectedCourseIds = emptySet(),
                lastPlayed = null,
            ),
            onBack = { },
            onToggleSelection = { },
            onSaveSelection = { },
            onResetSelection = { },
            onSearchQueryChange = { },
        )
    }
}
