/*
 * Shows an assistant insight as a tour card. OttoInsightCard passes the shared H19TourCard a fixed
 * leading text, a colour scheme from ottoInsightStyle and an action button from ottoInsightAction.
 * The one disabled flag does two things: it turns the button off and puts the animated loading
 * image in the icon slot. Title and highlight are optional and decide which text rows appear. In
 * the light scheme they also set the highlight colour.
 */
package com.dramebex.hole19.ui.aiassistant.otto.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.components.H19TourCard
import com.dramebex.hole19.ui.components.H19TourCardActionButton
import com.dramebex.hole19.ui.components.H19TourCardStyle

import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun OttoInsightCard(
    description: String,
    actionLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: OttoInsightCardStyle = OttoInsightCardStyle.Light,
    title: String? = null,
    highlight: String? = null,
    disabled: Boolean = false,
) {
    // Callers cannot change the leading text because it always comes from the string resource.
    // title != null is passed to the style so it can choose the highlight colour, separately from
    // the content lambda that adds the title row.
    H19TourCard(
        leadingText = stringResource(R.string.roundSummary_ottoInsight_title),
        style = style.ottoInsightStyle(title != null),
        action = ottoInsightAction(actionLabel, onClick, disabled),
        modifier = modifier,
        // Extra content shown only while the card is disabled
        icon = if (disabled) {
            { OttoLoadingGif() }
        } else {
            null
        },
    ) { card ->
        if(title != null) card.Title(title)
        // Rows are added in a fixed order: optional title, the description that is always present,
        // then optional highlight. Only null is checked, so an empty title or highlight still adds
        // an empty row.
        card.Description(description)
        if (highlight != null) card.Highlight(highlight)
    }
}

@Composable
fun ottoInsightAction(
    label: String,
    onClick: () -> Unit,
    disabled: Boolean,
): H19TourCardActionButton {
    return H19TourCardActionButton(
        label = label,
        onClick = onClick,
        disabledAlpha = 0.35f,
        buttonStyle = H19ButtonStyle.Small.Custom(
            backgroundColor = colors.intelligenceSolid1,
            contentColor = colors.white,
            textStyle = typography.caption.bold,
        ),
        testTag = "otto_banner_action_button",
        enabled = !disabled,
    )
}

/**
 * hasTitle matters only for Light: the highlight stays greySolid2 next to a title but becomes 70%
 * black when shown alone. Dark ignores it.
 */
@Composable
fun OttoInsightCardStyle.ottoInsightStyle(hasTitle: Boolean): H19TourCardStyle {
    return when (this) {
        // The infinite offsets tell Compose to use the drawn size. The gradient therefore runs
        // from the bottom-left corner to the top-right, and at 8% alpha it only faintly tints the
        // white container.
        OttoInsightCardStyle.Light -> H19TourCardStyle(
            containerColor = colors.white,
            containerBrush = Brush.linearGradient(listOf(colors.intelligenceSolid3, colors.intelligenceSolid1), start = Offset(0f, Float.POSITIVE_INFINITY), end = Offset(Float.POSITIVE_INFINITY, 0f)),
            containerBrushAlpha = 0.08f,
            border = BorderStroke(1.dp, colors.intelligenceSolid1),
            icon = R.drawable.ic_ds19_intelligence,
            leadingTextColor = colors.intelligenceSolid1,
            leadingTint = colors.intelligenceSolid1,
            descriptionColor = colors.greySolid2,
            highlightColor = if(hasTitle) colors.greySolid2 else colors.black.copy(alpha = 0.7f),
            titleColor = colors.greySolid2,
        )
        // No brush, border or title colour is passed, so those fall back to H19TourCardStyle's
        // defaults. Brush alpha 0 keeps any default brush invisible.
        OttoInsightCardStyle.Dark -> H19TourCardStyle(
            containerColor = colors.intelligenceSolid3,
            containerBrushAlpha = 0f,
            icon = R.drawable.ic_ds19_intelligence,
            leadingTextColor = colors.intelligenceSolid1,
            leadingTint = colors.intelligenceSolid1,
            descriptionColor = colors.white,
            highlightColor = colors.white.copy(alpha = 0.7f),
        )
    }
}

/**
 * Stacks three cards: a basic one, a disabled one showing the loading image, and one with a title
 * and highlight.
 */
@Preview
@Composable
fun OttoLightInsightCardPreview() = H19ThemePreview {
    Column {
        OttoInsightCard(
            description = "Your putting average dropped by 1.5 strokes per round compared to last month.",
            actionLabel = "Analyze",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            style = OttoInsightCardStyle.Light,
        )
        OttoInsightCard(
            description = "Your putting average dropped by 1.5 strokes per round compared to last month.",
            actionLabel = "Analyze",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            style = OttoInsightCardStyle.Light,
            disabled = true,
        )
        OttoInsightCard(
            description = "Your putting average dropped by 1.5 strokes per round compared to last month.",
            actionLabel = "Ask",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            style = OttoInsightCardStyle.Light,
            title = "What clubs should I use on par 4s",
            highlight = "Based on total yardage",
        )
    }
}

/**
 * Repeats the same three variants in the Dark style.
 */
@Preview
@Composable
fun OttoDarkInsightCardPreview() = H19ThemePreview {
    Column {
        OttoInsightCard(
            description = "Your putting average dropped by 1.5 strokes per round compared to last month.",
            actionLabel = "Analyze",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            style = OttoInsightCardStyle.Dark,
        )
        OttoInsightCard(
            description = "Your putting average dropped by 1.5 strokes per round compared to last month.",
            actionLabel = "Analyze",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            style = OttoInsightCardStyle.Dark,
            disabled = true,
        )
        OttoInsightCard(
            description = "Your putting average dropped by 1.5 strokes per round compared to last month.",
            actionLabel = "Ask",
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            style = OttoInsightCardStyle.Dark,
            title = "What clubs should I use on par 4s",
            highlight = "Based on total yardage",
        )
    }
}
