/*
 * Builds the play-by-play pager's pages, creating each hole fragment from the shared play-by-play
 * info and that hole's score. The hole ids from the same info are handed to the base pager
 * adapter.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dramebex.hole19.ui.rounds.common.adapters.RoundPager2Adapter
import com.dramebex.hole19.ui.rounds.play.RoundPage
import com.dramebex.hole19.ui.rounds.play.RoundViewType
import com.dramebex.hole19.ui.rounds.playbyplay.hole.PlayByPlayHoleFragment

class PlayByPlayAdapter(
    fragmentActivity: FragmentActivity,
    private val playByPlayInfo: PlayByPlayInfo,
    private val holeScores: List<PlayByPlayHoleScore>,
) : RoundPager2Adapter(playByPlayInfo.holeIds, fragmentActivity) {

    override fun createRoundFragment(page: RoundPage): Fragment {
        return when (page.type) {
            // Hole sequence is 1-based while holeScores is 0-based, so sequence 3 reads
            // holeScores[2]; a list shorter than the holes throws.
            RoundViewType.FLYOVER ->
                PlayByPlayHoleFragment.newInstance(
                    page.holeId,
                    playByPlayInfo,
                    holeScores[page.holeId.sequence.minus(1)],
                )
            else -> throw IllegalStateException("Unsupported type ${page.type}")
        }
    }

    /**
     * FLYOVER is the only listed component, matching the single supported branch in
     * createRoundFragment.
     */
    override fun holeComponents(): List<RoundViewType> = listOf(RoundViewType.FLYOVER)
}
