/*
 * Packs a round id, the only-active-round flag and the breakdown indicators into one Triple, in
 * that order.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorData

public suspend inline fun toRoundBreakdownTriple(
    id: String?,
    hasOnlyActiveRound: Boolean,
    rdIndicators: RoundBreakdownIndicatorData
): Triple<String?, Boolean, RoundBreakdownIndicatorData> = Triple(id, hasOnlyActiveRound, rdIndicators)
