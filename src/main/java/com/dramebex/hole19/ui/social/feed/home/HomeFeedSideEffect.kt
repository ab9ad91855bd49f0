/*
 * One-off events the home feed sends to its screen: open a round summary, a profile or a URL, show
 * an error, the add-friends tooltip, or the notification permission prompt.
 */
package com.dramebex.hole19.ui.social.feed.home

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface HomeFeedSideEffect {
    data class OpenRoundSummary(val localRoundId: Long, val isNoScoringMode: Boolean) : HomeFeedSideEffect
    data class OpenUserProfile(val publicId: String) : HomeFeedSideEffect
    data class OpenUrl(val url: String?) : HomeFeedSideEffect
    data class ShowError(val exception: H19Exception) : HomeFeedSideEffect
    data object ShowAddFriendsTooltip : HomeFeedSideEffect
    data object ShowNotificationPermissionPrompt : HomeFeedSideEffect
}
