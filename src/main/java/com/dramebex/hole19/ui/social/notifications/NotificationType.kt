package com.dramebex.hole19.ui.social.notifications

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The kinds of in-app notification the server sends, by their key. Each title takes the actor's
 * name as its format argument.
 */
enum class NotificationType(val key: String, @StringRes val stringResourceId: Int) {
    POST_LIKE("post_like", R.string.notifications_type_postLike),
    POST_COMMENT("post_comment", R.string.notifications_type_postComment),
    MENTION("mention", R.string.notifications_type_mention),
    NEW_FOLLOWER("new_follower", R.string.notifications_type_newFollower),
    FRIENDSHIP_REQUEST("friendship_request", R.string.notifications_type_friendshipRequest),
    FRIENDSHIP_ACCEPTED("friendship_accepted", R.string.notifications_type_friendshipAccepted),
    CHALLENGE_INVITE("challenge_invite", R.string.notifications_type_challengeInvite);

    companion object {
        /**
         * Null for a key this version of the app doesn't know.
         */
        fun getInstanceOf(key: String?): NotificationType? = entries.firstOrNull { it.key == key }
    }
}
