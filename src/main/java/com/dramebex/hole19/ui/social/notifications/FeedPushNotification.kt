/*
 * Parcelable wrapper around an unseen count, so it can travel in Bundles and Intents.
 */
package com.dramebex.hole19.ui.social.notifications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class FeedPushNotification(
    val unseenCount: Int
) : Parcelable {
    companion object {
        const val FEED_PUSH = "FeedPush"
    }
}
