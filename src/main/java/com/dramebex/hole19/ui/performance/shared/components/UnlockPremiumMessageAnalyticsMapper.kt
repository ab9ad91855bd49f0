/*
 * Gives each upsell message the analytics card it is reported as, or null for None. The when is an
 * expression with no else branch, so the compiler demands it be exhaustive, and a new message kind
 * fails to compile until it gets a branch here. Each branch maps one message to its own card, so
 * no two messages share a card.
 */
package com.dramebex.hole19.ui.performance.shared.components

import com.dramebex.hole19.analytics.PerformanceCard

/**
 * Maps a [UnlockPremiumMessage] to the corresponding [PerformanceCard] for analytics.
 *
 * [UnlockPremiumMessage.None] has no corresponding card and maps to null.
 */
fun UnlockPremiumMessage.toPerformanceCard(): PerformanceCard? =
    when (this) {
        // None is the only message without a card, which is why the return type is nullable.
        UnlockPremiumMessage.None -> null

        // Game breakdown
        UnlockPremiumMessage.GameBreakdown -> PerformanceCard.GAME_BREAKDOWN_OVERVIEW
        UnlockPremiumMessage.FairwaysHitRate -> PerformanceCard.GAME_BREAKDOWN_FAIRWAYS_HIT_RATE
        // The rate and accuracy of the same stat go to separate cards, so they are counted apart.
        UnlockPremiumMessage.FairwaysHitAccuracy -> PerformanceCard.GAME_BREAKDOWN_FAIRWAYS_HIT_ACCURACY
        UnlockPremiumMessage.GirRate -> PerformanceCard.GAME_BREAKDOWN_GIR_RATE
        UnlockPremiumMessage.GirAccuracy -> PerformanceCard.GAME_BREAKDOWN_GIR_ACCURACY
        UnlockPremiumMessage.UpAndDownRate -> PerformanceCard.GAME_BREAKDOWN_UP_AND_DOWN_RATE
        UnlockPremiumMessage.RecoveryRate -> PerformanceCard.GAME_BREAKDOWN_RECOVERY_RATE
        UnlockPremiumMessage.ScramblingRate -> PerformanceCard.GAME_BREAKDOWN_SCRAMBLING_RATE
        UnlockPremiumMessage.AveragePutting -> PerformanceCard.GAME_BREAKDOWN_AVERAGE_PUTTING
        UnlockPremiumMessage.PuttingPerRound -> PerformanceCard.GAME_BREAKDOWN_PUTTING_PER_ROUND

        // Strokes Gained
        UnlockPremiumMessage.StrokesGained -> PerformanceCard.STROKES_GAINED_OVERVIEW

        // Clubs Overview
        UnlockPremiumMessage.ClubsOverview -> PerformanceCard.CLUBS_OVERVIEW
        // The clubs overview and its detail also map to separate cards.
        UnlockPremiumMessage.ClubsOverviewDetail -> PerformanceCard.CLUBS_OVERVIEW_DETAIL
        UnlockPremiumMessage.ClubsAllClubs -> PerformanceCard.CLUBS_ALL_CLUBS

        // Score Differential
        UnlockPremiumMessage.ScoreDifferential -> PerformanceCard.HANDICAP_SCORE_DIFFERENTIAL

        // Scoring
        UnlockPremiumMessage.Scoring -> PerformanceCard.SCORING_SCORING
        UnlockPremiumMessage.ScoreDistribution -> PerformanceCard.SCORING_SCORE_DISTRIBUTION
        UnlockPremiumMessage.ScoresByPar -> PerformanceCard.SCORING_SCORES_BY_PAR
        // Penalties maps to the per-hole penalties card.
        UnlockPremiumMessage.Penalties -> PerformanceCard.SCORING_PENALTIES_PER_HOLE

        // Per-club stats
        UnlockPremiumMessage.ClubsDistances -> PerformanceCard.CLUBS_DISTANCES
        UnlockPremiumMessage.ClubsDriverDispersion -> PerformanceCard.CLUBS_DRIVER_DISPERSION
    }
