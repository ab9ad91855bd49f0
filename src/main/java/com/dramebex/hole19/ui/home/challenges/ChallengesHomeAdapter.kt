/*
 * Supplies the two pages of the challenges home pager, active and completed, along with their tab
 * titles. ViewPager2 calls createFragment for each position. getTabTitle resolves the title for
 * the same index through the stored context, so the titles and pages must stay in the same order.
 */
package com.dramebex.hole19.ui.home.challenges

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dramebex.hole19.R
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveFragment

class ChallengesHomeAdapter(
    fragment: Fragment,
    private val context: Context,
) : FragmentStateAdapter(fragment) {

    /**
     * Index 0 is the active title and index 1 the completed title, matching createFragment.
     */
    private val pageTitles = arrayOf(R.string.challenges_active, R.string.challenges_completed)

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 yields the active page, so with a count of 2 only position 0
        // reaches this branch.
        return if(position == 1) {
            ChallengesListFragment.newInstance(ChallengeStatus.Completed)
        } else {
            ChallengesActiveFragment()
        }
    }

    fun getTabTitle(position: Int): String? {
        // Out-of-range positions return null instead of throwing.
        return pageTitles.getOrNull(position)?.let { context.getString(it) }
    }
}
