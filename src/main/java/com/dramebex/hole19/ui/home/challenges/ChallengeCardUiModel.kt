/*
 * Maps a challenge header to a card UI model. It adds the caller's status and optional list
 * position, a rank that defaults to zero, and a description based on who owns the challenge.
 */
package com.dramebex.hole19.ui.home.challenges

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.challenges.models.ChallengeHeader

import hole19.core.utils.TextResource

fun ChallengeHeader.toUiModel(
    status: ChallengeCardUiModel.Status,
    position: Int? = null,
    currentUserId: String
): ChallengeCardUiModel {
    return ChallengeCardUiModel(
        id = publicId,
        bannerUrl = smallBannerUrl,
        title = title,
        showTitle = showTitle,
        description = owner?.run {
            // A null owner leaves the description null. Otherwise the current user sees a
            // created-by-me text.
            if (publicId == currentUserId) {
                R.string.addPlayer_createdByMe.toTextResource()
            } else {
                // Other owners get a formatted created-by text built from a first name.
                TextResource.fromFormatter(R.string.challenges_createdBy, firstName)
            }
        },
        userRank = userRank ?: 0,
        position = position,
        status = status,
        goal = goal,
    )
}
