/*
 * Builds two promotional cards on the shared H19TourCard layout: an intelligence card and a
 * premium card. Both fill in an H19TourCardStyle, pass a primary action button tagged
 * "premium_showcase_action_button", and then add title and description lines through the card
 * scope in the trailing lambda. The intelligence card takes its texts from the caller, and the
 * premium card reads every text from string resources held by a PremiumShowcase value. Each card
 * has a themed preview.
 */
package com.dramebex.hole19.ui.premium.banners

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.aiassistant.otto.components.OttoLoadingGif
import com.dramebex.hole19.ui.components.H19TourCard
import com.dramebex.hole19.ui.components.H19TourCardActionButton
import com.dramebex.hole19.ui.components.H19TourCardStyle
import com.dramebex.hole19.ui.premium.pro.PremiumShowcase
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun H19PremiumShowcaseIntelligenceCard(
    contentTitle: String?,
    contentDescription: String?,
    @StringRes actionTextRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    @StringRes dismissTextRes: Int? = null,
    onDismiss: (() -> Unit)? = null,
    showDismiss: Boolean = false,
    style: H19ButtonStyle = H19ButtonStyle.Small.Custom(
        backgroundColor = colors.primarySolid2,
        textStyle = typography.caption.bold,
    ),
) {
    // A null title falls back to the generic new-insights string, so the card's leading text is
    // never empty.
    val intelligenceTitle = title ?: stringResource(id = R.string.intelligence_newInsightsAvailable)

    H19TourCard(
        leadingText = intelligenceTitle,
        style = H19TourCardStyle(
            containerColor = colors.intelligenceSolid3,
            icon = R.drawable.ic_ds19_intelligence,
            leadingTextColor = colors.intelligenceSolid1,
            leadingTint = colors.intelligenceSolid1,
            descriptionColor = colors.white.copy(alpha = 0.7f),
        ),
        action = H19TourCardActionButton(
            label = stringResource(id = actionTextRes),
            onClick = onClick,
            buttonStyle = style,
            testTag = "premium_showcase_action_button",
        ),
        secondaryButton = if (dismissTextRes != null && onDismiss != null) {
            H19TourCardActionButton(
                label = stringResource(id = dismissTextRes),
                buttonStyle = H19ButtonStyle.Small.Custom(
                    backgroundColor = colors.transparent,
                    contentColor = colors.primarySolid2,
                    textStyle = typography.caption.bold,
                ),
                onClick = onDismiss,
                testTag = "dismiss_button",
            )
        } else {
            null
        },
        icon = if (showDismiss) {
            null
        } else {
            { OttoLoadingGif() }
        },
        modifier = modifier,
    ) { card ->
        if (contentTitle != null) {
            // The title line is skipped when contentTitle is null, so the description then sits
            // directly under the leading text.
            card.Title(contentTitle)
        }

        // The description always renders. A null contentDescription becomes an empty string rather
        // than removing the line.
        card.Description(contentDescription.orEmpty())
    }
}

/**
 * This preview uses only the required arguments, so it shows the fallback title, no secondary
 * button and the animated icon.
 */
@Preview
@Composable
fun H19PremiumShowcaseIntelligenceCardPreview() {
    H19ThemePreview {
        H19PremiumShowcaseIntelligenceCard(
            contentTitle = "Content Title",
            contentDescription = "Content Description",
            actionTextRes = R.string.intelligence_activateAction,
            onClick = {},
        )
    }
}

/**
 * The premium card has no dismiss or icon options. Its action label, card title and card
 * description all come from resource ids on the PremiumShowcase value, so each enum entry fully
 * determines the card's text.
 */
@Suppress("ComposableLambdaParameterPosition")
@Composable
fun H19PremiumShowcaseProCard(
    type: PremiumShowcase,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    H19TourCard(
        leadingText = stringResource(id = R.string.premium_title),
        style = H19TourCardStyle(
            containerColor = colors.primarySolid2,
            icon = R.drawable.ic_ds19_premium_star,
            titleColor = colors.white,
            leadingTint = colors.white,
            leadingTextColor = colors.white,
            descriptionColor = colors.white.copy(alpha = 0.7f),
        ),
        action = H19TourCardActionButton(
            label = stringResource(id = type.actionLabel),
            buttonStyle = H19ButtonStyle.Small.Custom(
                backgroundColor = colors.white,
                contentColor = colors.primarySolid2,
                textStyle = typography.caption.bold,
            ),
            onClick = onClick,
            testTag = "premium_showcase_action_button",
        ),
        modifier = modifier,
    ) { card ->
        card.Title(stringResource(id = type.cardTitle))
        // stringResource takes these ids directly, so each PremiumShowcase entry must carry valid
        // string resource ids for all three texts.
        card.Description(stringResource(id = type.cardDescription))
    }
}

/**
 * This preview renders the COMPETITION entry inside the design-system theme.
 */
@Composable
@Preview
fun H19PremiumShowcaseProCardPreview() {
    H19ThemePreview {
        H19PremiumShowcaseProCard(
            type = PremiumShowcase.COMPETITION,
            onClick = {},
        )
    }
}
