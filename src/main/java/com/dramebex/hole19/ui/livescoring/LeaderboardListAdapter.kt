package com.dramebex.hole19.ui.livescoring

import android.view.View
import android.view.ViewGroup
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
         * This is looked up on every access and is null if the row has no arrow icon.
         */
        val leaderboardTooltipAnchor: View?
            get() = view.findViewById(R.id.arrowIcon)
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        holder.view.bind(
            entry = getItem(position),
            position = position + 1,
            hasExpandedContent = itemsAreExpandable,
            roundIsFinished = false,
            showWatermark = true,
            showFooter = false,
            mode = LeaderboardScoresLayout.ScoreLayoutMode.HEADER_ALIGNED,
            onSelectionClick = onItemSelected
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        // The row is built in code rather than inflated from XML, and there is only one view type.
        return LeaderboardViewHolder(LeaderboardEntryItemView(parent.context))
    }
}
