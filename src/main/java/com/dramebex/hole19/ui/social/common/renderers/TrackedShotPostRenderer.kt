package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.feed.common.PostUi

/**
 * UI rendering class to render tracked shot UI under [PostUi.trackedShot]
 */
class TrackedShotPostRenderer(post: PostUi) : SimplePostRenderer(post) {

    /**
     * Does not call super, so the URL preview and mentions are left as reset set them.
     */
    override fun renderBody(postView: BasePostView) {
        postView.setPostText(post.text, !post.isDetails)
        postView.setBodyVisibility(true)
        postView.setMediaVisibility(false) // NO MEDIA for TrackedShot
    }

    override fun renderExtras(postView: BasePostView) {
        super.renderExtras(postView)
        // Throws if trackedShot is null, so only tracked-shot posts may use this renderer.
        val trackedShot = post.trackedShot!!
        postView.setTrackedShot(trackedShot)
    }
}
