/*
 * Provides fixed, ordered lists of What's New slides for three content groups, each slide built
 * from string and drawable resource ids plus an analytics page tag. getWhatsNewItems is the only
 * public entry point: it switches on WhatsNewContent and returns the matching list. The live play
 * and Otto lists are built fresh on each call with no outside input. The performance list asks the
 * injected IsServerFeatureAvailableUseCase on every call, so its length can differ from one call
 * to the next. Nothing is cached between calls. The order in which items are declared is the list
 * order, which WhatsNewSummary keeps when it adds one row per item.
 */
package com.dramebex.hole19.ui.whatsnew

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.WhatsNewPage
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature
import javax.inject.Inject

/**
 * The injected use case is the only dependency, and only the performance list reads it; the live
 * play and Otto lists never touch it.
 */
class WhatsNewRepository @Inject constructor(
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
) {

    /**
     * Six live play items that share R.string.general_liveplay as their feature label, in this
     * order: round setup, scheduling, groups, score input, leaderboards, feed. None of them passes
     * isFeaturePrimary, so each takes whatever default WhatsNewItem declares. Every call allocates
     * a new list.
     */
    private fun getLivePlayWhatsNewItems() = listOf(
        WhatsNewItem(
            feature = R.string.general_liveplay,
            title = R.string.whatsNew_livePlay_roundSetup_title,
            image = R.drawable.wn_live_play_round_setup,
            smallIcon = R.drawable.wn_summary_round_setup_icon,
            shortDescription = R.string.whatsNew_livePlay_roundSetup_short_description,
            description = R.string.whatsNew_livePlay_roundSetup_description,
            page = WhatsNewPage.ROUND_SETUP
        ),
        WhatsNewItem(
            feature = R.string.general_liveplay,
            title = R.string.whatsNew_livePlay_scheduling_title,
            image = R.drawable.wn_live_play_scheduling,
            smallIcon = R.drawable.wn_summary_scheduling_icon,
            shortDescription = R.string.whatsNew_livePlay_scheduling_short_description,
            description = R.string.whatsNew_livePlay_scheduling_description,
            page = WhatsNewPage.SCHEDULING
        ),
        WhatsNewItem(
            feature = R.string.general_liveplay,
            title = R.string.whatsNew_livePlay_groups_title,
            image = R.drawable.wn_live_play_groups,
            smallIcon = R.drawable.wn_summary_groups_icon,
            shortDescription = R.string.whatsNew_livePlay_groups_short_description,
            description = R.string.whatsNew_livePlay_groups_description,
            page = WhatsNewPage.GROUPS
        ),
        WhatsNewItem(
            feature = R.string.general_liveplay,
            title = R.string.whatsNew_livePlay_scoreInput_title,
            image = R.drawable.wn_live_play_score_input,
            smallIcon = R.drawable.wn_summary_score_input_icon,
            shortDescription = R.string.whatsNew_livePlay_scoreInput_short_description,
            description = R.string.whatsNew_livePlay_scoreInput_description,
            page = WhatsNewPage.SCORE_INPUT
        ),
        WhatsNewItem(
            feature = R.string.general_liveplay,
            title = R.string.whatsNew_livePlay_leaderboards_title,
            image = R.drawable.wn_live_play_leaderboards,
            smallIcon = R.drawable.wn_summary_leaderboard_icon,
            shortDescription = R.string.whatsNew_livePlay_leaderboards_short_description,
            description = R.string.whatsNew_livePlay_leaderboards_description,
            page = WhatsNewPage.LEADERBOARDS
        ),
        WhatsNewItem(
            feature = R.string.general_liveplay,
            title = R.string.whatsNew_livePlay_feed_title,
            image = R.drawable.wn_live_play_feed,
            smallIcon = R.drawable.wn_summary_feed_icon,
            shortDescription = R.string.whatsNew_livePlay_feed_short_description,
            description = R.string.whatsNew_livePlay_feed_description,
            page = WhatsNewPage.FEED
        )
    )

    /**
     * Three Otto report items that share whatsNew_ottoReports_title as their feature label. Their
     * titles come from whatsNew_otto_* strings, while their short and full descriptions come from
     * whatsNew_ottoReports_* strings. The trailing comma after the last element is valid Kotlin
     * and does not change the list. As with live play, isFeaturePrimary is left at its default.
     */
    private fun getOttoWhatsNewItems() = listOf(
        WhatsNewItem(
            feature = R.string.whatsNew_ottoReports_title,
            title = R.string.whatsNew_otto_performanceTitle,
            image = R.drawable.wn_otto_reports_smart_analysis,
            smallIcon = R.drawable.ic_otto_performance,
            shortDescription = R.string.whatsNew_ottoReports_smartAnalysis_shortDescription,
            description = R.string.whatsNew_ottoReports_smartAnalysis_description,
            page = WhatsNewPage.SMART_ANALYSIS
        ),
        WhatsNewItem(
            feature = R.string.whatsNew_ottoReports_title,
            title = R.string.whatsNew_otto_hcpTitle,
            image = R.drawable.wn_otto_reports_handicap_benchmark,
            smallIcon = R.drawable.ic_otto_hcp,
            shortDescription = R.string.whatsNew_ottoReports_handicapBenchmark_shortDescription,
            description = R.string.whatsNew_ottoReports_handicapBenchmark_description,
            page = WhatsNewPage.HANDICAP_BENCHMARK
        ),
        WhatsNewItem(
            feature = R.string.whatsNew_ottoReports_title,
            title = R.string.whatsNew_otto_statsTitle,
            image = R.drawable.wn_otto_reports_performance_breakdown,
            smallIcon = R.drawable.ic_otto_blue2,
            shortDescription = R.string.whatsNew_ottoReports_performanceBreakdown_shortDescription,
            description = R.string.whatsNew_ottoReports_performanceBreakdown_description,
            page = WhatsNewPage.PERFORMANCE_BREAKDOWN
        ),
    )

    /**
     * Suspends only because the item count depends on the server feature check. Every performance
     * item passes isFeaturePrimary = false explicitly. The result has 3 items when the flag is off and 5 when it
     * is on, and the base three always come first.
     */
    private suspend fun getPerformanceWhatsNewItems() = listOf(
        WhatsNewItem(
            feature = R.string.whatsNew_performance_title,
            title = R.string.whatsNew_performance_handicapEvolutionTitle,
            image = R.drawable.wn_performance_handicap_evolution,
            smallIcon = R.drawable.ic_ds19_handicap_evolution,
            shortDescription = R.string.whatsNew_performance_handicapEvolutionShortDescription,
            description = R.string.whatsNew_performance_handicapEvolutionDescription,
            page = WhatsNewPage.PR_HANDICAP_EVOLUTION,
            isFeaturePrimary = false
        ),
        WhatsNewItem(
            feature = R.string.whatsNew_performance_title,
            title = R.string.whatsNew_performance_scoringAnalysisTitle,
            image = R.drawable.wn_performance_scoring_analysis,
            smallIcon = R.drawable.ic_ds19_scoring_analysis,
            shortDescription = R.string.whatsNew_performance_scoringAnalysisShortDescription,
            description = R.string.whatsNew_performance_scoringAnalysisDescription,
            page = WhatsNewPage.PR_SCORING_ANALYSIS,
            isFeaturePrimary = false
        ),
        WhatsNewItem(
            feature = R.string.whatsNew_performance_title,
            title = R.string.whatsNew_performance_gameAreaTitle,
            image = R.drawable.wn_performance_game_area,
            smallIcon = R.drawable.ic_ds19_game_area,
            shortDescription = R.string.whatsNew_performance_gameAreaShortDescription,
            description = R.string.whatsNew_performance_gameAreaDescription,
            page = WhatsNewPage.PR_GAME_AREA,
            isFeaturePrimary = false
        )
    ).let {
        // Server-gated items are appended after the base performance items
        if (isServerFeatureAvailableUseCase(Feature.NEW_PERFORMANCE_SHOW_WHATS_NEW_FEATURES)) {
            // The plus operator builds a new list rather than changing the base one. For example,
            // 3 base items plus these 2 gives 5, with strokes gained at index 3 and club
            // dispersion at index 4.
            it + listOf(
                WhatsNewItem(
                    feature = R.string.whatsNew_performance_title,
                    title = R.string.whatsNew_performance_strokesGainedTitle,
                    image = R.drawable.wn_performance_strokes_gained,
                    smallIcon = R.drawable.ic_ds19_strokes_gained,
                    shortDescription = R.string.whatsNew_performance_strokesGainedShortDescription,
                    description = R.string.whatsNew_performance_strokesGainedDescription,
                    page = WhatsNewPage.PR_STROKES_GAINED,
                    isFeaturePrimary = false
                ),
                WhatsNewItem(
                    feature = R.string.whatsNew_performance_title,
                    title = R.string.whatsNew_performance_clubDispersionTitle,
                    image = R.drawable.wn_performance_club_dispersion,
                    smallIcon = R.drawable.ic_ds19_club_dispersion,
                    shortDescription = R.string.whatsNew_performance_clubDispersionShortDescription,
                    description = R.string.whatsNew_performance_clubDispersionDescription,
                    page = WhatsNewPage.PR_CLUB_DISPERSION,
                    isFeaturePrimary = false
                )
            )
        } else {
            // When the server check returns false, the base list of three items is returned as it
            // is, without strokes gained or club dispersion.
            it
        }
    }

    /**
     * Returns the slides for one content group by delegating to the matching builder. Because the
     * when is an expression with no else branch, it has to cover every WhatsNewContent case, so a
     * new case will not compile until a branch is added here. The function is suspend only because
     * the performance branch calls the suspending feature check, but every caller still needs a
     * coroutine, even for live play or Otto.
     */
    suspend fun getWhatsNewItems(
        content: WhatsNewContent
    ): List<WhatsNewItem> = when (content) {
        // Always six items, independent of any server flag.
        WhatsNewContent.LIVE_PLAY -> getLivePlayWhatsNewItems()
        // Always three items, independent of any server flag.
        WhatsNewContent.OTTO -> getOttoWhatsNewItems()
        // The only branch that can suspend, because it waits for the feature check, and it yields
        // either three or five items.
        WhatsNewContent.PERFORMANCE_REVAMP -> getPerformanceWhatsNewItems()
    }

}
