/*
 * Shows the leaderboard with one LeaderboardEntryItemView per player, built in code rather than
 * inflated from a layout. Each bind passes the entry with a 1-based rank and fixed display
 * options. The constructor decides whether rows can expand and what a tap does.
 */
package com.dramebex.hole19.ui.livescoring

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R

class LeaderboardListAdapter(
    private val itemsAreExpandable: Boolean = true,
    private val onItemSelected: (LeaderboardEntryUi) -> Unit = {}
) :
    ListAdapter<LeaderboardEntryUi, LeaderboardListAdapter.LeaderboardViewHolder>(diffUtil) {

    inner class LeaderboardViewHolder(
        val view: LeaderboardEntryItemView
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Looks the view up on every read, and returns null when the row has no view with that id.
         */
        val leaderboardTooltipAnchor: View?
            get() = view.findViewById(R.id.arrowIcon)
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        holder.view.bind(
            leaderboardEntry = getItem(position),
            position = position + 1,
            isExpandable = itemsAreExpandable,
            showTotals = true,
            showToPar = true,
            scoresLayoutMode = LeaderboardScoresLayout.ScoreLayoutMode.HEADER_ALIGNED,
            onItemSelected = onItemSelected
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        return LeaderboardViewHolder(LeaderboardEntryItemView(parent.context))
    }
}

/**
 * The rows stand for the same player when their round creation tokens match; they are redrawn when any field differs.
 */
private val diffUtil = object : DiffUtil.ItemCallback<LeaderboardEntryUi>() {
    override fun areItemsTheSame(oldItem: LeaderboardEntryUi, newItem: LeaderboardEntryUi) = oldItem.roundCreationToken == newItem.roundCreationToken

    override fun areContentsTheSame(oldItem: LeaderboardEntryUi, newItem: LeaderboardEntryUi) = oldItem == newItem
}
