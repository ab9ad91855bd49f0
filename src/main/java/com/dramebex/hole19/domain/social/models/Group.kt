/*
 * Domain model of a social group; the membership and invitation fields are nullable and default to
 * null when a source doesn't supply them.
 */
package com.dramebex.hole19.domain.social.models

import java.time.OffsetDateTime

data class Group(
    val id: String,
    val name: String,
    val description: String? = null,
    val totalMembers: Int,
    val isOwner: Boolean,
    val createdAt: OffsetDateTime,
    val imageUrl: String? = null,
    val hasJoined: Boolean? = null,
    val pendingInvitation: Boolean? = null,
    val groupInvitation: GroupInvitation? = null
)
