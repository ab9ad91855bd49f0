/*
 * Renders a handicap-update post by adding a section to the common post layout that shows the new
 * and previous handicap from the post's round data, each formatted for display by GolfUtils.
 */
package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.feed.common.PostUi

/**
 * UI rendering class to make handicap update info extra UI under [PostUi]
 */
class HcpUpdatePostRenderer(post: PostUi, private val onPostEvent: (PostEvent) -> Unit) : SimplePostRenderer(post) {

    override fun renderExtras(postView: BasePostView) {
        super.renderExtras(postView)
        // with(GolfUtils) lets toUserReadableHandicap be called unqualified; the new value is
        // passed first and the previous value second.
        with(GolfUtils) {
            postView.setHcpUpdate(
                toUserReadableHandicap(post.postRoundData.newHcp),
                toUserReadableHandicap(post.postRoundData.previousHcp),
                onPostEvent
            )
        }
    }
}
