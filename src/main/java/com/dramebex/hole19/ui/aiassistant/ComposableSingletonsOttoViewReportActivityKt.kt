/*
 * Holds ready-made composable lambdas as fields of a single object, so the same lambda instances
 * can be reused instead of being rebuilt. The first four fields render OttoReportScreen with fixed
 * sample states: loading, the two error cases and a fully filled report. The next two are item
 * bodies for a lazy list, built from dividers and a recommendations header. The last field is
 * column content that shows an uppercased beta label. No field holds state, and the fields can be
 * used in any order.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

/**
 * Each field is a lambda value, not a function, so callers pass the stored instance directly
 * wherever a composable slot is expected.
 */
object `ComposableSingletons$OttoViewReportActivityKt` {
    /**
     * Loading sample: no-op handlers are passed for cancel and error so the screen can be shown
     * without wiring any callbacks.
     */
    internal val `lambda$_918451089`: @Composable () -> Unit = {
        OttoReportScreen(
            state = OttoReportUiState(
                clubName = "Golf Club",
                reportPeriod = "Jan 2024",
                isLoading = true,
            ),
            onCancelClick = {
                /* no-op */
            },
            onErrorAction = {
                /* no-op */
            },
        )
    }

    /**
     * Only the state is given here, so OttoReportScreen must declare defaults for its click
     * handlers.
     */
    internal val `lambda$2095563694`: @Composable () -> Unit = {
        OttoReportScreen(
            state = OttoReportUiState(
                clubName = "Golf Club",
                reportPeriod = "Jan 2024",
                isLoading = false,
                error = OttoErrorUi.NotEnoughData,
            ),
        )
    }

    /**
     * Same state as the previous field except for the error, which lets the two error layouts be
     * compared side by side.
     */
    internal val `lambda$_230256258`: @Composable () -> Unit =
        {
            OttoReportScreen(
                state = OttoReportUiState(
                    clubName = "Golf Club",
                    reportPeriod = "Jan 2024",
                    isLoading = false,
                    error = OttoErrorUi.NotEnoughTokens,
                ),
            )
        }

    /**
     * The state is built with positional arguments, so their meaning rests on the parameter order
     * of OttoReportUiState; the report is the sixth argument.
     */
    internal val `lambda$2051995155`: @Composable () -> Unit = {
        val report = OttoReportUi(
            summary = "Based on your recent rounds, Otto has identified key areas to focus on to improve your game.",
            topRecommendations = listOf(
                "Work on your driving accuracy to reduce the number of fairways missed.",
                "Improve your putting skills to lower your average putts per round.",
                "Focus on your short game to get up and down more often.",
            ),
            sections = listOf(
                OttoReportUi.GameAreasSection(
                    type = SectionType.DRIVING,
                    performance = "Your driving accuracy has been below average with a significant number of fairways missed.",
                ),
                OttoReportUi.GameAreasSection(
                    type = SectionType.APPROACH,
                    performance = "Your greens in regulation percentage is solid, but there's room for improvement.",
                ),
                OttoReportUi.GameAreasSection(
                    type = SectionType.SCORING,
                    performance = "Your scoring average is decent, but focus on reducing high scores on individual holes.",
                ),
                OttoReportUi.GameAreasSection(
                    type = SectionType.PUTTING,
                    performance = "Putting has been a challenge lately, with a higher than average number of putts per round.",
                ),
                OttoReportUi.GameAreasSection(
                    type = SectionType.SHORT_GAME,
                    performance = "Your short game recovery rate is an area to focus on.",
                ),
            ),
        )

        OttoReportScreen(
            state = OttoReportUiState("Golf Club", "Jan 2024", true, false, null, report),
        )
    }

    /**
     * The 10dp spacer plus the divider's 10dp top padding leave 20dp above the line, 20% white.
     * Below it sit 10dp of padding and then the header's own 8dp, for 18dp in total.
     */
    internal val `lambda$1516754793`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(Modifier.height(10.dp))
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 10.dp),
                thickness = 1.dp,
                color = colors.white.copy(alpha = .2f),
            )
            RecommendationsHeaderItem(
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }

    /**
     * The asymmetric padding puts only 4dp above the line and 10dp below it.
     */
    internal val `lambda$1314621330`: @Composable LazyItemScope.() -> Unit =
        {
            HorizontalDivider(
                modifier = Modifier.padding(
                    top = 4.dp,
                    bottom = 10.dp,
                ),
                thickness = 1.dp,
                color = colors.white.copy(alpha = .2f),
            )
        }

    /**
     * String.uppercase() is locale-invariant, so the label's casing does not change with the
     * device language.
     */
    internal val `lambda$_702479796`: @Composable ColumnScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.aiAssistant_beta).uppercase(),
                color = colors.greySolid1,
                style = typography.footnote.bold,
                modifier = Modifier.padding(horizontal = 5.dp, vertical = 4.dp),
            )
        }

}
