package com.dramebex.hole19.domain.social.models

import java.time.LocalDateTime

/**
 * createdAt is a LocalDateTime, so it has no time zone or offset.
 */
data class FriendshipRequest(
    val user: SocialUserModel,
    val createdAt: LocalDateTime,
)
