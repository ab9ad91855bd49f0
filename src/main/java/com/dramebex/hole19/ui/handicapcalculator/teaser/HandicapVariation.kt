package com.dramebex.hole19.ui.handicapcalculator.teaser

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * How the newly calculated handicap compares with the user's previous one, with the title and
 * subtitle the teaser shows for it.
 */
enum class HandicapVariation(@StringRes val titleId: Int, @StringRes val subtitleId: Int) {
    MAINTAINED_HCP(R.string.handicapCalculator_maintainedHcp_title, R.string.handicapCalculator_maintainedHcp_subtitle),
    INCREASED_HCP(R.string.handicapCalculator_increasedHcp_title, R.string.handicapCalculator_increasedHcp_subtitle),
    DECREASED_HCP(R.string.handicapCalculator_decreasedHcp_title, R.string.handicapCalculator_decreasedHcp_subtitle),
}
