/*
 * Renders the legacy round-group ranking post: the common header, body and footer, then the media
 * hidden and the ranking section filled from the post.
 */
package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.feed.common.PostUi

@Deprecated("Leaderboard ranking was merged to regular post type. Left for compatibility reasons")
class RoundGroupRankPostRender(
    private val postUi: PostUi,
    private val onPostEvent: (PostEvent) -> Unit
) : SimplePostRenderer(postUi) {

    override fun renderExtras(postView: BasePostView) {
        super.renderExtras(postView)
        postView.setMediaVisibility(false)
        // The non-null assertion throws if this renderer gets a post without roundGroupRank.
        val roundGroupRankingUi = postUi.roundGroupRank!!
        postView.setRoundGroupRanking(roundGroupRankingUi, onPostEvent)
    }
}
