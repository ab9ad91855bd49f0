/*
 * Supplies the two leaderboard pages for one challenge: position 1 builds the buddies fragment and
 * every other position builds the full leaderboard fragment, both with the same challenge id.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dramebex.hole19.R

class ChallengeLeaderboardPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val challengePublicId: String
) : FragmentStateAdapter(fragmentActivity){

    companion object {
        val pageTitles = arrayOf(
            R.string.challenges_all,
            R.string.challenges_buddies
        )
    }

    /**
     * The page count follows the title array, so adding a page means adding both a title and a
     * createFragment branch.
     */
    override fun getItemCount(): Int = pageTitles.size

    override fun createFragment(position: Int): Fragment {
        return when(position) {

            1 -> ChallengeBuddiesLeaderboardFragment.newInstance(challengePublicId)
            else -> ChallengeLeaderboardFragment.newInstance(challengePublicId)
        }
    }
}
