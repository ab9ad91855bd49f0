package com.dramebex.hole19.ui.performance.shared.charts

import androidx.annotation.StringRes
import com.dramebex.hole19.R
import hole19.shared.domain.models.HoleParType

/**
 * The column label of a par type in the scores-by-par chart: "Par 3", "Par 4", "Par 5".
 */
@get:StringRes
val HoleParType.labelResId: Int
    get() = when (this) {
        HoleParType.PAR_3 -> R.string.performance_scoresByPar_par3
        HoleParType.PAR_4 -> R.string.performance_scoresByPar_par4
        HoleParType.PAR_5 -> R.string.performance_scoresByPar_par5
    }
