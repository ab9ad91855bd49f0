/*
 * Holds one social feed post in display form, joining its author, counts, round, media, mentions
 * and leaderboard data. The score fields and isMatchplay are computed once, at construction, from
 * type, leaderboardRanking, matchPlayData and postRoundData. The like, comment and details fields
 * stay mutable so they can change in place.
 */
package com.dramebex.hole19.ui.social.feed.common

import android.net.Uri
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.domain.social.models.PostRoundData
import com.dramebex.hole19.domain.social.models.PostScorecardData
import com.dramebex.hole19.domain.social.models.PostType
import com.dramebex.hole19.domain.social.models.UrlPreview
import com.dramebex.hole19.system.deeplink.routes.LeaderboardAppLink
import com.dramebex.hole19.ui.rounds.summary.GPSOnlyPostData
import com.dramebex.hole19.ui.social.common.UserUi
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.time.LocalDateTime

data class PostUi(
    val id: String,
    val createdAt: LocalDateTime?,
    val text: String,
    var likesCount: Int,
    var commentsCount: Int,
    var isLiked: Boolean,
    val type: PostType = PostType.POST,
    val user: UserUi,
    val postCourseUi: PostCourseUi,
    val postRoundData: PostRoundData,
    val urlPreview: UrlPreview,
    val mediaUrl: String?,
    val mediaType: String,
    val mediaThumbnail: String?,
    val mentionList: List<Mention>,
    val checkInData: GPSOnlyPostData,
    val matchPlayData: MatchplayData?,
    val trackedShot: TrackedShotPostData?,
    val postScorecardData: PostScorecardData?,
    val distanceUnit: DistanceUnit,
    val leaderboardUrl: String?,
    @Deprecated("Left for compatibility with previous versions. leaderboardRanking can be used instead")
    val roundGroupRank: RoundGroupRankingUi?,
    val leaderboardRanking: LeaderboardRanking?,
    val isUserPost: Boolean = false,
    val isNonInteractive: Boolean = false,
    val title: TextResource
) {
    fun isLeaderboardPost(): Boolean = type.isLeaderboardPost()

    fun isRoundPost(): Boolean = type.isRoundPost()
    /**
     * Declared before score and scoreDiff because their initializers read it, and initializers run
     * in declaration order.
     */
    val isMatchplay: Boolean = type.isMatchplay() || leaderboardRanking is LeaderboardRanking.Matchplay
    /**
     * Matchplay gives the final score string, or empty text if matchPlayData or its score is null;
     * any other post gives total strokes as text.
     */
    val score: String = if (isMatchplay) {
        matchPlayData?.score?.toFinalScoreString().orEmpty()
    } else {
        postRoundData.totalStrokes.toString()
    }
    /**
     * Only stroke-based posts get a score label; matchplay gives null.
     */
    val scoreDiff: String? = if (!isMatchplay) {
        postRoundData.labelScore
    } else {
        null
    }
    val isStableford: Boolean = postRoundData.scoringMode == ScoringMode.STABLEFORD.key

    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    var isDetails: Boolean = false

    /**
     * A getter, so it is worked out again on each read: the round's own slug comes first, else one
     * taken from the parsed leaderboardUrl, with null passed when that URL is null.
     */
    val roundGroupSlug: String? get() = postRoundData.roundGroupSlug
        ?: LeaderboardAppLink.getLeaderboardSlug(leaderboardUrl?.let { Uri.parse(it) })
}
