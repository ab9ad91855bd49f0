package com.dramebex.hole19.ui.social.common.ui

import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryDestination

/**
 * Side effects emitted while handling post events.
 */
sealed interface PostEventDelegateSideEffect {
  /** Navigate to a user's profile. */
  data class NavigateToUserProfile(val userId: String, val fromScreen: UserProfileFromScreen) : PostEventDelegateSideEffect

  /** Navigate to the likes of a post. */
  data class NavigateToLikes(val postId: String, val fromScreen: UserProfileFromScreen) : PostEventDelegateSideEffect

  /** Navigate to the details of a post. */
  data class NavigateToPostDetails(val postId: String, val authorName: String) : PostEventDelegateSideEffect

  /** Navigate to a facility's profile. */
  data class NavigateToFacilityProfile(val facilityId: String, val source: CourseProfileSource) : PostEventDelegateSideEffect

  /** Open a URL. */
  data class OpenUrl(val url: String) : PostEventDelegateSideEffect

  /** In-app leaderboard for a local round or a round group. */
  class NavigateToLeaderboard(
    val localRoundId: Long? = null,
    val roundGroupSlug: String? = null,
    val leaderboardsFromScreen: LeaderboardsFromScreen,
  ) : PostEventDelegateSideEffect

  /** Web leaderboard identified by its slug. */
  data class NavigateToWebLeaderboard(
    val leaderboardSlug: String?,
    val leaderboardFromScreen: LeaderboardsFromScreen,
  ) : PostEventDelegateSideEffect

  /** Round summary navigation. */
  data class NavigateToRoundSummary(val destination: RoundSummaryDestination) : PostEventDelegateSideEffect

  /** Navigate to a club house post. */
  data class NavigateToClubHouse(val postLink: String) : PostEventDelegateSideEffect

  /** Share dialog for a round. */
  data class ShowShareDialog(
    val roundPublicId: String,
    val mediaUrl: String?,
    val fromScreen: OutboundShareFromScreen,
    val shareType: OutboundShareType,
  ) : PostEventDelegateSideEffect

  /** Show an error for a post event. */
  data class ShowError(val exception: H19Exception, val postEvent: PostEvent) : PostEventDelegateSideEffect
}
