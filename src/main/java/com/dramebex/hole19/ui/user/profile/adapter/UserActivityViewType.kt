package com.dramebex.hole19.ui.user.profile.adapter

/** The view types of the user profile list; the ordinal is the adapter's view type. */
enum class UserActivityViewType {
    Profile,
    Post,
    EmptyActivity;

    companion object {
        fun getTypeFor(item: UserActivityItem): UserActivityViewType = when (item) {
            is UserActivityItem.ProfileHeader -> Profile
            is UserActivityItem.PostItem -> Post
            is UserActivityItem.EmptyActivityPlaceholder -> EmptyActivity
        }
    }
}
