/*
 * Pairs each locked statistics card with two upsell string resources: proResId for the Pro offer
 * and intelligenceResId for the Intelligence offer. A caller picks the entry for its card, then
 * reads whichever id matches the upsell it shows. Both properties are non-null, so every entry
 * must supply both texts.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The message a locked statistics card shows, per card: one text for a Pro upsell and one for an
 * Intelligence upsell.
 */
enum class UnlockPremiumMessage(
    @StringRes val proResId: Int,
    @StringRes val intelligenceResId: Int,
) {
    /**
     * None points to the generic unlock texts rather than card-specific ones, so a card with no
     * message of its own still shows an upsell.
     */
    None(R.string.premium_unlock_premium, R.string.intelligence_unlock),
    /**
     * From here on every entry follows one pattern: both ids share the card's name and differ only
     * in a pro or intelligence suffix, so adding a card means adding both strings.
     */
    GameBreakdown(R.string.performance_unlockPremium_gameBreakdown_pro, R.string.performance_unlockPremium_gameBreakdown_intelligence),
    /**
     * Fairways and greens in regulation each have separate rate and accuracy entries, so the two
     * cards for each statistic can word their upsells differently.
     */
    FairwaysHitRate(R.string.performance_unlockPremium_fairwaysHitRate_pro, R.string.performance_unlockPremium_fairwaysHitRate_intelligence),
    FairwaysHitAccuracy(R.string.performance_unlockPremium_fairwaysHitAccuracy_pro, R.string.performance_unlockPremium_fairwaysHitAccuracy_intelligence),
    GirRate(R.string.performance_unlockPremium_girRate_pro, R.string.performance_unlockPremium_girRate_intelligence),
    GirAccuracy(R.string.performance_unlockPremium_girAccuracy_pro, R.string.performance_unlockPremium_girAccuracy_intelligence),
    UpAndDownRate(R.string.performance_unlockPremium_upAndDownRate_pro, R.string.performance_unlockPremium_upAndDownRate_intelligence),
    RecoveryRate(R.string.performance_unlockPremium_recoveryRate_pro, R.string.performance_unlockPremium_recoveryRate_intelligence),
    ScramblingRate(R.string.performance_unlockPremium_scramblingRate_pro, R.string.performance_unlockPremium_scramblingRate_intelligence),
    AveragePutting(R.string.performance_unlockPremium_averagePutting_pro, R.string.performance_unlockPremium_averagePutting_intelligence),
    PuttingPerRound(R.string.performance_unlockPremium_puttingPerRound_pro, R.string.performance_unlockPremium_puttingPerRound_intelligence),
    StrokesGained(R.string.performance_unlockPremium_strokesGained_pro, R.string.performance_unlockPremium_strokesGained_intelligence),
    /**
     * The three clubs entries are separate constants, so each clubs card can carry its own pair of
     * texts.
     */
    ClubsOverview(R.string.performance_unlockPremium_clubsOverview_pro, R.string.performance_unlockPremium_clubsOverview_intelligence),
    ClubsOverviewDetail(R.string.performance_unlockPremium_clubsOverviewDetail_pro, R.string.performance_unlockPremium_clubsOverviewDetail_intelligence),
    ClubsAllClubs(R.string.performance_unlockPremium_clubsAllClubs_pro, R.string.performance_unlockPremium_clubsAllClubs_intelligence),
    ScoreDifferential(R.string.performance_unlockPremium_scoreDifferential_pro, R.string.performance_unlockPremium_scoreDifferential_intelligence),
    Scoring(R.string.performance_unlockPremium_scoring_pro, R.string.performance_unlockPremium_scoring_intelligence),
    ScoreDistribution(R.string.performance_unlockPremium_scoreDistribution_pro, R.string.performance_unlockPremium_scoreDistribution_intelligence),
    ScoresByPar(R.string.performance_unlockPremium_scoresByPar_pro, R.string.performance_unlockPremium_scoresByPar_intelligence),
    Penalties(R.string.performance_unlockPremium_penalties_pro, R.string.performance_unlockPremium_penalties_intelligence),
    ClubsDistances(R.string.performance_unlockPremium_clubsDistances_pro, R.string.performance_unlockPremium_clubsDistances_intelligence),
    /**
     * Declaration order sets ordinal and the order of entries, so inserting a constant shifts
     * every later ordinal.
     */
    ClubsDriverDispersion(R.string.performance_unlockPremium_clubsDriverDispersion_pro, R.string.performance_unlockPremium_clubsDriverDispersion_intelligence),
}
