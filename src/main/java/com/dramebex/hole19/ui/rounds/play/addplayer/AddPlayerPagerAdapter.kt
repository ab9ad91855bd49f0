/*
 * Feeds ViewPager2 one fragment per AddPlayerTab entry. Each fragment gets the round's current
 * players from AddPlayerArgs: the buddies tab takes the list directly, and the guests tab takes it
 * wrapped in AddGuestsArgs.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dramebex.hole19.ui.rounds.play.addplayer.buddies.AddBuddiesFragment
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddGuestsArgs
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddGuestsFragment
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddPlayerArgs

class AddPlayerPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val addPlayerArgs: AddPlayerArgs
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // Position indexes AddPlayerTab.values(), so page order follows enum declaration order.
        return when (AddPlayerTab.values()[position]) {
            AddPlayerTab.Buddies -> AddBuddiesFragment.newInstance(addPlayerArgs.roundPlayers)
            AddPlayerTab.Guests -> AddGuestsFragment.newInstance(AddGuestsArgs(addPlayerArgs.roundPlayers))
        }

    }

    /**
     * Adding an enum entry also needs a matching branch above.
     */
    override fun getItemCount(): Int = AddPlayerTab.values().size

}
