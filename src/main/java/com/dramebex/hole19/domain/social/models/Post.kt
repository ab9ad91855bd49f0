/*
 * Holds one social feed post as a data class that bundles the author, round, course, link preview,
 * media, mentions and optional match play, tracked shot, scorecard and ranking sections, with one
 * derived flag for an unknown type.
 */
package com.dramebex.hole19.domain.social.models

import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData
import com.dramebex.hole19.ui.social.common.UserUi
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.time.LocalDateTime

/**
 * Only id, createdAt, user, postRoundData, postCourseModel, urlPreview and mentionList must be
 * passed. isCommentedByMe is the sole var, so it can change after construction, and it still takes
 * part in equals, hashCode and copy.
 */
data class Post(
    val id: String,
    val createdAt: LocalDateTime?,
    val text: String = "",
    val isNonInteractive: Boolean = false,
    val likesCount: Int = 0,
    val commentsCount: Int = 0,
    val isLiked: Boolean = false,
    val type: PostType = PostType.POST,
    val user: UserUi,
    val postRoundData: PostRoundData,
    val postCourseModel: PostCourseModel,
    val urlPreview: UrlPreview,
    val mediaUrl: String? = null,
    val mediaType: String = "",
    val mediaThumbnail: String? = null,
    val mentionList: List<Mention>,
    val checkInData: GPSOnlyPostData = GPSOnlyPostData(),
    val matchPlay: MatchplayData? = null,
    val trackedShot: TrackedShotPostData? = null,
    val postScorecardData: PostScorecardData? = null,
    val distanceUnit: DistanceUnit = DistanceUnit.DEFAULT,
    var isCommentedByMe: Boolean = false,
    val leaderboardUrl: String? = null,
    val roundGroupSlug: String? = null,
    val roundRankings: List<PostRoundRanking>? = null,
    val leaderboardRanking: LeaderboardRanking? = null,
) {
    /**
     * Computed from type on each read and not stored, so it stays out of equals and copy; it is
     * true only when type is PostType.UNKNOWN.
     */
    val isTypeUnknown: Boolean get() = type == PostType.UNKNOWN
}
