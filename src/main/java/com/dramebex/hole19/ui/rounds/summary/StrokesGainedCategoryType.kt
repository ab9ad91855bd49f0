package com.dramebex.hole19.ui.rounds.summary

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The four parts of the game that strokes gained is split into.
 */
enum class StrokesGainedCategoryType(@StringRes val titleResId: Int) {
    OFF_THE_TEE(R.string.intelligence_strokesGained_offTheTee),
    APPROACH(R.string.intelligence_strokesGained_approach),
    AROUND_GREEN(R.string.intelligence_strokesGained_aroundGreen),
    PUTTING(R.string.intelligence_strokesGained_putting),
}
