package com.dramebex.hole19.ui.home.challenges

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.challenges.models.ChallengeHeader
import hole19.core.utils.TextResource

fun ChallengeHeader.toUi(
    status: ChallengeCardUi.Status,
    remainingDays: Int? = null,
    localUserId: String
): ChallengeCardUi {
    // Null when there is no owner, which hides the owner label. The current user sees a fixed
    // string instead of their own name.
    val ownerTextResource = owner?.let {
        if (it.publicId == localUserId) {
            TextResource.fromStringId(R.string.addPlayer_createdByMe)
        } else {
            TextResource.fromFormatter(R.string.challenges_createdBy, it.firstName)
        }
    }
    return ChallengeCardUi(
        challengeId = publicId,
        bannerUrl = smallBannerUrl,
        showTitle = showTitle,
        status = status,
        remainingDays = remainingDays,
        goal = goal,
        rank = userRank ?: 0,
        title = title,
        ownerTextResource = ownerTextResource
    )
}

/**
 * A challenge card of the challenges tab. remainingDays is the day count its status text shows
 * (days left while ongoing, days to the start while upcoming); ownerTextResource is null when the
 * challenge has no owner.
 */
data class ChallengeCardUi(
    val challengeId: String,
    val bannerUrl: String,
    val showTitle: Boolean,
    val status: Status,
    val remainingDays: Int?,
    val goal: String,
    val rank: Int,
    val title: String,
    val ownerTextResource: TextResource?,
) {
    enum class Status {
        ONGOING,
        UPCOMING,
        COMPLETED,
    }
}
