/*
 * Yields true only when both boolean inputs are true.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

private class ClubRecommendationEnabledCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(t1: Boolean, t2: Boolean): Boolean = t1 && t2
}
