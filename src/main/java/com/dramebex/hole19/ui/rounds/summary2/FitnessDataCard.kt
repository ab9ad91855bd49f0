/*
 * Shows a round's fitness data as a titled card of label and value rows for distance, calories and
 * steps. It also holds a sample lambda and a themed preview. FitnessDataCard reads the unit and
 * calorie abbreviations first, then builds its rows. Rows whose takeIf check fails become null and
 * are dropped by listOfNotNull, so the card gets one to three rows. The steps row has no check, so
 * it always appears, even when the count is zero.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composable
import com.dramebex.hole19.domain.rounds.models.summary.RoundSummaryFitnessData
import hole19.shared.domain.models.Distance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
import hole19.design.compose.components.cell.H19CellItems
import hole19.design.compose.components.cell.items.H19CellItemBasic
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.utils.H19ThemePreview
import hole19.shared.utils.yardsOrMetersAbbrev

/**
 * Passes the values by position, so each number's meaning follows the parameter order of
 * RoundSummaryFitnessData.
 */
internal val fitnessDataCardSample: @Composable () -> Unit = {
    FitnessDataCard(
        RoundSummaryFitnessData(
            Distance(5400),
            940,
            11_342,
        ),
    )
}

@Composable
fun FitnessDataCard(
    data: RoundSummaryFitnessData,
    modifier: Modifier = Modifier,
) {
    // The resources are read once here because the unit abbreviation helper needs them outside a
    // stringResource call.
    val resources = LocalResources.current
    // The abbreviation comes from the distance's own unit, so it labels convertedDistance
    // correctly. The visibility check uses distanceInMeters instead.
    val distanceUnit = data.distance.distanceUnit.yardsOrMetersAbbrev(resources)
    // The abbreviation is read once and added after the calories number, for example "940
    // kcal-abbrev".
    val kcal = stringResource(id = R.string.general_kiloCaloriesAbbreviation)

    H19CardContainer(
        modifier = modifier,
        title = stringResource(id = R.string.round_healthInfo),
    ) {
        // Distance and calories rows are only shown when they hold a positive value
        H19CellItems(items = listOfNotNull(
            H19CellItemBasic(
                title = stringResource(id = R.string.general_distance),
                value = "${data.distance.convertedDistance} $distanceUnit",
            ).takeIf { data.distance.distanceInMeters > 0 },
            H19CellItemBasic(
                title = stringResource(id = R.string.round_caloriesExpended),
                value = "${data.calories} $kcal",
            ).takeIf { data.calories > 0 },
            H19CellItemBasic(
                title = stringResource(id = R.string.round_steps),
                value = "${data.steps}",
            ),
        ), true)
    }
}

/**
 * Wraps the card in the design theme so the preview shows the real colors and type.
 */
@Preview
@Composable
fun FitnessDataCardPreview() {
    H19ThemePreview {
        // Uses named arguments, so each value is tied to its field. Since all values are positive,
        // every row shows in the preview.
        FitnessDataCard(data = RoundSummaryFitnessData(
            distance = Distance(1_234),
            steps = 9_876,
            calories = 1_234,
        ))
    }
}
