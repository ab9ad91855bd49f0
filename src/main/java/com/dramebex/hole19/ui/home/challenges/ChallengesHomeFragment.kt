/*
 * Hosts the challenges home section: a pager of active and completed challenges with tabs, plus a
 * toolbar menu. The menu's create action and each tab selection are forwarded to whichever child
 * fragment the pager currently shows, found through childFragmentManager. The pager adapter is
 * built lazily because it needs requireContext. Its first use in onViewCreated creates it after
 * the fragment is attached.
 */
package com.dramebex.hole19.ui.home.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentChallengesHomeBinding
import com.dramebex.hole19.ui.challenges.ChallengeFragment
import com.dramebex.hole19.ui.home.HomeScreenSectionView
import com.dramebex.hole19.ui.home.challenges.active.ChallengesActiveFragment

import dagger.hilt.android.AndroidEntryPoint

import hole19.ui.extensions.findCurrentFragment

@AndroidEntryPoint
class ChallengesHomeFragment: Hilt_ChallengesHomeFragment<FragmentChallengesHomeBinding>(),
    HomeScreenSectionView {

    private val menuRes: Int = R.menu.menu_home_challenges
    private val challengePagerAdapter: ChallengesHomeAdapter by lazy {
        ChallengesHomeAdapter(
            fragment = this,
            context = requireContext()
        )
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentChallengesHomeBinding.inflate(inflater, container, false)

    private fun navigateToCreateChallenge() {
        val viewPager = binding.challengeViewPager
        val fragment = viewPager.findCurrentFragment(childFragmentManager)
        // Only the active page can create a challenge. On the completed page the menu action is
        // still consumed but does nothing.
        if(fragment is ChallengesActiveFragment) {
            fragment.navigateToCreateChallenge()
        }
    }

    override fun getMenuRes(): Int {
        return menuRes
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other menu items fall through to the default handling.
        if(item.itemId == R.id.menu_action_create_challenge) {
            navigateToCreateChallenge()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.challengeViewPager.apply {
           adapter = challengePagerAdapter
           // Swiping is disabled, so pages change only through the tabs.
           isUserInputEnabled = false
        }.also { view ->
            binding.challengeTabs.setupWithPager(view) { position ->
                challengePagerAdapter.getTabTitle(position)
            }
            // Every tab selection asks the currently shown page to scroll back to the top.
            binding.challengeTabs.setOnTabSelectedListener({
                scrollToTop()
            })
        }
    }


    override fun scrollToTop() {
        val current = binding.challengeViewPager.findCurrentFragment(childFragmentManager)
        // Only ChallengeFragment and ChallengesListFragment can scroll. Any other current
        // fragment, or none, is ignored.
        when(current) {
            is ChallengeFragment -> {
                current.scrollToTop()
            }
            is ChallengesListFragment -> {
                current.scrollToTop()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChallengesHomeFragment {
           return ChallengesHomeFragment()
        }
    }


}
