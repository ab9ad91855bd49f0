/*
 * Maps each advertised plan to its banner style, taking every color from the caller's color
 * scheme.
 */
package com.dramebex.hole19.ui.premium.banners

import com.dramebex.hole19.R
import hole19.design.compose.theme.H19ColorScheme

/**
 * With no else branch, a new enum entry won't compile until it is given a style here.
 */
fun PremiumBannerType.toBannerStyle(colors: H19ColorScheme): PremiumBannerStyle =
    when (this) {
        // Intelligence-colored container with a white title and grey description text.
        PremiumBannerType.Intelligence ->
            PremiumBannerStyle(
                containerColor = colors.intelligenceSolid3,
                icon = R.drawable.ic_ds19_intelligence,
                iconTint = colors.intelligenceSolid1,
                titleColor = colors.white,
                descriptionColor = colors.greySolid5,
            )
        // White container with grey text and a primary-tinted star icon.
        PremiumBannerType.Pro ->
            PremiumBannerStyle(
                containerColor = colors.white,
                icon = R.drawable.ic_ds19_premium_star,
                iconTint = colors.primarySolid2,
                titleColor = colors.greySolid2,
                descriptionColor = colors.greySolid3,
            )
    }

/**
 * The premium plans a banner can advertise.
 */
enum class PremiumBannerType {
    Pro,
    Intelligence,
}
