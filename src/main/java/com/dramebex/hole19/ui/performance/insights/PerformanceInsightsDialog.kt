/*
 * Builds a Jetpack Compose intro dialog for performance insights. The public composable puts the
 * private Content block inside the design system's H19Dialog, with two buttons stacked vertically.
 * Content shows a header icon, a title and a description, then three FeatureRow entries. Both
 * callbacks come from the caller. Skipping and dismissing share onSkip, so the caller has one exit
 * path besides the primary action.
 */
package com.dramebex.hole19.ui.performance.insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * onPrimaryAction runs from the primary button. onSkip runs from the transparent secondary button
 * and also on any dismiss request, so it must behave correctly when called from either.
 */
@Composable
fun PerformanceInsightsDialog(
    onPrimaryAction: () -> Unit,
    onSkip: () -> Unit
) {
    // widthFraction 0.95 is handed to H19Dialog. The testTag strings on both buttons are what
    // tests match on, so renaming them changes those lookups.
    H19Dialog(
        state = H19DialogUi.Default(
            content = H19DialogUi.Content.Custom(
                content = {
                    Content()
                }
            ),
            actions = H19DialogUi.Actions.VerticalButtons(
                primary = H19DialogUi.Button(
                    text = R.string.performanceIntro_mainActionTitle,
                    onClick = onPrimaryAction,
                    testTag = "performance_intro_action_button"
                ),
                secondary = H19DialogUi.Button(
                    text = R.string.general_skipForNow,
                    onClick = onSkip,
                    type = H19DialogUi.Button.Type.Transparent,
                    testTag = "skip_button"
                )
            )
        ),
        onDismissRequest = onSkip,
        widthFraction = 0.95f
    )
}

/**
 * Emits its children with no wrapping layout, so their stacking and alignment come from whichever
 * container calls it: the dialog's custom content slot or the preview.
 */
@Composable
private fun Content() {
    // contentDescription is null here and on every FeatureRow icon, so accessibility services
    // treat these icons as decorative.
    Icon(
        painter = painterResource(id = R.drawable.ic_ds19_insights),
        contentDescription = null,
        tint = colors.unspecified
    )
    Text(
        text = stringResource(id = R.string.performanceIntro_introTitle),
        style = typography.title2.bold,
        color = colors.greySolid2,
        textAlign = TextAlign.Center
    )
    // The title and description are 10dp apart, with 20dp before the feature list. Each FeatureRow
    // adds 15dp above and below itself, so adjacent rows sit 30dp apart.
    Spacer(modifier = Modifier.height(10.dp))
    Text(
        text = stringResource(id = R.string.performanceIntro_introDescription),
        style = typography.subhead.bold,
        color = colors.greySolid3,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(20.dp))

    // The order of these three calls is their top-to-bottom order on screen.
    FeatureRow(
        icon = painterResource(id = R.drawable.ic_ds19_save_shots),
        title = stringResource(id = R.string.performanceIntro_saveShotsTitle),
        text = stringResource(id = R.string.performanceIntro_saveShotsDescription)
    )
    FeatureRow(
        icon = painterResource(id = R.drawable.ic_ds19_chart_line),
        title = stringResource(id = R.string.performanceIntro_seeProgressTitle),
        text = stringResource(id = R.string.performanceIntro_seeProgressDescription)
    )
    FeatureRow(
        icon = painterResource(id = R.drawable.ic_otto_hcp),
        title = stringResource(id = R.string.performanceIntro_whereYouStandTitle),
        text = stringResource(id = R.string.performanceIntro_whereYouStandDescription)
    )
}


@Composable
private fun FeatureRow(icon: Painter, title: String, text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // align(Top) overrides the row's CenterVertically for the icon only. With a multi-line
        // description, the 30dp icon therefore stays level with the title instead of centring
        // against the whole text block.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .align(alignment = Alignment.Top),
            tint = colors.primarySolid2
        )
        // The 30dp icon plus this 15dp gap starts the text column 45dp from the row's start edge.
        Spacer(modifier = Modifier.width(15.dp))
        // weight(1f) gives the column all the width left after the icon and gap, so long text
        // wraps inside the row instead of overflowing it.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and description use greySolid2 and greySolid3, the same colours as the
            // dialog's header title and description.
            Text(
                text = title,
                style = typography.body.bold,
                color = colors.greySolid2
            )
            Text(
                text = text,
                style = typography.subhead.semiBold,
                color = colors.greySolid3
            )
        }
    }
}

/**
 * Wrapping Content in H19ThemePreview lets colors and typography resolve. The dialog frame and
 * buttons are not rendered.
 */
@Preview
@Composable
private fun PerformanceInsightsDialogPreview() {
    H19ThemePreview {
        Content()
    }
}
