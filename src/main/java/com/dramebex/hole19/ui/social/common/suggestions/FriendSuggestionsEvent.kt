/*
 * Lists the three user actions a friend-suggestion card reports: follow, dismiss, or open the
 * user's profile.
 */
package com.dramebex.hole19.ui.social.common.suggestions

import com.dramebex.hole19.ui.social.common.ui.FollowButtonAction

sealed interface FriendSuggestionsEvent {
    data class FollowUser(val followButtonAction: FollowButtonAction) : FriendSuggestionsEvent
    data class RemoveSuggestion(val userPublicId: String) : FriendSuggestionsEvent
    data class NavigateToUserProfile(val userPublicId: String) : FriendSuggestionsEvent
}
