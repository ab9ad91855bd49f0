/*
 * Renders tappable subscription cards for the Pro and Intelligence tiers. The two public banners
 * fix a banner type and choose what a tap does from the tier. The private PremiumBanner turns the
 * type and tier into a title and a description. Every card is finally drawn by
 * PremiumBannerContent, which styles it through type.toBannerStyle(colors). PremiumBannerCompact
 * takes a caller-given title and no description, so its card has a single text line. The previews
 * show the subscribed and non-subscribed state of each banner.
 */
package com.dramebex.hole19.ui.premium.intelligence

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.premium.banners.PremiumBannerType
import com.dramebex.hole19.ui.premium.banners.toBannerStyle
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * Passes the tier on unchanged so that the same isPro() check picks both the tap target here and
 * the wording inside PremiumBanner; the two therefore always agree.
 */
@Composable
fun PremiumProBanner(
    premiumTier: PremiumTier,
    openShowcase: () -> Unit,
    openProPaywall: () -> Unit,
    modifier: Modifier = Modifier,
) = PremiumBanner(
    type = PremiumBannerType.Pro,
    tier = premiumTier,
    // Subscribers open the showcase, everyone else the paywall
    onClick = {
        if (premiumTier.isPro()) {
            openShowcase()
        } else {
            openProPaywall()
        }
    },
    modifier = modifier,
)

/**
 * Mirrors PremiumProBanner, but every decision rests on isIntelligence() alone, both for the tap
 * target and for the text shown.
 */
@Composable
fun PremiumIntelligenceBanner(
    premiumTier: PremiumTier,
    openShowcase: () -> Unit,
    openIntelligencePaywall: () -> Unit,
    modifier: Modifier = Modifier,
) = PremiumBanner(
    type = PremiumBannerType.Intelligence,
    tier = premiumTier,
    // Subscribers open the showcase, everyone else the paywall
    onClick = {
        if (premiumTier.isIntelligence()) {
            openShowcase()
        } else {
            openIntelligencePaywall()
        }
    },
    modifier = modifier,
)

/**
 * Builds both strings from the type and tier. Subscribers get a title made by
 * subscription_title_format from the tier name and the subscribed label, while others get the
 * upgrade title. The description is never null here, so these full banners always show the second
 * line.
 */
@Composable
private fun PremiumBanner(
    type: PremiumBannerType,
    tier: PremiumTier,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = PremiumBannerContent(
    type = type,
    title = when (type) {
        // For example, when isPro() is true the title combines premium_premiumPro and
        // premium_subscribed through the format string; when it is false, premium_upgradeToPremium
        // is shown as it stands.
        PremiumBannerType.Pro -> if (tier.isPro()) {
            stringResource(
                R.string.subscription_title_format,
                stringResource(R.string.premium_premiumPro),
                stringResource(R.string.premium_subscribed),
            )
        } else {
            stringResource(R.string.premium_upgradeToPremium)
        }
        PremiumBannerType.Intelligence -> if (tier.isIntelligence()) {
            stringResource(
                R.string.subscription_title_format,
                stringResource(R.string.intelligence_title),
                stringResource(R.string.premium_subscribed),
            )
        } else {
            stringResource(R.string.intelligence_upgrade_title)
        }
    },
    onClick = onClick,
    modifier = modifier,
    description = when (type) {
        // Subscribers of either tier share the same view-features line, while non-subscribers see
        // an upgrade description specific to the tier.
        PremiumBannerType.Pro -> stringResource(if (tier.isPro()) R.string.premium_viewFeatures else R.string.premium_pro_upgradeDescription)
        PremiumBannerType.Intelligence -> stringResource(if (tier.isIntelligence()) R.string.premium_viewFeatures else R.string.intelligence_upgrade_description)
    },
)

/**
 * Leaves description at its null default, so the card skips both the 3dp spacer and the footnote
 * text.
 */
@Composable
internal fun PremiumBannerCompact(
    type: PremiumBannerType,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = PremiumBannerContent(
    type = type,
    title = title,
    onClick = onClick,
    modifier = modifier,
)

/**
 * Lays out a card with a leading icon, a text column and a trailing arrow, and makes the whole
 * card clickable.
 */
@Composable
private fun PremiumBannerContent(
    type: PremiumBannerType,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
) {
    // Colours and the leading icon all come from this per-type style; only the arrow below ignores
    // it.
    val style = type.toBannerStyle(colors)

    H19CardContainer(
        color = style.containerColor,
        modifier = modifier
            .clip(shapes.medium)
            .h19clickable { onClick() },
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
        ) {
            // The icon has no content description; the title text carries the meaning for
            // accessibility.
            Icon(
                painter = painterResource(style.icon),
                contentDescription = null,
                tint = style.iconTint,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(5.dp))
            // The weight makes the column take all width left after the icons and spacers, so long
            // text wraps and the arrow stays on the card.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = title,
                    color = style.titleColor,
                    style = typography.body.bold,
                )
                // The spacer sits inside the check, so a card without a description gets no gap
                // under the title.
                if (description != null) {
                    Spacer(Modifier.height(3.dp))
                    Text(
                        text = description,
                        color = style.descriptionColor,
                        style = typography.footnote.semiBold,
                    )
                }
            }
            Spacer(Modifier.width(10.dp))
            // The row aligns its children to the top, but the arrow overrides this to stay centred
            // vertically as the text grows. Its grey tint is fixed and does not follow the banner
            // style.
            Icon(
                painter = painterResource(R.drawable.ic_ds19_right_arrow),
                contentDescription = null,
                tint = colors.greySolid4,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(22.dp),
            )
        }
    }
}

/**
 * Each preview wraps its banner in H19ThemePreview because the content reads colors, shapes and
 * typography from the theme. The callbacks are empty, so tapping a preview does nothing.
 */
@Preview
@Composable
private fun PremiumBannerSubscribedPreview() {
    H19ThemePreview {
        PremiumProBanner(
            PremiumTier.Pro,
            openShowcase = {},
            openProPaywall = {},
        )
    }
}

@Preview
@Composable
private fun PremiumPremiumNotSubscribedPreview() {
    H19ThemePreview {
        PremiumProBanner(
            PremiumTier.NonPremium,
            openShowcase = {},
            openProPaywall = {},
        )
    }
}

@Preview
@Composable
private fun IntelligenceBannerSubscribedPreview() {
    H19ThemePreview {
        PremiumIntelligenceBanner(
            PremiumTier.Intelligence,
            openShowcase = {},
            openIntelligencePaywall = {},
        )
    }
}

@Preview
@Composable
private fun IntelligenceBannerNotSubscribedPreview() {
    H19ThemePreview {
        PremiumIntelligenceBanner(
            PremiumTier.NonPremium,
            openShowcase = {},
            openIntelligencePaywall = {},
        )
    }
}
