/*
 * Renders one golf round as a post card. `bind` fills the course avatar, name, date, score and
 * hole count from a `RoundItemUi`, then branches on input mode: no-scoring and handicap-score
 * rounds hide the match-play parts, and other rounds go to `handleRound` for a score badge or to
 * `handleMatchPlayRound`. `handleMatchPlayRound` colours the score by result and fills the two
 * team rows through `bindMatchPlayTeamData`. `bindGPSOnly` is a lighter path for GPS-only data.
 * `showShareIcon` wires a button that opens `ShareRoundDialog` through the hosting activity's
 * fragment manager.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.databinding.MatchPlayTeamDetailsBinding
import com.dramebex.hole19.databinding.ViewRoundPostBinding
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData
import com.dramebex.hole19.ui.rounds.summary.sharing.outbound.ShareRoundDialog
import com.dramebex.hole19.ui.widgets.avatars.H19UserAvatarView

import hole19.core.extensions.mediumFormat
import hole19.core.extensions.toIntOrZero
import hole19.core.utils.toLocalDate
import hole19.sharedLegacy.domain.models.InputMode
import hole19.ui.extensions.fragmentActivity
import hole19.ui.extensions.setVisible
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.updateMargins

import java.time.LocalDate

class H19RoundPostView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    val binding: ViewRoundPostBinding = ViewRoundPostBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured at construction, before any bind changes it, so each `bind` can restore the score's
     * original colours after a match-play round tinted them.
     */
    private val defaultScoreTextColors = binding.roundScore.textColors


    fun bind(round: RoundItemUi, showDetails: Boolean = false, onRoundClick: (() -> Unit)? = null) {
        // Handicap-score rounds always report 18 holes, whatever was played; a 9-hole HCP_SCORE
        // round still shows 18.
        val holesToDisplay = when (round.inputMode) {
            InputMode.HCP_SCORE -> 18
            else -> round.numberOfHolesPlayed
        }
        setupCourseAvatar(round.courseAvatarUrl, round.courseName)
        binding.courseName.text = round.courseName
        round.date?.let { setDate(it.toLocalDate()) }
        // Hidden for handicap and no-scoring modes; for other modes `handleRound` or
        // `handleMatchPlayRound` decides the badge again below.
        binding.scoreBadge.isVisible = !round.inputMode.isHcpScore && !round.inputMode.isNoScoring
        binding.roundScore.text = when {
            // Handicap-score rounds show the adjusted gross score differential instead of the raw
            // score, or blank text when it is null.
            round.inputMode.isHcpScore -> round.scoreDifferentialAdjustedGrossScore?.toString() ?: ""
            else -> round.score
        }
        binding.numberOfHoles.text = context.getString(R.string.round_numberHoles, holesToDisplay)
        binding.roundStateIcon.update(round.state, round.inputMode.isHcpScore)
        binding.roundStateIcon.isVisible = round.showState

        binding.roundLabels.setup(round)

        // Reset before the mode branch so that only the match-play branch can leave a team colour
        // on the score.
        binding.roundScore.setTextColor(defaultScoreTextColors)
        when (round.inputMode) {
            InputMode.NO_SCORING -> {
                binding.matchPlayPostDetails.root.toGone()
                binding.matchPlayResultBadge.toGone()
                // The score string goes through `toIntOrZero`, so a "0" or unparsable score hides
                // both the score and the hole count.
                val hasFinalScore = round.score.toIntOrZero() > 0
                binding.numberOfHoles.isVisible = hasFinalScore
                binding.roundScore.isVisible = hasFinalScore
            }

            InputMode.HCP_SCORE -> {
                binding.matchPlayPostDetails.root.toGone()
                binding.matchPlayResultBadge.toGone()
                binding.roundScore.toVisible()
                binding.numberOfHoles.toVisible()
            }
            else -> {
                binding.roundScore.toVisible()
                binding.numberOfHoles.toVisible()

                if (round.isMatchPlay) {
                    handleMatchPlayRound(round.matchPlayData, showDetails)
                } else {
                    handleRound(round)
                }
            }

        }

        // Set on every bind; with a null callback the view still takes clicks but does nothing.
        setOnClickListener { onRoundClick?.invoke() }
    }

    /**
     * Fills the shared fields from GPS-only data; the score and hole count are both shown only
     * when a score exists, and the labels are set up as a no-scoring round.
     */
    fun bindGPSOnly(round: GPSOnlyPostData) {
        setupCourseAvatar(round.courseAvatarUrl, round.courseName)
        binding.courseName.text = round.courseName
        round.date?.let {
            with(binding.roundDate) {
                text = it.toLocalDate().mediumFormat()
            }
        }
        binding.numberOfHoles.text = context.getString(R.string.round_numberHoles, round.numberOfHoles)
        binding.numberOfHoles.isVisible = round.score != null
        binding.roundScore.isVisible = round.score != null
        binding.roundScore.text = round.score.toString()
        binding.roundLabels.setup(InputMode.NO_SCORING, false)
    }

    /**
     * Stroke-play path: the badge shows `scoreLabel` only when a score exists, and both match-play
     * views are hidden.
     */
    fun handleRound(round: RoundItemUi) {
        binding.scoreBadge.text = round.scoreLabel
        binding.matchPlayResultBadge.toGone()
        binding.matchPlayPostDetails.root.toGone()
        binding.scoreBadge.isVisible = round.score != null
    }

    fun handleMatchPlayRound(matchPlay: MatchplayData?, showDetails: Boolean) {
        // A null `matchPlay` falls back to a default-constructed `MatchplayData`; if that has no
        // teams, `bindMatchPlayTeamData` hides the details panel.
        val data = matchPlay ?: MatchplayData()
        val score = data.score

        // The result is read from team A's side: winner, loser, otherwise draw.
        val winnerStringRes = when {
            score.isWinner -> R.string.golf_matchWinner_shorted
            score.isLoser -> R.string.golf_matchLost_shorted
            else -> R.string.golf_matchDraw_shorted
        }

        // The colour follows the same result: team A's colour on a win, team B's on a loss, grey
        // on a draw.
        val teamColor = when {
            score.isWinner -> R.color.match_play_team_a_default_color
            score.isLoser -> R.color.match_play_team_b_default_color
            else -> R.color.ui_grey_3
        }

        binding.matchPlayResultBadge.apply {
            text = context.getString(winnerStringRes)
            // The result badge appears only once the match is finished; a running match shows
            // none.
            isVisible = score.isFinished
        }

        binding.roundScore.setTextColor(context.getColor(teamColor))
        binding.scoreBadge.toGone()
        bindMatchPlayTeamData(data, showDetails)
    }

    fun bindMatchPlayTeamData(data: MatchplayData, showDetails: Boolean) {
        // Returning on an empty list keeps `first()`/`last()` below from throwing
        // `NoSuchElementException`.
        if (data.teams.isEmpty()) {
            binding.matchPlayPostDetails.root.toGone()
            return
        }

        val matchPlay = binding.matchPlayPostDetails
            .also { it.root.setVisible(showDetails) }

        // With a single team, `first()` and `last()` are the same team, so both rows show it.
        val teamA = data.teams.first()
        val teamB = data.teams.last()

        val nameA = teamA.name.ifBlank { context.getString(R.string.round_matchPlay_teamA_defaultTitle) }
        val nameB = teamB.name.ifBlank { context.getString(R.string.round_matchPlay_teamB_defaultTitle) }

        setTeamDetails(binding.matchPlayPostDetails.teamA, nameA, R.color.match_play_team_a_default_color)
        setTeamDetails(binding.matchPlayPostDetails.teamB, nameB, R.color.match_play_team_b_default_color)

        val score = data.score
        // `isWinner` marks team A and `isLoser` marks team B; on a draw neither row gets a win
        // badge.
        setWinnerStatus(matchPlay.teamA, score.isWinner)
        setWinnerStatus(matchPlay.teamB, score.isLoser)

        showTeamAvatars(matchPlay.teamA, teamA.players)
        showTeamAvatars(matchPlay.teamB, teamB.players)
    }

    /**
     * `players[0]` is read unconditionally, so each team needs at least one player; the second
     * avatar is hidden for single-player teams.
     */
    fun showTeamAvatars(teamBinding: MatchPlayTeamDetailsBinding, players: List<MatchplayData.MatchplayPlayer>) {
        setUserAvatar(teamBinding.player1Avatar, players[0])

        if (players.size > 1) {
            setUserAvatar(teamBinding.player2Avatar, players[1])
        } else {
            teamBinding.player2Avatar.toGone()
        }
    }

    /**
     * A null or empty URL hides the avatar and zeroes the margins of the text views beside it.
     */
    fun setupCourseAvatar(avatarUrl: String?, title: String?) {

        if (avatarUrl.isNullOrEmpty()) {
            binding.courseAvatar.toGone()
            setupRoundMarginsWithoutAvatar()
        } else {
            binding.courseAvatar.toVisible()
            binding.courseAvatar.setup(avatarUrl, title.orEmpty())
        }

    }

    /**
     * Zeroes the margins of the date, course name, hole count and labels so they sit flush once
     * the avatar is gone.
     */
    fun setupRoundMarginsWithoutAvatar() {
        listOf(binding.roundDate, binding.courseName, binding.numberOfHoles, binding.roundLabels).forEach {
            it.updateMargins(0)
        }
    }

    fun setDate(date: LocalDate) {
        binding.roundDate.text = date.mediumFormat()
    }

    fun setNoStatsLabelVisibility(visible: Boolean){
        binding.roundLabels.setNoStatsLabelVisibility(visible)
    }

    /**
     * The `binding` parameter shadows the view's own binding; `this@H19RoundPostView` makes the
     * colour come from this view's context rather than the TextView's.
     */
    fun setTeamDetails(binding: MatchPlayTeamDetailsBinding, name: String, teamColorRes: Int) {
        binding.teamName.apply {
            setTextColor(this@H19RoundPostView.context.getColor(teamColorRes))
            text = name
        }
    }

    fun setUserAvatar(userAvatarView: H19UserAvatarView, player: MatchplayData.MatchplayPlayer) {
        userAvatarView.run {
            toVisible()
            setup(player.avatarUrl, player.fullName)
        }
    }

    fun setWinnerStatus(binding: MatchPlayTeamDetailsBinding, isWinner: Boolean) {
        binding.winBadge.isVisible = isWinner
    }

    /**
     * The share icon stays hidden until this is called; each click opens a new share dialog for
     * the round.
     */
    fun showShareIcon(roundId: Long, outboundShareFromScreen: OutboundShareFromScreen, outboundShareType: OutboundShareType) {
        binding.sharePostIcon.toVisible()

        binding.sharePostIcon.setOnClickListener {
            showShareRoundDialog(roundId, outboundShareFromScreen, outboundShareType)
        }
    }

    fun showShareRoundDialog(roundId: Long, fromScreen: OutboundShareFromScreen, type: OutboundShareType) {
        val dialog = ShareRoundDialog.newInstance(roundId, fromScreen, type)
        // The `!!` throws if `fragmentActivity()` returns null, so this view must be hosted in a
        // fragment activity.
        dialog.launch(fragmentActivity()!!.supportFragmentManager)
    }
}
