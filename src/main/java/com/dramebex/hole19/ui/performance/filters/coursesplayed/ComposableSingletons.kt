/*
 * Top-level composable lambdas, each created once as a value and reused wherever it is passed. Two
 * feed the search field's placeholder and leading icon, and one draws the label row for a lazy
 * course list. The last two render the whole course filter screen, once with a fixed sample state
 * and once with the state's default values. Every screen callback is a no-op, so these renderings
 * never change their state.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.textfield.H19TextField
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.mediumTop
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography

/**
 * The hint text is looked up with stringResource during composition, so it follows the current
 * configuration's locale.
 */
internal val `searchPlaceholderLambda`: @Composable () -> Unit = @Composable {
    H19TextField.Placeholder(stringResource(R.string.general_searchHint))
}

internal val `searchIconLambda`: @Composable () -> Unit = @Composable {
    H19TextField.Icon(R.drawable.ic_ds19_search)
}

/**
 * The LazyItemScope receiver lets this be passed straight in as the content of a lazy list item.
 * The background comes before both paddings, so the white fill also covers the 15 dp padded area.
 * There is top padding but no bottom padding.
 */
internal val `allCoursesItemLambda`: @Composable LazyItemScope.() -> Unit = @Composable {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.white,
                shape = shapes.mediumTop,
            )
            .padding(horizontal = 15.dp)
            .padding(top = 15.dp),
        text = stringResource(R.string.performance_filters_allCourses),
        style = typography.footnote.semiBold,
        color = colors.greySolid4,
    )
}

internal val `screenWithCoursesLambda`: @Composable () -> Unit =
    @Composable {
        // Id "1" belongs to the allCourses entry and is the only id in selectedCourses. The list
        // holds seven courses with ids "2" to "8". Id "4" repeats the allCourses name and count
        // under a different id, and id "8" has a long name.
        val uiState = CoursesPlayedFilterUiState(
            allCourses = CourseFilterItem(
                id = "1",
                name = "Pebble Beach Golf Links",
                roundsPlayed = 12,
            ),
            courses = listOf(
                CourseFilterItem(id = "2", name = "Augusta National Golf Club", roundsPlayed = 8),
                CourseFilterItem(id = "3", name = "Carnoustie Golf Links", roundsPlayed = 3),
                CourseFilterItem(
                    id = "4",
                    name = "Pebble Beach Golf Links",
                    roundsPlayed = 12,
                ),
                CourseFilterItem(id = "5", name = "Royal County Down", roundsPlayed = 5),
                CourseFilterItem(id = "6", name = "St Andrews Old Course", roundsPlayed = 15),
                CourseFilterItem(
                    id = "7",
                    name = "Torrey Pines South Course",
                    roundsPlayed = 2,
                ),
                CourseFilterItem(
                    id = "8",
                    name = "Clube de Golf Santo da Serra (Machico-Desertas)",
                    roundsPlayed = 2,
                ),
            ),
            selectedCourses = setOf("1"),
        )

        PlayedCoursesFilterScreen(
            uiState = uiState,
            onSearchTermChanged = {},
            onBackClicked = {},
            onCoursesSelected = {},
            onClearAll = {},
            onCancel = {},
        )
    }

internal val `screenEmptyLambda`: @Composable () -> Unit =
    @Composable {
        // Every field comes from the constructor's default arguments, so what this screen shows
        // depends on those defaults.
        val uiState = CoursesPlayedFilterUiState()

        PlayedCoursesFilterScreen(
            uiState = uiState,
            onSearchTermChanged = {},
            onBackClicked = {},
            onCoursesSelected = {},
            onClearAll = {},
            onCancel = {},
        )
    }
