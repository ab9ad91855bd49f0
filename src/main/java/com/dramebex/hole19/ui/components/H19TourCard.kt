/*
 * Draws a Tour card: a themed container, an optional brush layer over it, a 14dp icon with a label
 * in a header, a body the caller supplies, and a row of buttons aligned to the end. The single
 * `H19TourCardStyle` sets every color of the card, and the same style is wrapped in an
 * `H19TourCardContent` for the body lambda. The primary action is always drawn. A secondary button
 * appears before it only when the caller passes one. Three previews show the plain card, the card
 * with a different action label, and the card with a gradient highlight.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.regular
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Shared Tour card shell built on [H19CardContainer]: a header row (icon + label), the card content and the
 * action buttons, with Tour padding (15dp horizontal, 15dp top, 10dp bottom).
 */
@Composable
fun H19TourCard(
    leadingText: String,
    style: H19TourCardStyle,
    action: H19TourCardActionButton,
    modifier: Modifier = Modifier,
    secondaryButton: H19TourCardActionButton? = null,
    icon: (@Composable () -> Unit)? = null,
    content: @Composable (H19TourCardContent) -> Unit,
) {
    // The container takes the style's solid color and border, so the brush below is drawn over
    // that color, not in place of it.
    H19CardContainer(
        modifier = modifier,
        color = style.containerColor,
        border = style.border,
    ) {
        // When `containerBrush` is null the chain gets a bare `Modifier`, which adds nothing, so
        // the card shows only the container color and `containerBrushAlpha` has no effect.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (style.containerBrush != null) {
                        Modifier.background(style.containerBrush, alpha = style.containerBrushAlpha)
                    } else {
                        Modifier
                    },
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The two padding calls stack, so the content sits 15dp in from each side, 15dp from
            // the top and 10dp from the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 15.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header row: icon + label
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fixed 14dp box bounds the header icon whether it comes from the caller
                    // or from the style, so a custom icon cannot enlarge the header row.
                    Box(
                        modifier = Modifier.size(14.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A caller-supplied icon replaces the default icon entirely, so
                        // `style.icon` and `style.leadingTint` are not used in that case.
                        if (icon != null) {
                            icon()
                        } else {
                            // A null content description marks the icon as decorative, because the
                            // label next to it already carries the meaning.
                            Icon(
                                painter = painterResource(style.icon),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                tint = style.leadingTint,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(5.dp))
                    Text(
                        text = leadingText,
                        style = typography.caption2.semiBold,
                        color = style.leadingTextColor,
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                // The body lambda gets a wrapper around the same style object, so body content can
                // share the card's styling without the style being passed separately.
                content(H19TourCardContent(style = style))
                Spacer(modifier = Modifier.height(10.dp))
                // Aligning the row to `End` pushes both buttons to the right edge of the column,
                // while the header and body stay aligned to the start.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 10dp spacer sits inside `let`, so the gap exists only when there is a
                    // secondary button and the primary button never has stray leading space.
                    secondaryButton?.let {
                        H19Button(
                            text = it.label,
                            onClick = it.onClick,
                            style = it.buttonStyle,
                            enabled = it.enabled,
                            uppercase = it.uppercase,
                            testTag = it.testTag,
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                    // Fading applies only when an alpha is given and the action is disabled. With
                    // disabledAlpha 0.5 and enabled false the result is 0.5. With enabled true, or
                    // with a null disabledAlpha, the result is 1f.
                    val disabledAlpha = if (action.disabledAlpha != null && !action.enabled) {
                        action.disabledAlpha
                    } else {
                        1f
                    }
                    // The alpha modifier fades the whole button on top of whatever disabled
                    // styling `H19Button` applies itself.
                    H19Button(
                        text = action.label,
                        onClick = action.onClick,
                        style = action.buttonStyle,
                        modifier = Modifier.alpha(disabledAlpha),
                        enabled = action.enabled,
                        uppercase = action.uppercase,
                        testTag = action.testTag,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the base card with no border, no brush and a single small secondary action.
 */
@Preview
@Composable
fun H19TourCardPreview() {
    H19ThemePreview {
        H19TourCard(
            leadingText = "Tour Mode",
            style = H19TourCardStyle(
                containerColor = colors.surfacePrimary,
                border = null,
                icon = R.drawable.ic_tour,
                leadingTint = colors.textAccentPrimary,
                leadingTextColor = colors.textAccentPrimary,
                descriptionColor = colors.textSecondary,
            ),
            action = H19TourCardActionButton(
                label = "Dismiss",
                onClick = {},
                buttonStyle = H19ButtonStyle.Small.Secondary,
            ),
        ) {
            // The preview body ignores the `H19TourCardContent` argument and colors its text
            // directly from the theme.
            Text(
                text = "This is the tour card body.",
                style = typography.body2.regular,
                color = colors.textSecondary,
            )
        }
    }
}

/**
 * Same style as the base preview, with only the action label changed, to check a different button
 * text.
 */
@Preview
@Composable
fun H19TourCardWithDismissPreview() {
    H19ThemePreview {
        H19TourCard(
            leadingText = "Tour Mode",
            style = H19TourCardStyle(
                containerColor = colors.surfacePrimary,
                border = null,
                icon = R.drawable.ic_tour,
                leadingTint = colors.textAccentPrimary,
                leadingTextColor = colors.textAccentPrimary,
                descriptionColor = colors.textSecondary,
            ),
            action = H19TourCardActionButton(
                label = "Got it",
                onClick = {},
                buttonStyle = H19ButtonStyle.Small.Secondary,
            ),
        ) {
            Text(
                text = "Preview content for Tour card with dismiss action.",
                style = typography.body2.regular,
                color = colors.textSecondary,
            )
        }
    }
}

/**
 * Preview of the highlighted variant: a horizontal danger gradient at 10% alpha is drawn over
 * `surfacePrimary`, with a tertiary button whose label is not uppercased.
 */
@Preview
@Composable
fun H19TourCardWithHighlightPreview() {
    H19ThemePreview {
        H19TourCard(
            leadingText = "Tour Mode",
            style = H19TourCardStyle(
                containerColor = colors.surfacePrimary,
                border = null,
                icon = R.drawable.ic_tour,
                leadingTint = colors.textAccentPrimary,
                leadingTextColor = colors.textAccentPrimary,
                descriptionColor = colors.textSecondary,
                containerBrush = Brush.horizontalGradient(listOf(colors.dangerSolid1, colors.dangerSolid2)),
                containerBrushAlpha = 0.10f,
            ),
            action = H19TourCardActionButton(
                label = "Got it",
                onClick = {},
                buttonStyle = H19ButtonStyle.Small.Tertiary,
                uppercase = false,
            ),
        ) {
            Text(
                text = "Preview content for highlighted tour card.",
                style = typography.body2.regular,
                color = colors.textSecondary,
            )
        }
    }
}
