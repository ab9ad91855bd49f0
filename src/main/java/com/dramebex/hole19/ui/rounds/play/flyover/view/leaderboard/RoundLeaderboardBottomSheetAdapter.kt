/*
 * Binds each leaderboard entry as a row that shows its title and is marked as a final action.
 * Clicks go to the listener given to SimpleListAdapter.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.leaderboard

import com.dramebex.hole19.ui.rounds.common.models.RoundLeaderboardUi

import hole19.ui.widgets.lists.SimpleListAdapter

class RoundLeaderboardBottomSheetAdapter(
    clickListener: SimpleListAdapter.OnItemClickListener<RoundLeaderboardUi>,
) : SimpleListAdapter<RoundLeaderboardUi>(clickListener) {
    override fun bind(item: RoundLeaderboardUi, holder: VH) {
        holder.listItem.setText(item.title)
        holder.listItem.isFinalAction(true)
    }
}
