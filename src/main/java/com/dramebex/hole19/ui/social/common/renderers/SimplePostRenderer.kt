/*
 * Renders the parts shared by all post types from one PostUi and acts as the base that
 * type-specific renderers extend through renderExtras. renderHeader resets the view before setting
 * anything, so it must run first, and StructuredPostRenderer.render guarantees that order. The
 * extras step here only hides every type-specific section.
 */
package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.MediaProperties
import com.dramebex.hole19.ui.social.feed.common.PostUi

/**
 * UI rendering class to render common post UI as well as for [SimplePostRenderer] post data
 */
open class SimplePostRenderer(protected val post: PostUi) : StructuredPostRenderer() {

    override val postUser: String get() = post.user.name

    override fun renderHeader(postView: BasePostView) {
        postView.reset()
        // The user and title are skipped for posts that carry a round group rank.
        if (post.roundGroupRank == null) {
            postView.setUser(post.user)
            postView.setPostTitle(post.title)
        }

        post.createdAt?.let {
            postView.setPostDate(it)
        }
    }

    override fun renderBody(postView: BasePostView) {
        // The second argument is true whenever the post is not shown on the details screen.
        postView.setPostText(post.text, !post.isDetails)
        with(post) {
            postView.setPostMedia(MediaProperties(mediaType, mediaUrl, mediaThumbnail))
        }
        postView.setupUrlPreview(post.urlPreview)
        postView.setMentions(post.mentionList)
        postView.setBodyVisibility(true)
    }

    override fun renderFooter(postView: BasePostView) {
        with(post) {
            postView.setLikesText(likesCount, isLiked, user.name)
        }
        postView.setCommentsCount(post.commentsCount)
        postView.setLikeState(post.isLiked)
    }

    /**
     * Subclasses call this first and then fill in their own section, so sections from other post
     * types stay hidden.
     */
    override fun renderExtras(postView: BasePostView) {
        postView.setRoundDataVisibility(false)
        postView.setRoundGroupVisibility(false)
        postView.setLeaderboardRankingVisibility(false)
        postView.setRoundPostScorecardVisibility(false)
        postView.setCheckInVisibility(false)
        postView.setHcpUpdateVisibility(false)
        postView.setTrackedShotVisibility(false)
    }
}
