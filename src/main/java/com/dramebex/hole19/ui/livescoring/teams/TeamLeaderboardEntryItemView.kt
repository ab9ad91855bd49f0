/*
 * Renders one team's row on a team leaderboard: totals, position, names, handicap, a horizontal
 * hole-by-hole score strip and a column of player labels. bind is the entry point and can run
 * again on the same view with another entry. The hole strip is updated only while showHoles is
 * true. Before drawing, the strip scrolls so the last played hole is centered. Tapping the card
 * passes the entry back through the callback, and the expanded state is read from the entry.
 */
package com.dramebex.hole19.ui.livescoring.teams

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemTeamLeaderboardEntryBinding
import com.dramebex.hole19.ui.livescoring.LeaderboardScoresLayout
import hole19.sharedLegacy.domain.models.isTeamBasedIndividualPlay
import hole19.ui.extensions.getString
import hole19.ui.extensions.setMargins
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

class TeamLeaderboardEntryItemView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Inflates the row layout straight into this LinearLayout, and the vertical orientation set in
     * init stacks its children.
     */
    private val binding: ItemTeamLeaderboardEntryBinding = ItemTeamLeaderboardEntryBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        orientation = VERTICAL
    }

    /**
     * position is shown exactly as passed, so callers supply the number to display, such as 1 for
     * the top team.
     */
    fun bind(
        entry: TeamLeaderboardEntryUi,
        position: Int,
        showTotal: Boolean,
        showToPar: Boolean,
        showHoles: Boolean,
        scoreLayoutMode: LeaderboardScoresLayout.ScoreLayoutMode,
        onItemSelected: (TeamLeaderboardEntryUi) -> Unit,
    )= with(binding) {
        leaderboardScoresLayout.bind(
            scoresLayoutMode = scoreLayoutMode,
            showTotals = showTotal,
            showToPar = showToPar,
            formattedTotalScore = entry.formattedTotalScore(),
            formattedTotalToPar = entry.formattedTotalToPar(),
            formattedThru = entry.formattedThru(),
        )
        positionIndicator.text = position.toString()

        teamName.text = entry.teamName
        playerNames.text = entry.formattedPlayerNames(context)
        if (entry.handicap != null) {
            handicap.text =
                "${getString(R.string.golf_teamPlayingHandicapAbbreviation)} ${entry.handicap}"
            handicap.toVisible()
        } else handicap.toGone()

        teamImage.setBackgroundResource(
            if (entry.isMyTeam) R.drawable.shape_team_user_background
            else R.drawable.shape_team_opponent_background
        )
        teamCardLayout.setBackgroundResource(
            if (entry.isMyTeam) R.drawable.rounded_background_blue2_a4_15r
            else R.drawable.rounded_background_card_grey1_a4_15r
        )
        teamCardLayout.setOnClickListener { onItemSelected(entry) }

        // The grid follows isExpanded even when showHoles is false, while the arrow and hole strip
        // follow showHoles. A shown arrow is turned 90 degrees when expanded and -90 when
        // collapsed.
        scoreGridContainer.isVisible = entry.isExpanded
        arrowIcon.isVisible = showHoles
        if (showHoles) {
            setHoleScoreList(binding, entry)
            binding.arrowIcon.rotation = if (entry.isExpanded) 90f else -90f
        }

        setPlayers(binding, entry)
    }

    private fun setHoleScoreList(
        binding: ItemTeamLeaderboardEntryBinding,
        uiModel: TeamLeaderboardEntryUi
    ) {
        if (binding.holeScoreList.layoutManager == null) {
            binding.holeScoreList.layoutManager =
                LinearLayoutManager(binding.root.context, HORIZONTAL, false)
        }

        // Reuses the adapter already attached and creates one only when none is set, so later
        // binds just submit the new hole list.
        val holeScoreAdapter = binding.holeScoreList.adapter as? TeamLeaderboardHoleScoresAdapter
            ?: TeamLeaderboardHoleScoresAdapter().also {
                binding.holeScoreList.adapter = it
            }
        holeScoreAdapter.submitList(uiModel.holes)

        // The last played hole is the highest hole number with any played score. For example,
        // scores on holes 1 to 3 give 3. If no hole is played, the list falls back to the first hole.
        val lastPlayedHole = uiModel.holes.filter { it.scores.any { score -> score.score.isPlayed } }
            .maxByOrNull { it.holeNumber }
        // This is an index into holes, so list order rather than hole number decides the target.
        // No played hole gives 0.
        val lastPlayedHolePosition =
            lastPlayedHole?.let { uiModel.holes.indexOf(it) } ?: 0
        // Scroll so the last played hole sits near the center of the list
        binding.holeScoreList.doOnPreDraw {
            val layoutManager = binding.holeScoreList.layoutManager as LinearLayoutManager
            val recyclerViewCenter = binding.holeScoreList.width / 2
            val viewCenter = layoutManager.getChildAt(0)?.let { it.width / 2 } ?: 0
            // Example: list width 1000 and first child width 100 give 500 - 50 = 450. The hole's
            // left edge then sits at 450, so its center lands at 500 when holes match the first
            // child's width. With no child laid out, the offset is simply half the list width.
            val offset = recyclerViewCenter - viewCenter
            layoutManager.scrollToPositionWithOffset(lastPlayedHolePosition, offset)
        }
    }

    private fun setPlayers(
        binding: ItemTeamLeaderboardEntryBinding,
        uiModel: TeamLeaderboardEntryUi
    ) {
        // Clearing first keeps labels from earlier binds from piling up when the view is rebound.
        binding.playersContainer.removeAllViews()
        val inflater = LayoutInflater.from(binding.root.context)
        // Team-based individual play shows one label per player with their first name. Any other
        // mode shows a single generic scoring label.
        val names = if (uiModel.gameMode.isTeamBasedIndividualPlay) {
            uiModel.players.map { it.firstName }
        }
        else listOf(getString(R.string.general_scoring))

        // Each label is inflated against the container without attaching and then added once, so
        // it gets the container's layout params.
        names.forEach { name ->
            val playerView =
                inflater.inflate(
                    R.layout.item_team_leaderboard_player,
                    binding.playersContainer,
                    false
                ) as TextView
            playerView.text = name
            binding.playersContainer.addView(playerView)
        }
    }

    fun setTeamCardMargin(start: Int? = null, end: Int? = null) {
        binding.teamCardLayout.setMargins(start, null, end, null)
    }
}
