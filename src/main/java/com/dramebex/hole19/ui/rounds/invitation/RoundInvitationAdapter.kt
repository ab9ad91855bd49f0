package com.dramebex.hole19.ui.rounds.invitation

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.databinding.ItemRoundInvitationBinding
import hole19.ui.extensions.inflater
import hole19.ui.widgets.lists.H19RecyclerViewAdapter

class RoundInvitationAdapter(
    val onAcceptInvitation: (RoundInvitationUi.Invitation) -> Unit,
    val onDeclineInvitation: (RoundInvitationUi.Invitation) -> Unit,
    private val onRoundSelected: (RoundInvitationUi.ScheduledRound, position: Int) -> Unit,
    private val onRoundStartClicked: (RoundInvitationUi.ScheduledRound) -> Unit,
    private val onRoundPreviewClicked: (RoundInvitationUi.ScheduledRound) -> Unit
) :
    H19RecyclerViewAdapter<RoundInvitationUi, RoundInvitationAdapter.RoundInvitationViewHolder>(
        diffUtilCallback
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoundInvitationViewHolder {
        val binding =
            ItemRoundInvitationBinding.inflate(parent.inflater(), parent, false)
        return RoundInvitationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RoundInvitationViewHolder,
        position: Int
    ) = holder.onBind(position)

    inner class RoundInvitationViewHolder(val binding: ItemRoundInvitationBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        fun onBind(position: Int) {
            val roundInvitation = getItem(position)

            binding.invitationView.setup(
                roundInvitation,
                onAcceptInvitation,
                onDeclineInvitation,
                { round -> onRoundSelected(round, position) },
                onRoundStartClicked,
                onRoundPreviewClicked
            )
        }
    }
}

/**
 * Rows are the same invitation (by id) or the same scheduled round (by round id); their contents
 * differ as soon as any field, such as a busy flag or the time left, changes.
 */
private val diffUtilCallback = object : DiffUtil.ItemCallback<RoundInvitationUi>() {
    override fun areItemsTheSame(oldItem: RoundInvitationUi, newItem: RoundInvitationUi): Boolean =
        when {
            oldItem is RoundInvitationUi.Invitation && newItem is RoundInvitationUi.Invitation ->
                oldItem.invitation.id == newItem.invitation.id
            oldItem is RoundInvitationUi.ScheduledRound && newItem is RoundInvitationUi.ScheduledRound ->
                oldItem.isSameRound(newItem)
            else -> false
        }

    override fun areContentsTheSame(oldItem: RoundInvitationUi, newItem: RoundInvitationUi): Boolean =
        oldItem == newItem
}
