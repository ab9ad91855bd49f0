/*
 * Defines the row model for a group member, adding golf-profile and invitation fields to the
 * shared user model.
 */
package com.dramebex.hole19.ui.community.groups.models

import com.dramebex.hole19.ui.social.common.UserUiModel
import com.dramebex.hole19.uilegacy.premium.PremiumLevel

/**
 * The id given to UserUiModel is always -1, so members are told apart by publicId. inviteSent
 * starts false and, as a var, can change after creation.
 */
data class GroupMemberUiModel(
    override var publicId: String,
    override var name: String,
    override var avatar: String?,
    override var premiumLevel: PremiumLevel,
    val handicap: Float?,
    val isPrivate: Boolean,
    val country: String?,
    val hasPendingInvitation: Boolean?,
    var inviteSent: Boolean = false
) : UserUiModel(
    id = -1,
    publicId = publicId,
    name = name,
    avatar = avatar,
    premiumLevel = premiumLevel
)
