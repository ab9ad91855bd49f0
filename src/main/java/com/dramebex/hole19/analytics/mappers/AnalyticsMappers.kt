/*
 * Extension functions that translate domain, UI and ad types into the analytics enums or strings
 * sent with tracking events. Each one is a `when` expression over its source enum or sealed type.
 * Adding a source value therefore breaks compilation until a mapping is added here. Most cases are
 * one-to-one renames. Several source values collapse onto one target, the matchplay mapping reads
 * only the team, and TimePreset also depends on the system clock.
 */
package com.dramebex.hole19.analytics.mappers

import com.dramebex.hole19.analytics.DismissMethod
import com.dramebex.hole19.analytics.FormationSetup
import com.dramebex.hole19.analytics.GameBreakdownStat
import com.dramebex.hole19.analytics.HistoricalChartType
import com.dramebex.hole19.analytics.HistoricalChartTypeSegmentation
import com.dramebex.hole19.analytics.OutboundShareSource
import com.dramebex.hole19.analytics.QuickFilter
import com.dramebex.hole19.analytics.SideGameMode
import com.dramebex.hole19.analytics.TeamDefaultNames
import com.dramebex.hole19.common.ads.AdSection
import com.dramebex.hole19.common.ads.ReachCampaignSize
import com.dramebex.hole19.domain.performance.models.HistoricalChart
import com.dramebex.hole19.domain.performance.models.HistoricalSegmentOption
import com.dramebex.hole19.domain.performance.models.TimePreset
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.rounds.setup.players.playersmanager.FormationDraw
import com.dramebex.hole19.ui.rounds.summary2.share.ShareOption
import hole19.core.extensions.BackPressedEvent
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.rounds.Fairways
import java.time.Year

internal fun BackPressedEvent.toAnalytics(): DismissMethod =
    when (this) {
        BackPressedEvent.TOOLBAR -> DismissMethod.CLOSE
        BackPressedEvent.GESTURE -> DismissMethod.SWIPE
        BackPressedEvent.NAVIGATION_BAR -> DismissMethod.BACK_BUTTON
        BackPressedEvent.TAP_OUTSIDE -> DismissMethod.TAP_OUTSIDE
    }

internal fun ReachCampaignSize.toAnalyticsFormat(): String =
    when (this) {
        // Sizes are reported as width-by-height strings such as "320x100".
        ReachCampaignSize.Banner320x100 -> "320x100"
        ReachCampaignSize.Rectangle300x250 -> "300x250"
    }

internal fun ShareOption.toOutboundShareSource(): OutboundShareSource =
    when (this) {
        ShareOption.HOLE19 -> OutboundShareSource.HOLE19
        ShareOption.WHATSAPP -> OutboundShareSource.WHATSAPP
        // Any share target other than Hole19 and WhatsApp is reported as OTHER.
        ShareOption.MORE_OPTIONS -> OutboundShareSource.OTHER
    }

/**
 * Only the player's team label is read, so every TEAM_A player reports as BLUE and every TEAM_B
 * player as RED.
 */
internal fun MatchplayPlayerLabel.toAnalytics() =
    when (teamLabel) {
        MatchplayTeamLabel.TEAM_A -> TeamDefaultNames.BLUE
        MatchplayTeamLabel.TEAM_B -> TeamDefaultNames.RED
    }

/**
 * The analytics enum shares its simple name with the imported Fairways, so it is written fully
 * qualified.
 */
internal fun Fairways.toAnalytics(): com.dramebex.hole19.analytics.Fairways =
    when (this) {
        Fairways.LEFT -> com.dramebex.hole19.analytics.Fairways.LEFT
        Fairways.RIGHT -> com.dramebex.hole19.analytics.Fairways.RIGHT
        Fairways.HIT -> com.dramebex.hole19.analytics.Fairways.HIT
        Fairways.OTHER -> com.dramebex.hole19.analytics.Fairways.OTHER
    }

fun FormationDraw.toAnalytics() =
    when (this) {
        FormationDraw.Random -> FormationSetup.RANDOM
        FormationDraw.HandicapBased -> FormationSetup.HCP
        FormationDraw.Balanced -> FormationSetup.BALANCED
    }

fun SideGameType.toAnalytics() =
    when (this) {
        // The `when` holds a single case, so BETTER_BALL is the only side game mode this can
        // return.
        SideGameType.BETTER_BALL -> SideGameMode.BETTER_BALL
    }

fun PerformanceGameArea.toAnalytics() =
    when (this) {
        PerformanceGameArea.TeeShots -> GameBreakdownStat.TEE_SHOTS
        PerformanceGameArea.Approach -> GameBreakdownStat.APPROACH
        PerformanceGameArea.ShortGame -> GameBreakdownStat.SHORT_GAME
        PerformanceGameArea.Putting -> GameBreakdownStat.PUTTING
    }

fun HistoricalChart.toAnalytics() =
    when (this) {
        // Driving accuracy is reported under the fairways-hit chart name.
        HistoricalChart.DrivingAccuracy -> HistoricalChartType.FAIRWAYS_HIT
        HistoricalChart.GreensInRegulation -> HistoricalChartType.GREENS_IN_REGULATION
        HistoricalChart.UpAndDown -> HistoricalChartType.UP_AND_DOWN
        HistoricalChart.Scrambling -> HistoricalChartType.SCRAMBLING
        HistoricalChart.Putting -> HistoricalChartType.PUTTS
        HistoricalChart.Scoring -> HistoricalChartType.SCORING
        HistoricalChart.Penalties -> HistoricalChartType.PENALTIES
        HistoricalChart.ScoreDifferential -> HistoricalChartType.SCORE_DIFFERENTIAL
    }

fun HistoricalSegmentOption.toAnalytics() =
    when (this) {
        HistoricalSegmentOption.Rounds -> HistoricalChartTypeSegmentation.ROUNDS
        // Plural segment options map to singular analytics names: Months to MONTH, Years to YEAR.
        HistoricalSegmentOption.Months -> HistoricalChartTypeSegmentation.MONTH
        HistoricalSegmentOption.Years -> HistoricalChartTypeSegmentation.YEAR
    }

fun TimePreset.toAnalytics() =
    when (this) {
        TimePreset.Last30Days -> QuickFilter.LAST_30_DAYS
        TimePreset.Last90Days -> QuickFilter.LAST_90_DAYS
        is TimePreset.Year -> {
            when (year) {
                Year.now().value -> QuickFilter.CURRENT_YEAR
                else -> QuickFilter.LAST_YEAR
            }
        }
    }

/**
 * Fully qualified because the analytics AdSection shares its simple name with the imported ad
 * type.
 */
internal fun AdSection.toAnalytics(): com.dramebex.hole19.analytics.AdSection =
    when (this) {
        AdSection.InRound -> com.dramebex.hole19.analytics.AdSection.IN_ROUND
        AdSection.RoundSummary -> com.dramebex.hole19.analytics.AdSection.ROUND_SUMMARY
        AdSection.Feed -> com.dramebex.hole19.analytics.AdSection.FEED
        AdSection.CourseDiscovery -> com.dramebex.hole19.analytics.AdSection.COURSE_DISCOVERY
        AdSection.CoursePage -> com.dramebex.hole19.analytics.AdSection.COURSE_PAGE
        AdSection.Performance -> com.dramebex.hole19.analytics.AdSection.PERFORMANCE
        AdSection.MyBag -> com.dramebex.hole19.analytics.AdSection.MY_BAG
    }
