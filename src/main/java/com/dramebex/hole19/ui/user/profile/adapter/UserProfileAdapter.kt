/*
 * Adapter for a RecyclerView that shows a user profile: an optional profile header, followed by
 * post rows or a single empty-activity placeholder. Callers fill the private items list with
 * setUserProfile, setPosts, addPosts and setEmptyActivityPlaceholder. They patch existing rows
 * with updateFollowStatus, updatePostDetails and revertLikesState. Each change to items is
 * followed by the matching notify call, so RecyclerView positions stay in step with the list. View
 * types are UserActivityViewType ordinals, which onCreateViewHolder and onBindViewHolder turn into
 * one of three holders that receive the constructor callbacks.
 */
package com.dramebex.hole19.ui.user.profile.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.extensions.addToFront
import com.dramebex.hole19.databinding.ElemUserProfileBinding
import com.dramebex.hole19.databinding.ItemUserEmptyActivityBinding
import com.dramebex.hole19.databinding.ItemUserPostBinding
import com.dramebex.hole19.domain.user.models.UserProfile
import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent
import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.feed.common.PostUi
import com.dramebex.hole19.ui.social.feed.common.PostUiPropertiesResult
import hole19.ui.extensions.inflater

/**
 * The four constructor lambdas are never called here directly; they are handed to the view holders
 * in onBindViewHolder so that clicks inside rows reach the caller.
 */
@StabilityInferred(parameters = 0)
class UserProfileAdapter(
    private val userProfileActions: (UserProfileActions) -> Unit,
    private val followButtonActions: (FollowButtonAction) -> Unit,
    private val onPostEvent: (PostEvent) -> Unit,
    private val onSuggestedUserEvent: (FriendSuggestionsEvent) -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row. setUserProfile puts the header at index 0 when none exists, and
     * post rows are appended after it.
     */
    private val items = mutableListOf<UserActivityItem>()

    /**
     * Does nothing when no header is present. Both follow flags default to false, so a caller that
     * omits them resets them.
     */
    fun updateFollowStatus(
        isFollowing: Boolean = false,
        isFollowedBy: Boolean = false,
        followersCount: Int,
        followingCount: Int
    ) {
        val profileHeader = items.firstOrNull {
            it is UserActivityItem.ProfileHeader
        }

        profileHeader?.let {
            val index = items.indexOf(it)
            val userProfileItem = it as UserActivityItem.ProfileHeader

            val updatedUserProfile = userProfileItem.profile.copy(
                isFollowing = isFollowing,
                isFollower = isFollowedBy,
                numFollowers = followersCount,
                numFollowing = followingCount
            )

            // The header item and its profile are replaced with copies rather than changed in
            // place, so the list slot must be reassigned before notifying.
            items[index] = userProfileItem.copy(profile = updatedUserProfile)

            notifyItemChanged(index)
        }
    }

    fun setUserProfile(
        userProfile: UserProfile,
        screen: UserProfileFromScreen? = null,
        friendSuggestions: List<SocialUserUi>
    ) {
        // indexOfFirst gives -1 when there is no header yet, which selects the insert branch
        // below.
        val profileHeaderItemIndex = items.indexOfFirst { it is UserActivityItem.ProfileHeader }

       val item = UserActivityItem.ProfileHeader(
           profile = userProfile,
           fromScreen = screen,
           friendSuggestions = friendSuggestions
       )
        if (profileHeaderItemIndex != -1){
            items[profileHeaderItemIndex] = item
            notifyItemChanged(profileHeaderItemIndex)
        } else {
            items.addToFront(item)
            notifyItemInserted(0)
        }
    }

    /**
     * Replaces every row except the header. For example, with [Header, P1, P2, P3],
     * firstPostPosition is 1 and previousCount is 4, so positions 1 to 3 are reported removed; the
     * new posts are then inserted starting at position 1.
     */
    fun setPosts(posts: List<PostUi>) {
        // remove all posts and empty activity items
        val firstPostPosition = items.indexOfFirst {
            it is UserActivityItem.PostItem || it is UserActivityItem.EmptyActivityPlaceholder
        }

        // When the list holds only the header or is empty, nothing is removed. An empty posts list
        // then inserts a range of size 0.
        if (firstPostPosition != -1) {
            val previousCount = items.size
            items.removeIf { it !is UserActivityItem.ProfileHeader }

            notifyItemRangeRemoved(firstPostPosition, previousCount - firstPostPosition)
        }

        val position = items.size
        items.addAll(posts.map(UserActivityItem::PostItem))
        notifyItemRangeInserted(position, posts.size)
    }

    /**
     * Appends after the current last row without removing anything, so an existing placeholder
     * stays before the new posts.
     */
    fun addPosts(posts: List<PostUi>) {
        val position = items.size
        items.addAll(posts.map(UserActivityItem::PostItem))
        notifyItemRangeInserted(position, posts.size)
    }

    /**
     * Inserts at most one placeholder, directly after the header. Without a header, indexOfFirst
     * returns -1, so the placeholder goes to position 0.
     */
    fun setEmptyActivityPlaceholder(isMySelf: Boolean) {
        if (items.none { it is UserActivityItem.EmptyActivityPlaceholder }) {
            val indexOfItem =
                items.indexOfFirst { it is UserActivityItem.ProfileHeader }
            items.add(
                indexOfItem + 1,
                UserActivityItem.EmptyActivityPlaceholder(isMySelf)
            )
            notifyItemInserted(indexOfItem + 1)
        }
    }

    /**
     * The enum ordinal is the view type, so onCreateViewHolder must compare against the same
     * ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return UserActivityViewType.getTypeFor(items[position]).ordinal
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            UserActivityViewType.Post.ordinal -> {
                UserPostViewHolder(
                    ItemUserPostBinding.inflate(parent.inflater(), parent, false)
                )
            }

            UserActivityViewType.EmptyActivity.ordinal -> {
                EmptyActivityViewHolder(
                    ItemUserEmptyActivityBinding.inflate(
                        parent.inflater(),
                        parent,
                        false
                    )
                )
            }

            UserActivityViewType.Profile.ordinal -> {
                UserProfileViewHolder(
                    ElemUserProfileBinding.inflate(
                        parent.inflater(),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Reached for any view type that is not one of the three ordinals above.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Each cast assumes the item at this position matches the holder's type. That holds only while
     * getItemViewType and onCreateViewHolder map the same item kinds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserPostViewHolder -> {
                val item = items[position] as UserActivityItem.PostItem
                holder.bind(item.post, onPostEvent)
            }

            is EmptyActivityViewHolder -> {
                val item = items[position] as UserActivityItem.EmptyActivityPlaceholder
                holder.bind(item.isMySelf)
            }

            is UserProfileViewHolder -> {
                val item = items[position] as UserActivityItem.ProfileHeader
                holder.bind(
                    profile = item.profile,
                    userAction = userProfileActions,
                    followButtonAction = followButtonActions,
                    suggestionsEvent = onSuggestedUserEvent,
                    friendSuggestions = item.friendSuggestions,
                    screen = item.fromScreen,
                )
            }
        }
    }

    /**
     * Looks for posts whose id matches postId, writes the new counts and liked flag directly into
     * that PostUi, and refreshes each matching row.
     */
    fun updatePostDetails(post: PostUiPropertiesResult) {
        items.forEachIndexed { index, it ->
            when (it) {
                is UserActivityItem.PostItem -> {
                    val current = it.post
                    if (current.id == post.postId) {
                        current.apply {
                            likesCount = post.likesCount
                            commentsCount = post.commentsCount
                            isLiked = post.isLiked
                        }
                        notifyItemChanged(index)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Flips the liked flag and moves the count by one in the matching direction. A post liked with
     * 10 likes becomes unliked with 9, and an unliked post with 5 likes becomes liked with 6. An
     * unknown postId leaves the list untouched.
     */
    fun revertLikesState(postId: String) {
        // toggle the like status for the post + reapply likes count
        val positionToUndo = items.indexOfFirst {
            it is UserActivityItem.PostItem && it.post.id == postId
        }.takeIf { it != -1 }

        positionToUndo?.let {
            val item = items[it] as UserActivityItem.PostItem

            val toggledStatus = !item.post.isLiked
            val updateCount = item.post.likesCount + if (toggledStatus) 1 else -1

            item.post.apply {
                isLiked = toggledStatus
                likesCount = updateCount
            }

            notifyItemChanged(it)
        }
    }

    class UserPostViewHolder(val binding: ItemUserPostBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * The post view is told that the interaction comes from the user profile screen, alongside
         * the caller's event callback.
         */
        fun bind(post: PostUi, onPostEvent: (PostEvent) -> Unit) {
            binding.postView.onBind(
                post,
                PostInteractionFromScreen.USER_PROFILE,
                onPostEvent
            )
        }
    }

    class EmptyActivityViewHolder(val binding: ItemUserEmptyActivityBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Chooses the title and body strings for the viewer's own profile when isMySelf is true,
         * and the strings for another user's profile otherwise.
         */
        fun bind(isMySelf: Boolean) {
            binding.emptyProfileActivityTitle.text =
                binding.rootView.context.getString(
                    if (isMySelf) R.string.feed_selfEmptyFeedTitle else R.string.feed_otherEmptyFeedTitle
                )
            binding.emptyProfileActivityBody.text =
                binding.rootView.context.getString(if (isMySelf) R.string.feed_selfEmptyFeedBody else R.string.feed_otherEmptyFeedBody)
        }
    }
}
