/*
 * Pairs each follow source with a key string equal to the constant's name in lower case, e.g.
 * USER_PROFILE_FOLLOWINGS with "user_profile_followings"; renaming a constant leaves its key
 * unchanged.
 */
package com.dramebex.hole19.analytics

enum class FollowSource(val key: String) {
    AUTO_CHALLENGE_OUTBOUND("auto_challenge_outbound"),
    AUTO_INVITE_OUTBOUND("auto_invite_outbound"),
    COURSE_FOLLOWERS("course_followers"),
    FOLLOW_BACK_NOTIFICATION("follow_back_notification"),
    ME_SUGGESTIONS("me_suggestions"),
    ORGANIC("organic"),
    SEARCH_RESULTS("search_results"),
    USER_PROFILE_FOLLOWERS("user_profile_followers"),
    USER_PROFILE_FOLLOWINGS("user_profile_followings"),
    USER_PROFILE_SUGGESTIONS("user_profile_suggestions"),
    USER_SEARCH_SUGGESTIONS("user_search_suggestions"),
}
