/*
 * Converts domain groups, group headers and members into UI models by copying fields one to one,
 * renaming a few such as isOwner to isGroupOwner and privateProfile to isPrivate.
 */
package com.dramebex.hole19.ui.community.groups.models

import com.dramebex.hole19.domain.social.models.Group
import com.dramebex.hole19.domain.social.models.GroupHeader
import com.dramebex.hole19.domain.social.models.GroupMember

fun Group.toGroupUiModel(): GroupUiModel {
    // Only createdAt is transformed, into a LocalDateTime; every other field passes through
    // unchanged.
    return GroupUiModel(
        id = id,
        name = name,
        isGroupOwner = isOwner,
        description = description,
        totalMembers = totalMembers,
        createdAt = createdAt.toLocalDateTime(),
        imageUrl = imageUrl,
        hasJoined = hasJoined,
        pendingInvitation = pendingInvitation,
        groupInvitation = groupInvitation
    )
}

fun GroupHeader.toGroupUiModel(): GroupUiModel {
    // A header carries only id, name, member count and image, so the other fields stay at their
    // null defaults.
    return GroupUiModel(
        id = id,
        name = name,
        totalMembers = totalMembers,
        imageUrl = imageUrl
    )
}

fun GroupMember.toGroupMemberUiModel(): GroupMemberUiModel {
    // inviteSent is not passed, so every mapped member starts with it false, whatever
    // hasPendingInvitation says.
    return GroupMemberUiModel(
        publicId = publicId,
        name = name,
        avatar = avatar,
        handicap = handicap,
        country = country,
        premiumLevel = premiumLevel,
        isPrivate = privateProfile,
        hasPendingInvitation = hasPendingInvitation
    )
}
