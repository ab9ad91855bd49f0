/*
 * Holds, as one immutable value, everything the round summary screen shows: header and fitness
 * figures, at-a-glance scores, course and handicap flags, and the scorecard, leaderboard and
 * charts. The nested ScoreData groups the scorecard with the poster's name, avatar, premium tier,
 * post text and mentions.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.leaderboard.Leaderboard
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.domain.user.models.HandicapSystem
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import com.dramebex.hole19.ui.widgets.charts.Chart
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

/**
 * Only scoreData and scoringMode lack defaults, so every construction must supply them. All other
 * fields fall back to empty strings, zero, false or null, except that numPlayers starts at 1,
 * isRoundOpen at true, distanceUnit at METRIC, handicapSystem at WHS and inputMode at
 * SIMPLE_INPUT. As a data class, changes are made with copy(), and equality compares every
 * constructor field, so two instances with different chart lists or dates are not equal.
 */
data class RoundSummaryData(
    // --- Header Data ---
    val userName: String = "",
    val userAvatarUrl: String? = null,
    val date: Date? = null,
    val showFitnessData: Boolean = false,
    val fitSteps: String? = null,
    val fitDistance: String? = null,
    val fitCalories: String? = null,

    // --- Description "At-a-Glance" Stats ---
    val strokePlayGross: Int = 0,
    val stablefordNet: Int = 0,
    val diffScore: Int = 0,
    val holesPlayed: Int = 0,

    val bestHole: Int? = null,
    val longestDrive: Int? = null,
    val totalPutts: Int? = null,
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,

    val duration: String = "",
    val isMultiplayer: Boolean = false,
    val numPlayers: Int = 1,
    val isRoundOpen: Boolean = true,
    val isSyncedToServer: Boolean = false,

    // --- Round Statistics UI Data ---
    val roundStatistics: RoundStatistics? = null,
    val isStableford: Boolean = false,

    // --- Bottom Section Data ---
    val inputMode: InputMode = InputMode.SIMPLE_INPUT,
    val courseName: String = "",
    val courseLocation: String = "",
    val courseAvatarUrl: String? = null,
    val isHcpRound: Boolean = false,
    val isMatchplay: Boolean = false,
    val matchPlayData: MatchplayData? = null,
    val canAccessHcpRound: Boolean = false,
    val handicapSystem: HandicapSystem = HandicapSystem.WHS,
    val isFullRound: Boolean = false,
    val canBeUsedToHcpRound: Boolean = false,
    val hasScore: Boolean = false,
    val excludeFromStats: Boolean = false,
    val customTotalStrokes: Int? = null,
    val courseTotalHoles: Int = 0,
    val parOfAllCategories: CustomCategoriesParUi = CustomCategoriesParUi(0, 0, 0),
    val roundGameMode: RoundGameMode? = null,
    val roundTotalScore: RoundTotalScoreUi? = null,

    // --- Score, leaderboard and charts ---
    val scoreData: ScoreData,
    val leaderboard: Leaderboard? = null,
    val scoringMode: ScoringMode,
    val charts: List<Chart> = emptyList(),
) {
    // These userName and userAvatarUrl fields are separate from the outer fields of the same
    // names, so each pair must be set on its own. Only userPremiumTier has a default here, which
    // is NonPremium.
    data class ScoreData(
        val scorecardData: RoundSummaryScorecardData,
        val userName: String,
        val userAvatarUrl: String?,
        val userPremiumTier: PremiumTier = PremiumTier.NonPremium,
        val postText: String?,
        val userMentions: List<Mention>
    )
}
