/*
 * Fills the scorecard header from a ScorecardHeaderUi and reports clicks on its tabs and buttons
 * back to the caller. The layout is inflated straight into this FrameLayout. setup writes the
 * course, date, holes and par text and the round label. It then shows either a matchplay result
 * with a win, loss or draw badge, or a plain score with an optional secondary score, and it wires
 * the tab clicks. showMultiplayerTabs and the top-label methods only change visibility, so the
 * tabs respond to taps only after setup has attached their listeners.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewScorecardHeaderBinding
import com.dramebex.hole19.domain.rounds.models.MatchResult
import com.dramebex.hole19.ui.rounds.labels.RoundLabel
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHeaderUi
import hole19.core.utils.DateUtils
import hole19.ui.extensions.getColor
import hole19.ui.extensions.getString
import hole19.ui.extensions.setBackgroundTintColor
import hole19.ui.extensions.textColor
import hole19.ui.extensions.toVisible

class ScorecardHeaderView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the header's views become children of this view
     * as soon as it is constructed.
     */
    val binding = ViewScorecardHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnCloseClickListener(onClick: () -> Unit) {
        binding.scorecardCloseButton.setOnClickListener { onClick() }
        // The close button is made visible only here, once a listener has been attached.
        binding.scorecardCloseButton.toVisible()
    }

    fun setup(
        scorecardHeader: ScorecardHeaderUi,
        onIndividual: (() -> Unit)? = null,
        onGroup: (() -> Unit)? = null,
        onLeaderboard: (() -> Unit)? = null,
    ) {
        // numPlayedHoles both picks the plural form and fills its format argument, so 1 and 18 can
        // produce differently worded strings.
        val numHoles = context.resources.getQuantityString(R.plurals.number_of_holes, scorecardHeader.numPlayedHoles, scorecardHeader.numPlayedHoles)
        val par = getString(R.string.formatted_par).format(scorecardHeader.par)
        binding.scorecardHeaderCourseName.text = scorecardHeader.courseName
        binding.scorecardHeaderDate.text = DateUtils.formatDate(scorecardHeader.date, "dd MMM yyyy")
        binding.scorecardHeaderHoles.text = "$numHoles  $par"
        binding.scorecardHeaderRoundLabel.setup(scorecardHeader.inputMode, scorecardHeader.isMultiplayer, scorecardHeader.scoringMode, scorecardHeader.roundGameMode, scorecardHeader.isHcp)
        // The no-stats label is shown only when the round is closed and also excluded from stats.
        binding.scorecardHeaderRoundLabel.setNoStatsLabelVisibility(scorecardHeader.isClosed && scorecardHeader.excludeFromStats)
        // setMatchplayResult returns Unit, which is not null, so the elvis branch runs only when
        // there is no matchplay final score.
        scorecardHeader.matchplayFinalScore?.let {
            setMatchplayResult(it, scorecardHeader.matchplayUserTeamLabel)
        } ?: setScoreResultAndLabelScore(scorecardHeader)

        binding.scorecardHeaderIndividualTab.setOnClickListener {
            onIndividual?.invoke()
            // The tab is restyled after the callback, even when no callback was passed.
            setTabSelected(true)
        }
        binding.scorecardHeaderMyGroupTab.setOnClickListener {
            onGroup?.invoke()
            setTabSelected(false)
        }
        binding.scorecardHeaderLeaderboardButton.setOnClickListener {
            onLeaderboard?.invoke()
        }
    }

    /**
     * The leaderboard button needs both flags. For example, showTabs true with
     * showLeaderboardButton false shows the two tabs without it.
     */
    fun showMultiplayerTabs(showTabs: Boolean, showLeaderboardButton: Boolean = false, myTeam: Boolean = false) {
        val individualRes = if (myTeam) R.string.scorecard_tabsMyTeam else R.string.scorecard_tabsIndividual
        binding.scorecardHeaderIndividualTab.text = getString(individualRes)
        binding.scorecardHeaderIndividualTab.isVisible = showTabs
        binding.scorecardHeaderMyGroupTab.isVisible = showTabs
        binding.scorecardHeaderLeaderboardButton.isVisible = showTabs && showLeaderboardButton
    }

    fun showTopLabels() {
        binding.scorecardHeaderTopLabels.root.toVisible()
    }

    fun hideTopLabels() {
        // isInvisible keeps the labels' space in the layout, whereas showTopLabels makes them
        // visible again.
        binding.scorecardHeaderTopLabels.root.isInvisible = true
    }


    private fun setScoreResultAndLabelScore(scorecardHeader: ScorecardHeaderUi) {

        binding.secondaryScore.isVisible = scorecardHeader.isSecondaryScoreVisible
        binding.secondaryScore.text = scorecardHeader.secondaryScore

        binding.scorecardHeaderResult.text = scorecardHeader.score
        binding.scorecardHeaderResult.toVisible()
    }

    fun setMatchplayResult(score: MatchplayScore, userTeam: TeamLabel?) {
        binding.scorecardHeaderResult.toVisible()
        binding.scoreBadge.toVisible()
        binding.scorecardHeaderResult.text = score.toFinalScoreString()
        binding.scorecardHeaderResult.textColor(score.scoreTextColorRes)

        // When the user's team is known, the result is taken from that team's side. Otherwise the
        // score's own matchResult is used.
        val result = userTeam?.let { score.userMatchResult(it) } ?: score.matchResult()
        val label = when (result) {
            MatchResult.WIN -> RoundLabel.WIN
            MatchResult.LOSS -> RoundLabel.LOSS
            MatchResult.DRAW -> RoundLabel.DRAW
        }
        binding.scoreBadge.setupLabel(label)
    }


    /**
     * The selected tab gets grey_2 text on a white tint, and the other tab gets grey_4 text on a
     * grey_7 tint.
     */
    private fun setTabSelected(individual: Boolean) {
        val selectedTab = if (individual) binding.scorecardHeaderIndividualTab else binding.scorecardHeaderMyGroupTab
        val unselectedTab = if (individual) binding.scorecardHeaderMyGroupTab else binding.scorecardHeaderIndividualTab

        selectedTab.setTextColor(getColor(R.color.ui_grey_2))
        selectedTab.setBackgroundTintColor(getColor(R.color.ui_white))
        unselectedTab.setTextColor(getColor(R.color.ui_grey_4))
        unselectedTab.setBackgroundTintColor(getColor(R.color.ui_grey_7))
    }
}
