/*
 * Shows an insight card telling the user that automatic report generation is off, with an action
 * to generate one by hand. It has no state and only fills OttoInsightCard with localized strings
 * and the caller's click handler. A sample lambda and a themed preview also create it.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.aiassistant.otto.components.OttoInsightCard
import hole19.design.compose.utils.H19ThemePreview

/**
 * Creates the card with an empty click handler, so tapping it does nothing.
 */
internal val ottoAutoGenerationOffCardSample: @Composable () -> Unit = {
    OttoAutoGenerationOffCard(
        { },
    )
}

@Composable
fun OttoAutoGenerationOffCard(
    onGenerateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click is passed straight to the shared card, so the caller decides what generating a
    // report does.
    OttoInsightCard(
        title = stringResource(R.string.intelligence_autogenerationOffTitle),
        description = stringResource(R.string.intelligence_autogenerationOffDescription),
        actionLabel = stringResource(R.string.aiAssistant_generateReport),
        onClick = onGenerateClick,
        modifier = modifier,
    )
}

@Preview
@Composable
fun OttoAutoGenerationOffCardPreview() {
    H19ThemePreview {
        // Uses an empty handler, so the button can be pressed in the preview with no effect.
        OttoAutoGenerationOffCard(onGenerateClick = {})
    }
}
