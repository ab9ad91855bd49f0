/*
 * Holds a user's public id, follow status and isAFollower flag as a Parcelable generated by
 * @Parcelize.
 */
package com.dramebex.hole19.ui.user.profile

import android.os.Parcelable

import com.dramebex.hole19.ui.social.common.UserFollowStatus

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserProfileResult(
    val userPublicId: String,
    val userFollowStatus: UserFollowStatus,
    val isAFollower: Boolean
) : Parcelable
