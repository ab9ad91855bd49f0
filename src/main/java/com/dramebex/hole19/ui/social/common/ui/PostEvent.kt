/*
 * Defines the closed set of user actions on a post in the social UI, grouped into sealed
 * sub-interfaces for engagement, user-targeted, round, external and check-in events. Because every
 * level is sealed, a `when` over PostEvent or any one group can be exhaustive without an else
 * branch, and adding a new case makes every such `when` need updating.
 */
package com.dramebex.hole19.ui.social.common.ui

import com.dramebex.hole19.analytics.PostInteractionFromScreen
import com.dramebex.hole19.ui.social.feed.common.PostUi

/**
 * Every event, whatever its group, must supply the post it happened on and the screen it came
 * from, so shared handling can read both without matching the subtype.
 */
sealed interface PostEvent {
    val post: PostUi
    val fromScreen: PostInteractionFromScreen

    // Engagement
    sealed interface Interaction : PostEvent {
        data class OnPostClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : Interaction

        data class OnLikeClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : Interaction

        data class OnCommentsClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : Interaction

        data class OnLikedByClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : Interaction
    }

    // Events that refer to a user
    sealed interface UserAction : PostEvent {
        /**
         * Handlers can match on UserAction alone and read the target user here, since both
         * subtypes override it.
         */
        val userId: String

        /**
         * Only this event carries an optional position, which stays null unless the sender passes
         * one.
         */
        data class OnUserClick(
            override val userId: String,
            override val fromScreen: PostInteractionFromScreen,
            override val post: PostUi,
            val position: Int? = null
        ) : UserAction

        data class OnMentionClick(
            override val userId: String,
            override val fromScreen: PostInteractionFromScreen,
            override val post: PostUi
        ) : UserAction
    }

    // Round-specific
    sealed interface RoundEvent : PostEvent {
        data class OnRoundPostClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : RoundEvent

        data class OnLeaderboardPostClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : RoundEvent
    }

    // Check-in
    data class OnCheckInClick(
        val facilityId: String,
        override val fromScreen: PostInteractionFromScreen,
        override val post: PostUi
    ) : PostEvent

    // External actions
    sealed interface ExternalAction : PostEvent {
        data class OnShareClick(
            override val post: PostUi,
            override val fromScreen: PostInteractionFromScreen
        ) : ExternalAction

        /**
         * The URL is its own field, so both the post and the tapped link travel with the event.
         */
        data class OnUrlClick(
            val url: String,
            override val fromScreen: PostInteractionFromScreen,
            override val post: PostUi
        ) : ExternalAction
    }
}
