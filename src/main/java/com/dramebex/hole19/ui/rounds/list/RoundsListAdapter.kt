/*
 * Builds the RecyclerView rows of the rounds list from a flat list of RoundsListItem values: round
 * rows use a classic card view, and every other kind is drawn by a ComposeView. Changes go through
 * submitList, so DiffUtil compares old and new lists with RoundsListDiff and rebinds rows whose
 * identity or contents changed. The download, open, manual-delete and ad callbacks are handed
 * straight to the cards and the ad. The ad config lives in Compose state, so updating it
 * recomposes the campaign row without resubmitting the list.
 */
package com.dramebex.hole19.ui.rounds.list

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.ui.widgets.H19RoundCardView
import hole19.design.compose.components.empty.H19EmptyState
import hole19.design.compose.extensions.setComposableContent

/**
 * The rows of the rounds list: the campaign ad on top, then each month's title with its stats
 * followed by that month's round cards, or the empty placeholder when there are no rounds.
 * Manual (handicap score) rounds can't be opened; tapping one asks to delete it.
 */
class RoundsListAdapter(
    private val context: Context,
    private val onDownload: (RoundItemUi) -> Unit,
    private val onDeleteManualRound: (RoundItemUi) -> Unit,
    private val onOpenRound: (RoundItemUi) -> Unit,
    private val onAdEvent: (ReachCampaignAdEvent) -> Unit,
) : ListAdapter<RoundsListItem, RecyclerView.ViewHolder>(RoundsListDiff) {

    /**
     * Kept as Compose state rather than in the list items: the Campaign row reads adConfig.value
     * inside its composable, so a new value from updateAdConfig recomposes the ad while the row's
     * diff identity stays the same.
     */
    private val adConfig = mutableStateOf<AdConfig>(AdConfig.NoAds)

    /**
     * A bare holder; all binding work is done in onBindViewHolder against holder.itemView.
     */
    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    fun updateAdConfig(config: AdConfig) {
        adConfig.value = config
    }

    /**
     * Replaces the row of the same round (matched by local or server id) with the given item.
     */
    fun updateRound(round: RoundItemUi) {
        // Builds a new list with the matching row swapped and submits it; DiffUtil sees the same
        // identity through isSame but different contents, and rebinds that row. With no match the
        // same rows are resubmitted and nothing changes on screen.
        submitList(currentList.map { row ->
            if (row is RoundsListItem.Round && row.item.isSame(round)) RoundsListItem.Round(round) else row
        })
    }

    /**
     * Removes the round's row and returns how many rounds the list still holds.
     */
    fun removeRound(localId: Long, serverId: Long): Int {
        // Only matching Round rows are dropped, so a month title stays even after its last round
        // goes; the returned count lets the caller react to the list running out of rounds, e.g. 3
        // rounds with one removed returns 2.
        val rows = currentList.filterNot { it is RoundsListItem.Round && it.item.isSame(localId, serverId) }
        submitList(rows)
        return rows.count { it is RoundsListItem.Round }
    }

    /**
     * Each item kind has its own view type so onCreateViewHolder can pick the card view for
     * rounds; Campaign is an object, so it is matched by equality rather than by is.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RoundsListItem.Title -> TYPE_TITLE
        is RoundsListItem.Round -> TYPE_ROUND
        is RoundsListItem.Empty -> TYPE_EMPTY
        RoundsListItem.Campaign -> TYPE_CAMPAIGN
    }

    /**
     * Title, Empty and Campaign rows all get a plain ComposeView whose content is set in
     * onBindViewHolder; they still keep separate recycling pools because their view types differ.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ROUND) ViewHolder(H19RoundCardView(context)) else ViewHolder(
            ComposeView(context).apply {
                // Stretches Compose rows to the list's width while their height follows their
                // content.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built a card view for Round rows and a
        // ComposeView for all the other types.
        when (val row = getItem(position)) {
            is RoundsListItem.Round -> (holder.itemView as H19RoundCardView).apply {
                // The card gets all three row callbacks; the delete callback for manual rounds is
                // passed in as onHcpScore.
                bindWithActions(
                    row.item,
                    downloadRound = onDownload,
                    openRound = onOpenRound,
                    onHcpScore = onDeleteManualRound
                )
                // Consecutive rounds of a month read as one card: rounded on top after a title,
                // rounded at the bottom before the next title or the end of the list.
                setCorners(
                    isFirst = position == 0 || getItem(position - 1) !is RoundsListItem.Round,
                    isLast = position + 1 >= itemCount || getItem(position + 1) !is RoundsListItem.Round
                )
            }
            is RoundsListItem.Title -> (holder.itemView as ComposeView).setComposableContent {
                // Title rows carry their own month data, so the header needs nothing else from the
                // adapter.
                RoundsMonthlyTitleHeader(row)
            }
            is RoundsListItem.Empty -> (holder.itemView as ComposeView).setComposableContent {
                // A centred column 48dp below the top, with the image above the empty-state texts;
                // all three resources come from the Empty item.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 48.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The image has no content description; the title and subtitle below carry the
                    // text.
                    Image(painter = painterResource(row.imageResource), contentDescription = null)
                    H19EmptyState(
                        title = stringResource(row.titleResource),
                        subtitle = stringResource(row.subtitleResource),
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
            RoundsListItem.Campaign -> (holder.itemView as ComposeView).setComposableContent {
                // The slot is fixed to Performance, and ad events go to onAdEvent unchanged.
                ReachCampaignAd(
                    slot = AdSlot.Performance,
                    adConfig = adConfig.value,
                    onEvent = onAdEvent,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }

    private object RoundsListDiff : DiffUtil.ItemCallback<RoundsListItem>() {
        /**
         * Identity: rounds match through isSame (local or server id), titles by their date, and
         * Empty or Campaign rows by kind alone, so any two Empty rows count as the same row.
         */
        override fun areItemsTheSame(oldItem: RoundsListItem, newItem: RoundsListItem): Boolean = when {
            oldItem is RoundsListItem.Round && newItem is RoundsListItem.Round -> oldItem.item.isSame(newItem.item)
            oldItem is RoundsListItem.Title && newItem is RoundsListItem.Title -> oldItem.date == newItem.date
            else -> oldItem::class == newItem::class
        }

        /**
         * Contents compare with the items' equals, so a Round whose item differs in any field is
         * rebound, e.g. after updateRound.
         */
        override fun areContentsTheSame(oldItem: RoundsListItem, newItem: RoundsListItem): Boolean = oldItem == newItem
    }

    /**
     * View type ids; the values only need to be distinct from each other.
     */
    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_ROUND = 1
        const val TYPE_EMPTY = 2
        const val TYPE_CAMPAIGN = 3
    }
}
