/*
 * Maps each FeedItem subtype to a view type, builds a classic View or a ComposeView for it, and
 * binds the item with its matching callback. For updates, posts match by id and campaign slots by
 * slot index, any other item by its class alone, and contents by equality. The ad config is
 * Compose state shared by every campaign row: updateAdConfig swaps it, and composed slots pick up
 * the new value without a rebind. revertLikesState rebinds one post from the item held in the
 * current list.
 */
package com.dramebex.hole19.ui.social.feed.common

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.common.ads.feedSlots
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsCarouselView
import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent
import com.dramebex.hole19.ui.social.common.ui.H19PostView
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.feed.playingnow.FriendPlayingNowUi
import com.dramebex.hole19.ui.social.feed.playingnow.FriendsPlayingNowView
import com.dramebex.hole19.uilegacy.premium.PremiumTeaserCardView
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.empty.H19EmptyState
import hole19.design.compose.extensions.setComposableContent

/**
 * The rows of the home feed: the premium teaser, the add-friends card and one carousel on top,
 * then the posts with their Braze cards and campaign ad slots, or the empty state.
 */
class FeedAdapter(
    private val context: Context,
    private val onHeaderClick: () -> Unit,
    private val onHeaderInviteFriendsClick: () -> Unit,
    private val onCloseHeader: () -> Unit,
    private val onPostClick: (PostEvent) -> Unit,
    private val onAddFriendClick: (FriendSuggestionsEvent) -> Unit,
    private val onBrazeCardClick: (BrazeContentCardsEvent) -> Unit,
    private val onLeaderboardClick: (FriendPlayingNowUi) -> Unit,
    private val onUpgradeClick: (PremiumFromScreen) -> Unit,
    private val feedCallbacks: (ReachCampaignAdEvent) -> Unit,
    /** Told the slot index of a campaign ad that failed to load. */
    private val viewModelCallbacks: (Int) -> Unit,
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(FeedDiff) {

    /**
     * Compose state rather than a plain field. Reading .value while composing subscribes the ad
     * slot, so a change recomposes slots already bound. It stays NoAds until updateAdConfig is
     * called.
     */
    private val adConfig = mutableStateOf<AdConfig>(AdConfig.NoAds)

    /**
     * A bare holder: the item views bind themselves and are reached by casting itemView.
     */
    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    /**
     * The ad slots read the config while composing, so a new one reaches the slots on screen.
     */
    fun updateAdConfig(config: AdConfig) {
        adConfig.value = config
    }

    /**
     * Binds the post again from its item, undoing a like the view showed before the request
     * failed.
     */
    fun revertLikesState(postId: String) {
        // Finds the first post with that id; an id not in the list gives -1 and nothing happens.
        val position = currentList.indexOfFirst { it is FeedItem.PostItem && it.post.id == postId }
        if (position >= 0) notifyItemChanged(position)
    }

    /**
     * The when has no else, so a new FeedItem subtype does not compile until it gets a view type
     * here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FeedItem.PostItem -> TYPE_POST
        FeedItem.EmptyState -> TYPE_EMPTY
        is FeedItem.FriendSuggestionsCarousel -> TYPE_SUGGESTIONS
        is FeedItem.FriendsPlayingNowCarousel -> TYPE_PLAYING_NOW
        FeedItem.AddFriendsCard -> TYPE_ADD_FRIENDS
        is FeedItem.PremiumTeaser -> TYPE_PREMIUM_TEASER
        is FeedItem.ReachCampaign -> TYPE_CAMPAIGN
        is FeedItem.BrazeCard -> TYPE_BRAZE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Empty state, add-friends card and campaign rows each get a plain ComposeView, but with
        // distinct view types they are recycled separately.
        val view = when (viewType) {
            TYPE_POST -> H19PostView(context)
            TYPE_SUGGESTIONS -> FriendSuggestionsCarouselView(context)
            TYPE_PLAYING_NOW -> FriendsPlayingNowView(context)
            TYPE_PREMIUM_TEASER -> PremiumTeaserCardView(context)
            TYPE_BRAZE -> BrazeCardView(context)
            else -> ComposeView(context)
        }
        // Full width, with the height set by the content.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the view for the type getItemViewType
        // returned. For campaigns, slotIndex 5 with three feed slots uses slot 2, yet a load
        // failure still reports 5.
        when (val item = getItem(position)) {
            is FeedItem.PostItem -> (holder.itemView as H19PostView).onBind(item.post, PostInteractionFromScreen.FEED, onPostClick)
            is FeedItem.FriendSuggestionsCarousel ->
                (holder.itemView as FriendSuggestionsCarouselView).onBind(item.users, onAddFriendClick, FollowSource.ORGANIC)
            is FeedItem.FriendsPlayingNowCarousel -> (holder.itemView as FriendsPlayingNowView).onBind(item.items, onLeaderboardClick)
            is FeedItem.PremiumTeaser -> (holder.itemView as PremiumTeaserCardView).apply {
                setup(PremiumFromScreen.SUBSCRIPTION)
                setOnClickListener { onUpgradeClick(PremiumFromScreen.SUBSCRIPTION) }
            }
            is FeedItem.BrazeCard -> (holder.itemView as BrazeCardView).onBind(item.cards, onBrazeCardClick)
            is FeedItem.ReachCampaign -> (holder.itemView as ComposeView).setComposableContent {
                // Slots past the feed's last ad unit reuse the last one.
                ReachCampaignAd(
                    slot = feedSlots[item.slotIndex.coerceAtMost(feedSlots.lastIndex)],
                    adConfig = adConfig.value,
                    onEvent = feedCallbacks,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    onLoadFailed = { viewModelCallbacks(item.slotIndex) },
                )
            }
            // Each bind sets the content again, and closing calls onCloseHeader; the row stays
            // until the list changes.
            FeedItem.AddFriendsCard -> (holder.itemView as ComposeView).setComposableContent {
                AddFriendsCard()
            }
            FeedItem.EmptyState -> (holder.itemView as ComposeView).setComposableContent {
                H19EmptyState(
                    title = stringResource(R.string.feed_selfEmptyFeedTitle),
                    subtitle = stringResource(R.string.feed_selfEmptyFeedBody),
                    modifier = Modifier.padding(16.dp),
                )
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun AddFriendsCard() {
        // Title with a close button, then the description, then the add and invite buttons side by
        // side.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.feed_inviteFriends_tooltipTitle), modifier = Modifier.weight(1f))
                H19Button(textRes = R.string.general_close, onClick = onCloseHeader, style = H19ButtonStyle.Small.Tertiary)
            }
            Text(text = stringResource(R.string.feed_inviteFriends_tooltipDescription), modifier = Modifier.padding(vertical = 8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                H19Button(textRes = R.string.feed_addFriends, onClick = onHeaderClick, style = H19ButtonStyle.Small.Primary)
                H19Button(textRes = R.string.feed_inviteFriends, onClick = onHeaderInviteFriendsClick, style = H19ButtonStyle.Small.Secondary)
            }
        }
    }

    private object FeedDiff : DiffUtil.ItemCallback<FeedItem>() {
        /**
         * Any other item kind counts as the same row as an item of the same class, for example an
         * old and a new empty state.
         */
        override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = when {
            oldItem is FeedItem.PostItem && newItem is FeedItem.PostItem -> oldItem.post.id == newItem.post.id
            // A campaign row is keyed by its slot index, so a slot that changes position is moved
            // rather than recreated.
            oldItem is FeedItem.ReachCampaign && newItem is FeedItem.ReachCampaign -> oldItem.slotIndex == newItem.slotIndex
            else -> oldItem::class == newItem::class
        }

        /**
         * Relies on FeedItem's equals, so a post whose id stays the same but whose data changed is
         * rebound in place.
         */
        override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean = oldItem == newItem
    }

    /**
     * The numbers only need to be distinct keys for RecyclerView's view pools.
     */
    private companion object {
        const val TYPE_POST = 0
        const val TYPE_EMPTY = 1
        const val TYPE_SUGGESTIONS = 2
        const val TYPE_PLAYING_NOW = 3
        const val TYPE_ADD_FRIENDS = 4
        const val TYPE_PREMIUM_TEASER = 5
        const val TYPE_CAMPAIGN = 6
        const val TYPE_BRAZE = 7
    }
}
