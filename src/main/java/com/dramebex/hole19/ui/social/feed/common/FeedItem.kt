/*
 * Defines the kinds of rows the social feed can show, each carrying only the data its row needs.
 * Posts, friend carousels, premium and campaign slots all share one list type. Code that renders
 * the list can branch on the variant to pick a layout.
 */
package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.ui.social.common.SocialUserUi
import com.dramebex.hole19.ui.social.feed.playingnow.FriendPlayingNowUi

/**
 * Being sealed, a `when` over FeedItem that handles every subtype needs no else branch, and adding
 * a subtype forces each such `when` to be updated.
 */
sealed interface FeedItem {

    // ================ POST ================
    data class PostItem(
        val post: PostUi,
    ) : FeedItem

    // ================ EMPTY STATE ================
    data object EmptyState : FeedItem

    // ================================
    // FRIEND SUGGESTIONS
    // ================================
    data class FriendSuggestionsCarousel(
        val users: List<SocialUserUi>,
    ) : FeedItem

    // ================================
    // FRIENDS PLAYING NOW
    // ================================
    data class FriendsPlayingNowCarousel(
        val items: List<FriendPlayingNowUi>,
    ) : FeedItem

    // ================================
    // ADD FRIENDS
    // ================================
    data object AddFriendsCard : FeedItem

    // ================================
    // PREMIUM STATE
    // ================================
    data class PremiumTeaser(
        val isEligibleForFreeTrial: Boolean,
    ) : FeedItem

    /**
     * Only a slot position is carried here; no campaign content is held in this item.
     */
    data class ReachCampaign(
        val slotIndex: Int,
    ) : FeedItem

    // ================================
    // BRAZE CAMPAIGN
    // ================================
    data class BrazeCard(
        val cards: BrazeContentCard,
    ) : FeedItem
}
