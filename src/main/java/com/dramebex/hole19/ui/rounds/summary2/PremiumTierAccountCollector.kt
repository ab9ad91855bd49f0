/*
 * Loads one account's round breakdown, then follows the round's Otto insight states and merges
 * each one into the view state. Each merge sets the key takeaway, copies per-area text from a
 * Ready report onto the sections and scoring card, and picks the banner. Each takeaway type is
 * reported at most once. Sections move worst-first only when the premium tier is Intelligence.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.aiassistant.OttoGameArea
import com.dramebex.hole19.domain.aiassistant.OttoInsightState
import com.dramebex.hole19.domain.aiassistant.toTakeawayType
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.canGenerateOttoReport
import com.dramebex.hole19.domain.user.models.UserAccount
import kotlinx.coroutines.flow.collectLatest

internal class PremiumTierAccountCollector(
    private val model: RoundBreakdownViewModel,
    private val roundGroup: RoundGroup,
    private val roundPublicId: String,
) {
    suspend operator fun invoke(account: UserAccount) {
        // Must finish before collecting starts, because each update below reworks the sections and
        // scoring card that this call puts into the state.
        model.loadContent(roundGroup, account)
        model.requestOttoInsightUseCase(roundPublicId).collectLatest { state ->
            val keyTakeaway = model.toKeyTakeawayUi(state)
            val insights = when (state) {
                is OttoInsightState.Ready -> state.report.gameAreas.toInsightsMap()
                else -> emptyMap()
            }
            state.toTakeawayType()?.let { model.trackRoundTakeawayShown(roundGroup, it) }
            val isIntelligence = account.premiumTier.isIntelligence()
            val groupEligible = roundGroup.canGenerateOttoReport()
            model.updateState { prev ->
                val banner = model.ottoBannerFor(state, isIntelligence, groupEligible)
                // Reorder only for Intelligence users; everyone else sees the original order.
                val areaSections = prev.gameAreaSections
                    .map { it.withInsight(insights) }
                    .sortedByWorstArea(if (isIntelligence) keyTakeaway.worstGameArea else null)
                // A missing scoring card stays null, and a card with no SCORING text has its
                // insight cleared.
                val scoring = prev.scoringCard?.copy(insight = insights[OttoGameArea.SCORING]?.toHighlightedInsight())
                prev.copy(gameAreaSections = areaSections, scoringCard = scoring, keyTakeaway = keyTakeaway, ottoBanner = banner)
            }
        }
    }
}
