/*
 * Maps the domain Post and course model into the feed's UI models. toPostUi copies most fields
 * directly, and uses the current user's public id to set ownership and group ranking. The title
 * depends on the round's game mode.
 */
package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.social.models.Post
import com.dramebex.hole19.domain.social.models.PostCourseModel
import hole19.core.utils.TextResource

/**
 * Arguments are positional, so this order must match PostCourseUi's constructor parameters.
 */
fun PostCourseModel.toPostCourseUi(): PostCourseUi {
    return PostCourseUi(courseFullName, coursePathName, courseAvatarUrl, courseLocation, facilityId, facilityName)
}

/**
 * isUserPost compares the author's publicId with currentUserPublicId, and the same id goes to the
 * ranking conversion. The course UI is built twice, once for postCourseUi and once for the
 * ranking.
 */
internal fun Post.toPostUi(currentUserPublicId: String): PostUi {
    return PostUi(
        id = id,
        createdAt = createdAt,
        text = text,
        likesCount = likesCount,
        commentsCount = commentsCount,
        isLiked = isLiked,
        type = type,
        user = user,
        postCourseUi = postCourseModel.toPostCourseUi(),
        postRoundData = postRoundData,
        urlPreview = urlPreview,
        mediaUrl = mediaUrl,
        mediaType = mediaType,
        mediaThumbnail = mediaThumbnail,
        mentionList = mentionList,
        checkInData = checkInData,
        matchPlayData = matchPlay,
        trackedShot = trackedShot,
        postScorecardData = postScorecardData,
        distanceUnit = distanceUnit,
        leaderboardUrl = leaderboardUrl,
        roundGroupRank = roundRankings?.toGroupRankingUi(leaderboardUrl, user, currentUserPublicId, postCourseModel.toPostCourseUi()),
        leaderboardRanking = leaderboardRanking,
        isUserPost = user.publicId == currentUserPublicId,
        isNonInteractive = isNonInteractive,
        title = postRoundData.roundGameMode?.let { gameMode ->
            if (gameMode.isTeamBased()) {
                // A team-based game mode gives a formatted title of the user's name plus the
                // mode's name. No game mode, or a mode that is not team-based, falls back to the
                // plain user name.
                TextResource.Companion.fromFormatter(R.string.feed_post_titleWithGameMode, user.name, TextResource.Companion.fromStringId(gameMode.nameResId))
            } else null
        } ?: TextResource.Companion.fromText(user.name),
    )
}
