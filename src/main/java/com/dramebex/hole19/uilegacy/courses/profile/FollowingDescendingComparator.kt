package com.dramebex.hole19.uilegacy.courses.profile

import com.dramebex.hole19.domain.social.models.SocialUserModel
import java.util.Comparator
import kotlin.comparisons.compareValues

// Orders users that are followed before those that are not.
class FollowingDescendingComparator : Comparator<SocialUserModel> {
    override fun compare(first: SocialUserModel, second: SocialUserModel): Int {
        // Arguments are swapped because false sorts before true; users with equal isFollowing
        // compare as 0.
        return compareValues(second.isFollowing, first.isFollowing)
    }
}
