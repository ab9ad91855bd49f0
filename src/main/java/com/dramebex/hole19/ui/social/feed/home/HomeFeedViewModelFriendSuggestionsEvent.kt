/*
 * Routes each friend-suggestion event from the home feed to the view model: removal by public id,
 * follow-button handling, or a side effect that opens the user's profile.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent

internal suspend fun HomeFeedViewModel.onFriendSuggestionsEvent(event: FriendSuggestionsEvent) {
    when (event) {
        is FriendSuggestionsEvent.RemoveSuggestion -> removeSuggestion(event.userPublicId)
        is FriendSuggestionsEvent.FollowUser -> onFollowButtonAction(event.followButtonAction)
        is FriendSuggestionsEvent.NavigateToUserProfile -> emitSideEffect(
            HomeFeedSideEffect.OpenUserProfile(
                event.userPublicId,
            )
        )
    }
}
