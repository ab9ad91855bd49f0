/*
 * Collapses the social feed's post types into the analytics post type. Round and matchplay posts
 * both report as ROUND. The original tracked shot becomes LEGACY_TRACKED_SHOT, while the v2 shot
 * takes TRACKED_SHOT. Campaign, Braze content and unknown posts all report as UNKNOWN.
 */
package com.dramebex.hole19.analytics.mappers

import com.dramebex.hole19.domain.social.models.PostType

fun PostType.toAnalyticsPostType(): com.dramebex.hole19.analytics.PostType = when (this) {
    PostType.POST -> com.dramebex.hole19.analytics.PostType.BASIC
    PostType.ROUND, PostType.MATCHPLAY_ROUND -> com.dramebex.hole19.analytics.PostType.ROUND
    PostType.CHECK_IN -> com.dramebex.hole19.analytics.PostType.CHECK_IN
    PostType.HCP_UPDATE -> com.dramebex.hole19.analytics.PostType.HCP_UPDATE
    PostType.TRACKED_SHOT -> com.dramebex.hole19.analytics.PostType.LEGACY_TRACKED_SHOT
    PostType.TRACKED_SHOT_V2 -> com.dramebex.hole19.analytics.PostType.TRACKED_SHOT
    PostType.ROUND_GROUP_RANKING -> com.dramebex.hole19.analytics.PostType.LEADERBOARD
    PostType.TEAM_ROUND -> com.dramebex.hole19.analytics.PostType.TEAM_ROUND
    PostType.REACH_CAMPAIGN, PostType.BRAZE_CONTENT, PostType.UNKNOWN -> com.dramebex.hole19.analytics.PostType.UNKNOWN
}
