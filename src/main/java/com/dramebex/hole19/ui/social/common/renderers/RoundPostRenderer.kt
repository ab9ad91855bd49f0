/*
 * Renders a round post by choosing either a scorecard view or a round summary for the extras, then
 * adding the leaderboard ranking when present and the course shown in the title.
 */
package com.dramebex.hole19.ui.social.common.renderers

import com.dramebex.hole19.ui.rounds.list.RoundItemUi
import com.dramebex.hole19.ui.social.common.BasePostView
import com.dramebex.hole19.ui.social.common.ui.PostEvent
import com.dramebex.hole19.ui.social.feed.common.PostUi
import com.dramebex.hole19.ui.social.feed.common.toPostScorecardUi

class RoundPostRenderer(
    private val postUi: PostUi,
    private val onPostEvent: (PostEvent) -> Unit
) : SimplePostRenderer(postUi) {

    override fun renderExtras(postView: BasePostView) {
        super.renderExtras(postView)

        // When scorecard data exists, the media is hidden and the scorecard takes the place of the
        // round summary built from RoundItemUi.
        if (postUi.postScorecardData != null) {
            postView.setMediaVisibility(false)
            postView.setRoundPostScorecard(this.postUi.toPostScorecardUi(), onPostEvent)
        } else {
            val roundItemUi = RoundItemUi(postUi)
            postView.setRoundInfo(roundItemUi, onPostEvent)
        }

        // The base call has already hidden the ranking, so it is turned back on only when a
        // ranking is present.
        postUi.leaderboardRanking?.let {
            postView.setLeaderboardRanking(it, onPostEvent)
            postView.setLeaderboardRankingVisibility(true)
        }

        postUi.postCourseUi.run {
            postView.setTitleCourseInfo(facilityId, facilityName)
        }
    }
}
