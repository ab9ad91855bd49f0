/*
 * Shows one cell per hole of a team leaderboard entry. A list of HoleUi goes in through
 * ListAdapter, and the diffUtil at the bottom of the file decides which cells need to be bound
 * again. Each bind writes the hole number, par and stroke index into the hole info views. It then
 * rebuilds the players container with one LeaderboardHoleScorePlayerView for each score, in list
 * order.
 */
package com.dramebex.hole19.ui.livescoring.teams

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemTeamLeaderboardHoleScoreBinding
import com.dramebex.hole19.ui.livescoring.LeaderboardHoleScorePlayerView
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.inflater
import hole19.ui.extensions.setMargins

/**
 * Internal to the module; items are supplied through the inherited submitList and compared with
 * the file-level diffUtil.
 */
internal class TeamLeaderboardHoleScoresAdapter :
    ListAdapter<TeamLeaderboardEntryUi.HoleUi, TeamLeaderboardHoleScoresAdapter.ViewHolder>(diffUtil) {

    /**
     * The view is inflated against the parent without attaching it, because RecyclerView adds the
     * item view to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemTeamLeaderboardHoleScoreBinding.inflate(
                parent.inflater(),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(position)
    }

    /**
     * Declared inner so that onBind can call the adapter's getItem directly instead of receiving
     * the item.
     */
    inner class ViewHolder(
        val binding: ItemTeamLeaderboardHoleScoreBinding,
    ) : RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            getItem(position).let { item ->
                binding.apply {
                    holeInfoContainer.apply {
                        holeNumberText.text = item.holeNumber.toString()
                        holeParText.text = item.par.toString()
                        holeStrokeIndexText.text = item.strokeIndex.toString()
                    }
                    // Holders are recycled, so without this clear the player views of a previously
                    // shown hole would stay and the new ones would be appended after them.
                    playersContainer.removeAllViews()

                    // Computed on every bind; the Float from dpToPxF is truncated by toInt()
                    // before use as a pixel margin.
                    val marginHorizontal = 6.dpToPxF.toInt()
                    val marginVertical = rootView.context.resources.getDimensionPixelSize(
                        R.dimen.leaderboard_grid_score_top_margin
                    )
                    // An empty scores list leaves the container empty after the clear above;
                    // otherwise child order follows the list.
                    item.scores.forEach { player ->
                        playersContainer.addView(
                            LeaderboardHoleScorePlayerView(rootView.context).apply {
                                bind(player.score, player.shouldHighlight())
                                // The horizontal value goes in first and third place and the
                                // vertical value in second, so each player view gets symmetric
                                // side spacing.
                                setMargins(
                                    marginHorizontal,
                                    marginVertical,
                                    marginHorizontal,
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * The cells stand for the same hole when their hole numbers match; they are redrawn when any field differs.
 */
private val diffUtil = object : DiffUtil.ItemCallback<TeamLeaderboardEntryUi.HoleUi>() {
    override fun areItemsTheSame(oldItem: TeamLeaderboardEntryUi.HoleUi, newItem: TeamLeaderboardEntryUi.HoleUi) = oldItem.holeNumber == newItem.holeNumber

    // Example: hole 7 whose score changed still matches on hole number above but fails here, so
    // its existing cell is rebound in place instead of being removed and reinserted.
    override fun areContentsTheSame(oldItem: TeamLeaderboardEntryUi.HoleUi, newItem: TeamLeaderboardEntryUi.HoleUi) = oldItem == newItem
}
