/*
 * Hosts the performance filters flow in an activity and renders its main screen. The caller builds
 * the launch intent with the originating screen as an extra. onCreate reads that extra back and
 * hands it, with a finish callback, to FiltersNavDisplay. The stateful FiltersScreen observes an
 * activity-scoped FiltersViewModel, and closes itself on the apply side effect. It then delegates
 * drawing to the stateless overload, which lists the date range, course and game mode cells with
 * summary subtitles. The two display-name extensions format those subtitles.
 */
package com.dramebex.hole19.ui.performance.filters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.remember
import com.dramebex.hole19.analytics.PerformanceFilterFromScreen
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.dramebex.hole19.domain.performance.models.CourseFilter
import com.dramebex.hole19.domain.performance.models.displayName
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.cell.H19CellGroup
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.NavButtonStyle
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents
import hole19.sharedLegacy.domain.models.RoundGameMode

@AndroidEntryPoint
class FiltersActivity : Hilt_FiltersActivity() {

    companion object {
        /**
         * The same key is used to write the intent extra and to read it from a SavedStateHandle,
         * so both sides must stay in step.
         */
        const val EXTRA_FROM_SCREEN = "extra_fromScreen"
        /**
         * The non-null assertion throws when no value is stored under the key.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): PerformanceFilterFromScreen =
            savedStateHandle[EXTRA_FROM_SCREEN]!!

        /**
         * The originating screen travels as a bundle extra, and onCreate reads it back with
         * getSerializableExtra.
         */
        fun buildIntent(
            context: Context,
            fromScreen: PerformanceFilterFromScreen,
        ): Intent =
            Intent(
                context,
                FiltersActivity::class.java,
            ).putExtras(
                bundleOf(
                    EXTRA_FROM_SCREEN to fromScreen,
                ),
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // API 33 and above use the typed lookup. Older versions fall back to the deprecated
            // untyped call with a safe cast. Either way, the trailing assertion crashes the
            // activity if the extra is missing or of the wrong type.
            val fromScreen = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_FROM_SCREEN, PerformanceFilterFromScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(EXTRA_FROM_SCREEN) as? PerformanceFilterFromScreen
            }!!
            // Remembering the function reference, keyed on this, hands FiltersNavDisplay the same
            // callback on every recomposition.
            val onClose = remember(this) { ::finish }
            FiltersNavDisplay(fromScreen, onClose)
        }
    }
}

/**
 * Stateful entry point. The default model is resolved with the current activity as its owner, so
 * every screen of the flow shares one FiltersViewModel. The cast throws if the activity is not a
 * ComponentActivity.
 */
@Composable
fun FiltersScreen(
    navigateBack: () -> Unit,
    navigateToDateRange: () -> Unit,
    navigateToCoursesPlayed: () -> Unit,
    navigateToGameModes: () -> Unit,
    model : FiltersViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
) {
    val state by model.viewState.collectAsStateWithLifecycle()
    // The only side effect handled is ApplyFilter, which leaves the screen through the same
    // navigateBack used by the close button.
    ObserveAsEvents(model.sideEffects) { sideEffect ->
        when (sideEffect) {
            is FiltersSideEffects.ApplyFilter -> {
                navigateBack()
            }

        }
    }
    // Passes the view model's actions as method references, so the stateless overload never
    // touches the model directly.
    FiltersScreen(
        state = state,
        navigateBack = navigateBack,
        navigateToDateRange = navigateToDateRange,
        navigateToCoursesPlayed = navigateToCoursesPlayed,
        navigateToGameModes = navigateToGameModes,
        onShowResults = model::showResults,
        onReset = model::resetFilter
    )

}

/**
 * Stateless overload driven purely by FiltersUiState and callbacks, which lets the preview render
 * it without a view model.
 */
@Composable
fun FiltersScreen(
    state: FiltersUiState,
    navigateBack: () -> Unit,
    navigateToDateRange: () -> Unit,
    navigateToCoursesPlayed: () -> Unit,
    navigateToGameModes: () -> Unit,
    onShowResults: () -> Unit,
    onReset: () -> Unit
) {
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                stringResource(R.string.performance_filters),
                NavButtonStyle.CLOSE,
                navigateBack,
                TopAppBarAction(
                    title = stringResource(R.string.performance_filters_resetAll),
                    onClick = onReset,
                    customColor = if (state.hasFiltersApplied) colors.primarySolid2 else colors.greySolid5
                ),
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = Spacing.Screen.horizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            Spacer(Modifier.height(15.dp))
            // Each subtitle uses a safe-call chain, so it is null when the whole filter or that
            // particular filter is null.
            H19CellGroup(
                items = listOf(
                    H19CellItemAction(
                        title = stringResource(R.string.performance_filters_dateRange),
                        subtitle = state.filter?.timeFilter?.displayName ,
                        onClick = navigateToDateRange
                    ),
                    H19CellItemAction(
                        title = stringResource(R.string.performance_filters_coursesPlayed),
                        subtitle = state.filter?.courseFilter?.getDisplayName() ,
                        onClick = navigateToCoursesPlayed
                    ),
                    H19CellItemAction(
                        title = stringResource(R.string.round_gameModes),
                        subtitle = state.filter?.gameModeFilter?.getDisplayName() ,
                        onClick = navigateToGameModes
                    )
                ),
                showDividers = false
            )
            // The weighted spacer takes the remaining height, pinning the results button to the
            // bottom of the column.
            Spacer(Modifier.weight(1f))

            // The button is enabled only while hasFiltersApplied is true. The test tag lets UI
            // tests find it.
            H19Button(
                textRes = R.string.performance_filters_showResults,
                style = H19ButtonStyle.Large.Default,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 15.dp),
                enabled = state.hasFiltersApplied,
                onClick = onShowResults,
                testTag = "show_results_button"
            )
        }
    }
}

/**
 * Shows the single course name when exactly one is selected, and otherwise the count string. For
 * example, three names give general_nSelected formatted with 3, and an empty set gives it with 0.
 * It is composable because it calls stringResource.
 */
@Composable
fun CourseFilter.getDisplayName(): String {
    return if (courseNames.size == 1){
        courseNames.first()
    }else{
        stringResource(R.string.general_nSelected, courseNames.size)
    }
}

/**
 * Same rule for game modes: one mode shows its own nameResId string, and any other size shows
 * general_nSelected with that size.
 */
@Composable
fun Set<RoundGameMode>.getDisplayName(): String {
    return if (this.size == 1){
        stringResource(this.first().nameResId)
    }else{
        stringResource(R.string.general_nSelected, this.size)
    }
}

/**
 * Preview with a null filter, so all three cells render without subtitles.
 */
@Preview
@Composable
fun FiltersScreenPreview() {
    H19ThemePreview {
        FiltersScreen(
            state = FiltersUiState(
                null
            ),
            navigateBack = { },
            navigateToDateRange = { },
            navigateToCoursesPlayed = {},
            navigateToGameModes = {},
            onShowResults = { },
            onReset = { }
        )
    }

}
