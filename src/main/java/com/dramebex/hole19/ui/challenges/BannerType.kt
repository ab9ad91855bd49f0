/*
 * Models the two kinds of challenge banner as a sealed hierarchy, so a when over BannerType needs
 * only these two branches. The base holds the fields both share, and each subclass passes its own
 * values up and adds its own.
 */
package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.domain.challenges.models.ChallengeOwner
import com.dramebex.hole19.domain.challenges.models.ChallengeProgress

sealed class BannerType(
    open val title: String,
    open val showTitle: Boolean,
    open val bannerUrl: String,
    open val hasJoined: Boolean,
    open val owner: ChallengeOwner?
) {
    /**
     * A data class, so equals, hashCode and copy cover all nine constructor values; either day
     * count may be null.
     */
    data class FeaturedBanner(
        override val title: String,
        override val showTitle: Boolean,
        override val bannerUrl: String,
        override val hasJoined: Boolean,
        override val owner: ChallengeOwner?,
        val challengeId: String,
        val goal: String,
        val startingInDays: Int?,
        val endingInDays: Int?
    ) : BannerType(
        title,
        showTitle,
        bannerUrl,
        hasJoined,
        owner
    )

    /**
     * A plain class, so two instances are equal only when they are the same object.
     */
    class ChallengeBanner(
        title: String,
        showTitle: Boolean,
        bannerUrl: String,
        hasJoined: Boolean,
        owner: ChallengeOwner?,
        val progress: ChallengeProgress?,
        val goalThreshold: String?,
        val metric: String,
    ) : BannerType(
        title,
        showTitle,
        bannerUrl,
        hasJoined,
        owner
    )
}
