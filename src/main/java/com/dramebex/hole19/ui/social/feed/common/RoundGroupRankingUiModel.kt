package com.dramebex.hole19.ui.social.feed.common

import com.dramebex.hole19.domain.social.models.PostRoundRanking
import com.dramebex.hole19.ui.social.common.UserUi

fun List<PostRoundRanking>.toGroupRankingUi(
    leaderboardUrl: String?,
    postOwner: UserUi,
    currentUserPublicId: String,
    course: PostCourseUi
): RoundGroupRankingUi {
    // indexOfFirst gives -1 when absent, which passes every "< TOP_5" check, so the plain top 5
    // shows with nothing highlighted.
    val currentIdx   = indexOfFirst { it.userPublicId == currentUserPublicId }
    val currentEntry = getOrNull(currentIdx)
    val ownerIdx     = indexOfFirst { it.userPublicId == postOwner.publicId }
    val ownerEntry   = getOrNull(ownerIdx)
    val isPostOwner  = currentUserPublicId == postOwner.publicId

    // Show the top 5; if the featured user (the current user on their own post, otherwise the
    // post owner) ranks outside it, put their entry first and fill up to MAX_VISIBLE_USERS.
    val source: List<PostRoundRanking> = when {
        isPostOwner && currentIdx < TOP_5 ->
            take(TOP_5)
        isPostOwner ->
            (listOfNotNull(currentEntry) + filter { it != currentEntry }).take(MAX_VISIBLE_USERS)
        ownerIdx < TOP_5 ->
            take(TOP_5)
        else ->
            (listOfNotNull(ownerEntry) + filter { it != ownerEntry }).take(MAX_VISIBLE_USERS)
    }

    // Featured user's position within the top 5, or the first row when their entry was moved to the front
    val highlightIdx = when {
        isPostOwner && currentIdx < TOP_5 -> currentIdx
        ownerIdx     < TOP_5              -> ownerIdx
        else                              -> 0
    }
    // True only when the featured entry was moved to the front, putting the divider on row 0.
    val showDivider  = (isPostOwner && currentIdx >= TOP_5) || ownerIdx >= TOP_5

    val uiModels = source.mapIndexed { idx, item ->
        UserRoundRankingUi(
            rank            = item.rank,
            userAvatarUrl   = item.userAvatarUrl,
            userName        = item.userName,
            userPublicId    = item.userPublicId,
            isCurrentUser   = item.userPublicId == currentUserPublicId,
            highlighted     = idx == highlightIdx,
            showDivider     = showDivider && idx == highlightIdx,
        )
    }

    // Null only when the owner has no entry; otherwise they are always visible.
    val ownerRank = uiModels.firstOrNull { it.userPublicId == postOwner.publicId }?.rank

    // totalUsers counts the full input list, not the visible rows.
    return RoundGroupRankingUi(
        userRoundRankList = uiModels,
        postOwnerRank     = ownerRank,
        leaderboardUrl    = leaderboardUrl,
        postOwner         = postOwner,
        isUserPost        = isPostOwner,
        course            = course,
        totalUsers        = size,
    )
}

const val TOP_5 = 5
const val MAX_VISIBLE_USERS = 6
