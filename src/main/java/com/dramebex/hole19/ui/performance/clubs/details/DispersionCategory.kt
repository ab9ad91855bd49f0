package com.dramebex.hole19.ui.performance.clubs.details

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import hole19.sharedLegacy.domain.models.Lie

/**
 * Where a tee shot of the dispersion chart ended: on target (fairway or green), in a penalty
 * area, or anywhere else.
 */
enum class DispersionCategory(@StringRes val labelResId: Int) {
    Hit(R.string.performance_clubDispersion_fairway),
    Other(R.string.performance_fairwayHit_other),
    Penalty(R.string.round_penalties),
    ;

    companion object {
        fun from(lie: Lie): DispersionCategory = when (lie) {
            Lie.Fairway, Lie.Green -> Hit
            Lie.Penalty -> Penalty
            else -> Other
        }
    }
}
