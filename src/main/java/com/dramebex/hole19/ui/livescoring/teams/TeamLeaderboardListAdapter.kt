/*
 * Lists team leaderboard rows. Each row is a TeamLeaderboardEntryItemView built in code rather
 * than inflated, stretched to full width and given the horizontal_margin dimension. On bind it
 * receives the entry, a 1-based rank taken from its list index, fixed display flags and the
 * onItemSelected callback. That callback forwards taps to the caller.
 */
package com.dramebex.hole19.ui.livescoring.teams

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.livescoring.LeaderboardScoresLayout
import hole19.core.extensions.dimen
import hole19.ui.extensions.setMargins

/**
 * onItemSelected is handed to every row on bind; the adapter itself never calls it.
 */
class TeamLeaderboardListAdapter(
    private val onItemSelected: (TeamLeaderboardEntryUi) -> Unit,
) : ListAdapter<TeamLeaderboardEntryUi, TeamLeaderboardListAdapter.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            TeamLeaderboardEntryItemView(parent.context).apply {
                // The view is created without a parent, so its layout params are set here: full
                // width, with height from its content.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                // The same dimension value is used for the row's own margins and for the start and
                // end margins of its team card.
                context.dimen(R.dimen.horizontal_margin).also {
                    setMargins(it)
                    setTeamCardMargin(start = it, end = it)
                }
            }
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rank is the list index plus one. For example, the third item (position 2) is shown as 3,
        // so the submitted list must already be in leaderboard order.
        holder.view.bind(
            entry = getItem(position),
            position = position + 1,
            showTotal = true,
            showToPar = true,
            showHoles = true,
            scoreLayoutMode = LeaderboardScoresLayout.ScoreLayoutMode.HEADER_ALIGNED,
            onItemSelected = onItemSelected,
        )
    }

    /**
     * Keeps the view under its concrete type so that onBindViewHolder can call bind without a
     * cast.
     */
    inner class ViewHolder(
        val view: TeamLeaderboardEntryItemView,
    ) : RecyclerView.ViewHolder(view)
}

/**
 * The rows stand for the same team when their team creation tokens match; they are redrawn when any field differs.
 */
private val diffUtil = object : DiffUtil.ItemCallback<TeamLeaderboardEntryUi>() {
    // Identity rests only on teamCreationToken, so a team whose rank or scores change is rebound
    // in place rather than treated as a new row.
    override fun areItemsTheSame(oldItem: TeamLeaderboardEntryUi, newItem: TeamLeaderboardEntryUi) = oldItem.teamCreationToken == newItem.teamCreationToken

    override fun areContentsTheSame(oldItem: TeamLeaderboardEntryUi, newItem: TeamLeaderboardEntryUi) = oldItem == newItem
}
