/*
 * Renders one leaderboard row as a vertical LinearLayout that holds its own inflated binding. bind
 * fills in the score summary, position, avatar, name, handicap and tee, and tints the card by
 * main-player and expandable state. It then sets the margins and, for expandable rows, the
 * horizontal hole-score list. setHoleScoreList keeps the list's layout manager and adapter across
 * binds and, before the next draw, scrolls the last played hole to the middle. Tapping the card
 * passes the bound entry back through the callback.
 */
package com.dramebex.hole19.ui.livescoring

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.asPlayingHandicapString
import com.dramebex.hole19.databinding.ItemLeaderboardEntryBinding
import hole19.core.extensions.capitalize
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.dimen
import hole19.core.extensions.resolveColorAttribute
import hole19.ui.extensions.setBackgroundTintColor
import hole19.ui.extensions.updateCompoundDrawables
import hole19.ui.extensions.setMargins

class LeaderboardEntryItemView(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * The binding is inflated with this view as its parent.
     */
    val binding = ItemLeaderboardEntryBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Margin-capable params, so that setExpandableLayout can later set margins on this view.
        layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Holds the main-player flag of the last bound entry for callers; only bind changes it.
     */
    var isMainPlayer: Boolean = false
        private set

    @SuppressLint("SetTextI18n")
    fun bind(
        leaderboardEntry: LeaderboardEntryUi,
        position: Int,
        isExpandable: Boolean,
        useFixedMargin: Boolean = false,
        showTotals: Boolean,
        showToPar: Boolean,
        scoresLayoutMode: LeaderboardScoresLayout.ScoreLayoutMode,
        onItemSelected: (LeaderboardEntryUi) -> Unit,
    ) {
        with(binding) {
            leaderboardScoresLayout.bind(
                scoresLayoutMode = scoresLayoutMode,
                showTotals = showTotals,
                showToPar = showToPar,
                formattedTotalScore = leaderboardEntry.formattedTotalScore(),
                formattedTotalToPar = leaderboardEntry.formattedTotalToPar(),
                formattedThru = leaderboardEntry.formattedThru(),
            )
            positionIndicator.text = position.toString()
            playerAvatar.setupAvatar(
                url = leaderboardEntry.avatarUrl,
                playerName = leaderboardEntry.name
            )
            playerName.text = leaderboardEntry.name
            this@LeaderboardEntryItemView.isMainPlayer = leaderboardEntry.isMainPlayer
            // The main-player tint takes priority over the expandable one, and rows that are
            // neither get a transparent tint.
            playerCardLayout.setBackgroundTintColor(
                color = when {
                    leaderboardEntry.isMainPlayer -> R.color.ui_grey_2_alpha11
                    isExpandable -> context.resolveColorAttribute(R.attr.colorSurface)
                    else -> R.color.ui_transparent
                }
            )
            playingHandicap.text = leaderboardEntry.playingHandicap.asPlayingHandicapString(
                root.context
            )
            // Falls back to a dash when capitalize yields null.
            teeName.text = leaderboardEntry.teeName.capitalize() ?: "-"
            teeName.updateCompoundDrawables(leaderboardEntry.teeDrawable)
            setExpandableLayout(this, isExpandable, useFixedMargin)

            // This is set on every bind, so visibility from a previous entry never carries over;
            // the grid shows only when the row is both expandable and expanded.
            scoreGridContainer.isVisible = isExpandable && leaderboardEntry.isExpanded
            if (isExpandable) {
                setHoleScoreList(this, leaderboardEntry)
                // The arrow sits at 90 degrees when expanded and -90 when collapsed; for
                // non-expandable rows the rotation is left as it was and the arrow is hidden.
                arrowIcon.rotation = if (leaderboardEntry.isExpanded) 90f else -90f
            }

            // The listener captures this bind's entry, so a tap reports the most recently bound
            // data.
            playerCardLayout.setOnClickListener { onItemSelected(leaderboardEntry) }
        }
    }

    fun setExpandableLayout(
        binding: ItemLeaderboardEntryBinding,
        isExpandable: Boolean,
        useFixedMargin: Boolean,
    ) {
        with(binding) {
            arrowIcon.isVisible = isExpandable

            // Fixed mode uses 10dp converted to pixels; otherwise expandable rows get the normal
            // horizontal margin and the others the small one.
            val leftMargin = if (useFixedMargin) {
                10.dpToPxF.toInt()
            } else {
                root.context.dimen(if (isExpandable) R.dimen.horizontal_margin else R.dimen.horizontal_margin_small)
            }

            // One value serves both calls: setMargins on this view and the card's right margin.
            this@LeaderboardEntryItemView.setMargins(leftMargin)
            playerCardLayout.setMargins(right = leftMargin)
        }
    }

    fun setHoleScoreList(
        binding: ItemLeaderboardEntryBinding,
        entry: LeaderboardEntryUi,
    ) {
        // The layout manager and adapter are created only on the first call and reused afterwards.
        if (binding.holeScoreList.layoutManager == null) {
            binding.holeScoreList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
        val adapter =
            binding.holeScoreList.adapter as? LeaderboardHoleScoresAdapter
                ?: LeaderboardHoleScoresAdapter().also { binding.holeScoreList.adapter = it }

        adapter.submitList(entry.holeScores)
        // This is -1 when no hole is played; with holes 1 to 9 of 18 played it is 8.
        val lastPlayedHolePosition = entry.holeScores.indexOfLast { it.isPlayed }

        // Centre the last played hole once the list has been laid out
        binding.holeScoreList.let { recyclerView ->
            OneShotPreDrawListener.add(recyclerView) {
                // Runs once before the next draw, when the list and its children have their
                // widths.
                val recyclerViewLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val width = recyclerView.width
                val childView = recyclerViewLayoutManager.getChildAt(0)

                // The offset is half the list width minus half the first child's width, which
                // centres the item when all holes are that wide; for example, 1000 and 100 give
                // 450, and with no child it is 500.
                recyclerViewLayoutManager.scrollToPositionWithOffset(
                    lastPlayedHolePosition,
                    (width / 2) - ((childView?.width ?: 0) / 2)
                )
            }
        }
    }
}
