/*
 * Supplies the community pager's two pages and the segmented-control button for each tab.
 * pageTitles sets both the page count and the tab labels, so its order must match createFragment's
 * positions.
 */
package com.dramebex.hole19.ui.community

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.widget.checkable.SegmentedControlButton
import com.dramebex.hole19.ui.home.challenges.active.ChallengesFragment
import com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment
import hole19.core.extensions.layoutInflater

class CommunityHomeAdapter(fragment: Fragment, private val context: Context) :
    FragmentStateAdapter(fragment) {

    private val pageTitles = arrayOf(R.string.feed_title, R.string.challenges_title)

    override fun getItemCount(): Int {
        return pageTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Any position other than 1, including 0, yields the feed page.
            1 -> ChallengesFragment()
            else -> HomeFeedFragment()
        }
    }

    @SuppressLint("InflateParams")
    fun getTabView(position: Int): SegmentedControlButton {
        // Inflated with no parent because the TabLayout attaches it as the tab's custom view. A
        // position outside 0..1 throws on the pageTitles index.
        return context.layoutInflater.inflate(R.layout.tab_segmented_control_button, null).apply {
            (this as SegmentedControlButton).setText(pageTitles[position])
        } as SegmentedControlButton
    }
}
