/*
 * Builds the domain Course from one of two sources: a network course with its facility identity,
 * or a stored course with an optional stored facility. It also maps leaderboard responses into
 * gross and net lists whose items are flagged for a given user.
 */
package com.dramebex.hole19.data.mappers.courses

import com.dramebex.hole19.data.database.greenDAO.models.CourseEntity
import com.dramebex.hole19.data.database.greenDAO.models.FacilityEntity
import com.dramebex.hole19.data.network.models.response.course.CourseResponse
import com.dramebex.hole19.data.network.models.response.course.LeaderboardResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityResponse
import com.dramebex.hole19.domain.courses.models.Course
import com.dramebex.hole19.domain.courses.models.CourseLeaderboardItem
import com.dramebex.hole19.domain.courses.models.CourseLeaderboards
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * localId falls back to -1 when no id is passed. lastUsedTeeName is always null on this path.
 */
internal fun CourseResponse.toDomain(
    facility: CourseIdentityResponse,
    id: Long = -1,
    isSynced: Boolean,
): Course {
    return Course(
        localId = id,
        publicId = publicId,
        pathName = pathName,
        holesCount = holesCount,
        facilityId = facility.publicId,
        facilityName = facility.name,
        locationName = facility.location,
        coverImageUrl = facility.profileUrl,
        isSynced = isSynced,
        lastUsedTeeName = null
    )
}

/**
 * A missing facility yields an empty id, name and location and a null cover image instead of
 * failing. numberOfHoles and isSynced must be set, or this throws NullPointerException.
 */
internal fun CourseEntity.toDomain(facility: FacilityEntity?): Course {
    return Course(
        localId = this.id.toLong(),
        publicId = this.publicId,
        pathName = this.pathName.orEmpty(),
        holesCount = this.numberOfHoles!!.toInt(),
        facilityId = facility?.publicId.orEmpty(),
        facilityName = facility?.name.orEmpty(),
        locationName = facility?.location.orEmpty(),
        coverImageUrl = facility?.coverImageUrl,
        isSynced = this.isSynced!!,
        lastUsedTeeName = this.lastUsedTeeName,
    )
}

/**
 * Each list is mapped on its own, keeping its order, and the same userPublicId is used to mark
 * self entries in both.
 */
internal fun LeaderboardResponse.toDomain(userPublicId: String): CourseLeaderboards {
    return CourseLeaderboards(
        gross = leaderboards.gross.map { it.toDomain(userPublicId) },
        net = leaderboards.net.map { it.toDomain(userPublicId) }
    )
}

/**
 * isSelf is true only when the item's publicId equals userPublicId exactly. When the user has no
 * premium subscription, a null plan is passed to PremiumTier.mapFrom.
 */
internal fun LeaderboardResponse.LeaderboardItem.toDomain(userPublicId: String): CourseLeaderboardItem {
    return CourseLeaderboardItem(
        user = with(user) {
            CourseLeaderboardItem.User(
                publicId = publicId,
                name = fullName,
                avatar = avatarUrl,
                premiumTier = PremiumTier.mapFrom(premiumSubscription?.plan),
                isSelf = publicId == userPublicId
            )
        },
        rank = rank,
        score = score
    )
}
