package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.aiassistant.OttoGameArea
import com.dramebex.hole19.domain.aiassistant.OttoReport
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardInsight

/**
 * A null area leaves its key out of the map. Lookups for it then return null and clear that
 * section's insight.
 */
internal fun OttoReport.GameAreas?.toInsightsMap(): Map<OttoGameArea, String> {
    if (this == null) return emptyMap()
    return buildMap {
        driving?.let { put(OttoGameArea.DRIVING, it) }
        approach?.let { put(OttoGameArea.APPROACH, it) }
        shortGame?.let { put(OttoGameArea.SHORT_GAME, it) }
        putting?.let { put(OttoGameArea.PUTTING, it) }
        scoring?.let { put(OttoGameArea.SCORING, it) }
    }
}

internal fun String?.toHighlightedInsight(): StatisticsCardInsight.Highlighted? =
    this?.let { StatisticsCardInsight.Highlighted(it) }

/**
 * Every section's insight is replaced, so an area missing from the map loses any earlier insight.
 */
internal fun GameAreaSection.withInsight(insights: Map<OttoGameArea, String>): GameAreaSection = when (this) {
    is GameAreaSection.TeeShots -> copy(insight = insights[OttoGameArea.DRIVING].toHighlightedInsight())
    is GameAreaSection.Approach -> copy(insight = insights[OttoGameArea.APPROACH].toHighlightedInsight())
    is GameAreaSection.ShortGame -> copy(insight = insights[OttoGameArea.SHORT_GAME].toHighlightedInsight())
    is GameAreaSection.Putting -> copy(insight = insights[OttoGameArea.PUTTING].toHighlightedInsight())
    is GameAreaSection.Scoring -> copy(insight = insights[OttoGameArea.SCORING].toHighlightedInsight())
}

/** Moves the worst-area section to the top; a null `worst` leaves the order untouched. */
internal fun List<GameAreaSection>.sortedByWorstArea(worst: OttoGameArea?): List<GameAreaSection> {
    // Scoring maps to null and never equals a non-null worst area, so it is never moved. The first
    // match wins.
    val worstSection = if (worst == null) null else this.find {
        when (it) {
            is GameAreaSection.TeeShots -> OttoGameArea.DRIVING
            is GameAreaSection.Approach -> OttoGameArea.APPROACH
            is GameAreaSection.ShortGame -> OttoGameArea.SHORT_GAME
            is GameAreaSection.Putting -> OttoGameArea.PUTTING
            is GameAreaSection.Scoring -> null
        } == worst
    }
    // The identity filter removes only the moved instance. Example: [TeeShots, Approach, Putting]
    // with worst PUTTING becomes [Putting, TeeShots, Approach].
    return if (worstSection == null) this else listOf(worstSection) + this.filter { it !== worstSection }
}
