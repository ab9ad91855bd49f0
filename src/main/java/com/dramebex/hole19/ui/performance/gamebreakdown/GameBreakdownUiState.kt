/*
 * Holds the game breakdown screen's state as one immutable value: a model for each game area, an
 * optional custom statistics filter, and whether filters can be used.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ApproachGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PuttingGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.ShortGameArea
import com.dramebex.hole19.ui.performance.gamebreakdown.models.TeeShotsGameArea

/**
 * Every property has a default, so GameBreakdownUiState() gives default area models, no custom
 * filter and no filter access, and copy can change single fields.
 */
data class GameBreakdownUiState(
    val teeShotsGameArea: TeeShotsGameArea = TeeShotsGameArea(),
    val approachGameArea: ApproachGameArea = ApproachGameArea(),
    val shortGameArea: ShortGameArea = ShortGameArea(),
    val puttingGameArea: PuttingGameArea = PuttingGameArea(),
    val customFilter: CustomStatisticsFilter? = null,
    val hasAccessToFilters: Boolean = false,
)
