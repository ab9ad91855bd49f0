/*
 * Sends each friend-suggestion event to a view-model action. Follow events go to
 * followButtonAction, navigation emits an OpenUserProfile side effect, and removal calls
 * removeFriendSuggestion with the suggested user's public id.
 */
package com.dramebex.hole19.ui.user.profile

import com.dramebex.hole19.ui.social.common.suggestions.FriendSuggestionsEvent

/**
 * The navigation branch reads userProfile.isMyself when the event arrives, so that value is copied
 * into the side effect along with the target id.
 */
internal fun UserProfileViewModel.handleSuggestedUserEvent(event: FriendSuggestionsEvent) {
    when (event) {
        is FriendSuggestionsEvent.FollowUser ->
            followButtonAction(
                event.followButtonAction,
                true,
            )

        is FriendSuggestionsEvent.NavigateToUserProfile ->
            emitSideEffect(
                UserProfileSideEffect.OpenUserProfile(
                    event.userPublicId,
                    userProfile.isMyself,
                ),
            )

        is FriendSuggestionsEvent.RemoveSuggestion -> removeFriendSuggestion(event.userPublicId)
    }
}
