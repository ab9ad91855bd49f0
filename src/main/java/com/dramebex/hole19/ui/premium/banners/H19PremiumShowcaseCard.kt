package com.dramebex.hole19.ui.premium.banners

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dramebex.hole19.R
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
        fontStyle = typography.caption.bold,
        fullWidth = true,
    ),
) {
    // A caller-supplied title wins; otherwise the default new-insights string is used.
    val intelligenceTitle = title ?: stringResource(id = R.string.intelligence_newInsightsAvailable)

    // When showDismiss is true, the action button's loading indicator is turned off and the
    // finished icon is shown on the right; when false, the indicator is on and no right-side
    // content is passed.
    H19TourCard(
        title = intelligenceTitle,
        style = H19TourCardStyle(
            backgroundColor = colors.intelligenceSolid3,
            rightIconRes = R.drawable.ic_ds19_intelligence,
            titleColor = colors.intelligenceSolid1,
            infoAlertColor = colors.intelligenceSolid1,
            descriptionColor = colors.white.copy(alpha = 0.7f),
            actionButtonBackgroundColor = colors.white,
        ),
        actionButton = H19TourCardActionButton(
            text = stringResource(id = actionTextRes),
            onClick = onClick,
            style = style,
            trackingValue = "premium_showcase_action_button",
            showLoadingIndicator = !showDismiss,
            showLockIcon = true,
            widthFraction = 0.35f,
        ),
        dismissButton = if (dismissTextRes != null && onDismiss != null) {
            // The dismiss button is built only when both dismissTextRes and onDismiss are given;
            // passing just one of them shows no dismiss button.
            H19TourCardActionButton(
                text = stringResource(id = dismissTextRes),
                style = H19ButtonStyle.Small.Custom(
                    backgroundColor = colors.transparent,
                    contentColor = colors.primarySolid2,
                    fontStyle = typography.caption.bold,
                ),
                onClick = onDismiss,
                trackingValue = "dismiss_button",
                showLockIcon = true,
            )
        } else {
            null
        },
        rightUtils = if (showDismiss) {
            { H19IconFinished() }
        } else {
            null
        },
        modifier = modifier,
    ) {
        // The content title is optional and is skipped entirely when null.
        if (contentTitle != null) {
            Title(contentTitle)
        }

        // A null description still renders Description with an empty string, so the slot is always
        // emitted, unlike the title.
        Description(contentDescription.orEmpty())
    }
}

@Preview
@Composable
fun H19PremiumShowcaseIntelligenceCardPreview() {
    H19ThemePreview {
        // Relies on the defaults, so the preview shows no dismiss button and no finished icon.
        H19PremiumShowcaseIntelligenceCard(
            contentTitle = "Content Title",
            contentDescription = "Content Description",
            actionTextRes = R.string.intelligence_activateAction,
            onClick = {},
        )
    }
}

@Suppress("ComposableLambdaParameterPosition")
@Composable
fun H19PremiumShowcaseProCard(
    type: PremiumShowcase,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    H19TourCard(
        title = stringResource(id = R.string.premium_title),
        style = H19TourCardStyle(
            backgroundColor = colors.primarySolid2,
            rightIconRes = R.drawable.ic_ds19_premium_star,
            titleColor = colors.white,
            infoAlertColor = colors.white,
            descriptionColor = colors.white.copy(alpha = 0.7f),
            actionButtonBackgroundColor = colors.white,
        ),
        actionButton = H19TourCardActionButton(
            text = stringResource(id = type.actionLabel),
            style = H19ButtonStyle.Small.Custom(
                backgroundColor = colors.white,
                contentColor = colors.primarySolid2,
                fontStyle = typography.caption.bold,
            ),
            onClick = onClick,
            trackingValue = "premium_showcase_action_button",
        ),
        modifier = modifier,
    ) {
        // Every text on this card comes from the PremiumShowcase entry's string resources, so the
        // title is always shown.
        Title(stringResource(id = type.cardTitle))
        Description(stringResource(id = type.cardDescription))
    }
}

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
