package com.dramebex.hole19.ui.challenges.manageinvitations

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.ItemChallengeManageInvitationsBinding
import hole19.ui.extensions.inflater

/**
 * Two rows are the same invitation when their id matches.
 */
private val diffCallback = object : DiffUtil.ItemCallback<ChallengeInvitationUi>() {
    override fun areItemsTheSame(oldItem: ChallengeInvitationUi, newItem: ChallengeInvitationUi) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChallengeInvitationUi, newItem: ChallengeInvitationUi) =
        oldItem == newItem
}

/**
 * The challenge invitations of the user, each with a join and a reject button. A tapped button shows
 * its progress indicator in place of its label until the list is submitted again.
 */
class ChallengeManageInvitationsAdapter(
    val context: Context,
    private val onJoin: (ChallengeInvitationUi) -> Unit,
    private val onReject: (ChallengeInvitationUi) -> Unit,
) : ListAdapter<ChallengeInvitationUi, ChallengeManageInvitationsAdapter.ViewHolder>(diffCallback) {

    /**
     * The caller hands its own list again after changing it in place, so the rows are copied, without the tapped
     * buttons' progress: removed rows go, and a row that was tapped is bound again.
     */
    override fun submitList(list: List<ChallengeInvitationUi>?) {
        super.submitList(list?.map { it.copy(joinChallenge = false, rejectedChallenge = false) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemChallengeManageInvitationsBinding.inflate(parent.inflater(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class ViewHolder(val binding: ItemChallengeManageInvitationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ChallengeInvitationUi) {
            with(binding) {
                challengeCardImage.loadUrl(item.bannerUrl)
                challengeTitle.text = item.title
                challengeTitle.isVisible = item.showTitle
                challengeGoal.text = item.goal
                challengeInviteTimeAgo.text = item.timeAgo
                challengeUserInvite.text = item.invitedBy
                setJoining(item.joinChallenge)
                setRejecting(item.rejectedChallenge)
                joinButton.setOnClickListener {
                    item.joinChallenge = true
                    setJoining(true)
                    onJoin(item)
                }
                rejectButton.setOnClickListener {
                    item.rejectedChallenge = true
                    setRejecting(true)
                    onReject(item)
                }
            }
        }

        private fun setJoining(isJoining: Boolean) {
            binding.joinButton.text = if (isJoining) "" else context.getString(R.string.general_join)
            binding.joinChallengeProgressIndicator.isVisible = isJoining
        }

        private fun setRejecting(isRejecting: Boolean) {
            binding.rejectButton.text = if (isRejecting) "" else context.getString(R.string.general_reject)
            binding.rejectChallengeProgressIndicator.isVisible = isRejecting
        }
    }
}
