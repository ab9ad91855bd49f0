/*
 * Shows a title row and at most MAX_CARDS invitation or scheduled-round cards in one RecyclerView.
 * Rows come from the list given to setItems: row 0 is the title and each later row maps to the
 * item one position earlier. Card callbacks pass straight to RoundInvitationView.setup.
 * onScheduledRoundCTA handles a click on a scheduled-round card, onStartRound its start button,
 * and onBookNow its preview button.
 */
package com.dramebex.hole19.ui.playgolf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ItemInvitationsWidgetTitleBinding
import com.dramebex.hole19.databinding.ItemRoundInvitationBinding
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi

/**
 * The round invitations and scheduled rounds on top of Play Golf: a title row that opens the full
 * list, then a card for each of the first [MAX_CARDS] items. Nothing shows when there are none.
 */
class PlayGolfRoundInvitationsAdapter(
    private val onAccept: (RoundInvitationUi.Invitation) -> Unit,
    private val onDecline: (RoundInvitationUi.Invitation) -> Unit,
    private val onViewAll: (List<RoundInvitationUi>) -> Unit,
    private val onScheduledRoundCTA: (RoundInvitationUi.ScheduledRound) -> Unit,
    private val onStartRound: (RoundInvitationUi.ScheduledRound) -> Unit,
    private val onBookNow: (RoundInvitationUi.ScheduledRound) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<RoundInvitationUi> = emptyList()

    fun setItems(items: List<RoundInvitationUi>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * An empty list gives 0 rows, so no title shows either. For example, 5 items give 1 + min(5,
     * 2) = 3 rows, and the other 3 items are reached only through the title.
     */
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else 1 + minOf(items.size, MAX_CARDS)

    override fun getItemViewType(position: Int): Int = if (position == 0) VIEW_TYPE_TITLE else VIEW_TYPE_CARD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_TITLE -> TitleViewHolder(ItemInvitationsWidgetTitleBinding.inflate(inflater, parent, false))
            else -> CardViewHolder(ItemRoundInvitationBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Card rows start at position 1, so position 1 binds items[0] and position 2 binds items[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind()
            is CardViewHolder -> holder.bind(items[position - 1])
        }
    }

    inner class TitleViewHolder(private val binding: ItemInvitationsWidgetTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The count is the full list size, not the number of cards shown. The click passes the
            // whole list to onViewAll.
            binding.invitationsTitle.text = binding.root.resources.getString(R.string.playGolf_invitations_viewAll, items.size)
            binding.invitationsTitle.setOnClickListener { onViewAll(items) }
        }
    }

    inner class CardViewHolder(private val binding: ItemRoundInvitationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RoundInvitationUi) {
            // Each bind calls setup again, which resets the card's buttons and click handlers for
            // the new item.
            binding.invitationView.setup(
                item,
                onAccept,
                onDecline,
                onScheduledRoundCTA,
                onStartRound,
                onBookNow,
            )
        }

        /**
         * Where the invitations tooltip points.
         */
        fun getInvitationsTooltipAnchor(): View = binding.invitationView
    }

    private companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_CARD = 1
        /**
         * Caps the cards at two; raising it shows more rows without other changes.
         */
        const val MAX_CARDS = 2
    }
}
