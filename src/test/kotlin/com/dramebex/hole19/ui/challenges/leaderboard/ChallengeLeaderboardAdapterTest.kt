/*
 * Checks how ChallengeLeaderboardAdapter reports an appended page to a RecyclerView.
 * setLeaderboardItems seeds two rows. An observer registered afterwards records only the insert
 * and change callbacks. addLeaderboardItems then appends three more rows.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItem
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItemUser
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import org.junit.Assert.assertEquals
import org.junit.Test

/** A page appended to the leaderboard reaches the list as new rows, and the row that was last is bound again. */
class ChallengeLeaderboardAdapterTest {

    /**
     * Builds a row whose user id, name and shown value all come from rank; for example, rank 3
     * gives user-3, Player 3 and "3".
     */
    private fun item(rank: Int) = ChallengeLeaderboardItem(
        ChallengeLeaderboardItemUser("user-$rank", "Player $rank", null, PremiumTier.NonPremium, null, null, false),
        rank,
        "$rank"
    )

    @Test
    fun anAppendedPageIsInsertedAfterTheRowsThere() {
        val adapter = ChallengeLeaderboardAdapter {}
        adapter.setLeaderboardItems(listOf(item(1), item(2)))
        val events = mutableListOf<String>()
        // Registered after the first set, so the notifications for the initial two rows are not
        // recorded.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { events += "inserted $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events += "changed $positionStart+$itemCount" }
        })

        adapter.addLeaderboardItems(listOf(item(3), item(4), item(5)))

        assertEquals(5, adapter.itemCount)
        // Rows 0 and 1 existed, so the three new rows go in at position 2, and the old last row,
        // 1, is redrawn once.
        assertEquals(listOf("inserted 2+3", "changed 1+1"), events)
    }
}
