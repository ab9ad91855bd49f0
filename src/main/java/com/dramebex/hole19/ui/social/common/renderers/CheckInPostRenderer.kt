/*
 * Renders a check-in post by reusing SimplePostRenderer for the header, body and footer, and
 * adding the course check-in section in the extras step.
 */
package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.feed.common.PostUi

/**
 * UI rendering class to render check in extra UI under [PostUi.checkInData]
 */
class CheckInPostRenderer(post: PostUi, private val onPostEvent: (PostEvent) -> Unit) : SimplePostRenderer(post) {

    override fun renderExtras(postView: BasePostView) {
        // The base call hides every extra section before the check-in info is set.
        super.renderExtras(postView)
        with(post.checkInData) {
            postView.setCheckInInfo(
                courseName,
                courseLocation,
                courseAvatarUrl,
                onPostEvent
            )
        }
    }
}
