package com.dramebex.hole19.ui.premium.pro

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The Premium features that [com.dramebex.hole19.ui.premium.banners.H19PremiumShowcaseProCard]
 * shows: each gives the card's title, description and action label.
 */
enum class PremiumShowcase(
    @StringRes val cardTitle: Int,
    @StringRes val cardDescription: Int,
    @StringRes val actionLabel: Int,
) {
    COMPETITION(
        R.string.premium_showcase_competition_title,
        R.string.premium_showcase_competition_description,
        R.string.premium_showcase_competition_action,
    ),
    SCORING(
        R.string.premium_showcase_scoring_title,
        R.string.premium_showcase_scoring_description,
        R.string.premium_showcase_scoring_action,
    ),
}
