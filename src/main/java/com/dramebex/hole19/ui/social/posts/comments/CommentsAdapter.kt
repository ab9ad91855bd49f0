package com.dramebex.hole19.ui.social.posts.comments

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.databinding.ItemCommentBinding
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import hole19.core.extensions.timeAgo
import hole19.ui.extensions.inflater

/**
 * The comments of a post. Each row shows its author with a follow button, the text and its age;
 * the menu opens the comment's options and reply starts a reply that mentions the author.
 */
class CommentsAdapter(
    private val onFollowButtonAction: (FollowButtonAction) -> Unit,
    private val onAction: (CommentsAdapterActions) -> Unit,
    private val openUserProfile: (String) -> Unit,
) : ListAdapter<CommentUi, CommentsAdapter.ViewHolder>(diffUtil) {

    class ViewHolder(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCommentBinding.inflate(parent.inflater(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val comment = getItem(position)
        val user = comment.user
        with(holder.binding) {
            userAvatar.setup(user.avatar, user.name, user.premiumTier)
            userName.text = user.name
            commentText.text = comment.text
            commentTime.text = comment.createdAt.timeAgo()

            // The user's own comments carry no follow button.
            followButton.isVisible = !user.isCurrentUser
            if (!user.isCurrentUser) followButton.setup(user, FollowSource.ORGANIC, onFollowButtonAction)

            userAvatar.setOnClickListener { openUserProfile(user.publicId) }
            userName.setOnClickListener { openUserProfile(user.publicId) }
            menuOptions.setOnClickListener { onAction(CommentsAdapterActions.OnCommentClick(comment)) }
            replyButton.setOnClickListener {
                onAction(
                    CommentsAdapterActions.OnReplyClick(
                        UserSuggestionUi(user.id, user.publicId, user.name, user.avatar, user.premiumTier)
                    )
                )
            }
        }
    }
}

/**
 * Rows stand for the same comment when their ids match; they are redrawn when any field differs.
 */
private val diffUtil = object : DiffUtil.ItemCallback<CommentUi>() {
    override fun areItemsTheSame(oldItem: CommentUi, newItem: CommentUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CommentUi, newItem: CommentUi) = oldItem == newItem
}
