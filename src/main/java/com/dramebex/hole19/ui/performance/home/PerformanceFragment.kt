package com.dramebex.hole19.ui.performance.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.core.view.MenuProvider
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundReportFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.FragmentPerformanceBinding
import com.dramebex.hole19.ui.home.BottomBarNavigator
import com.dramebex.hole19.ui.performance.clubs.ClubStatisticsActivity
import com.dramebex.hole19.ui.performance.clubs.ClubStatisticsArgs
import com.dramebex.hole19.ui.performance.gamebreakdown.GameBreakdownActivity
import com.dramebex.hole19.ui.performance.handicap.HandicapDetailsActivity
import com.dramebex.hole19.ui.performance.scoring.ScoringDetailsActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.rounds.list.RoundsListActivity
import com.dramebex.hole19.ui.rounds.summary2.RoundBreakdownActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.components.surface.H19Surface
import hole19.design.compose.extensions.setComposableContent

@AndroidEntryPoint
class PerformanceFragment : Hilt_PerformanceFragment<FragmentPerformanceBinding>() {

    companion object {

        fun newInstance(): PerformanceFragment {
            return PerformanceFragment()
        }
    }

    /**
     * Kept on the fragment rather than remembered inside the composable, so that scrollToTop
     * drives the same state the screen scrolls with. A new fragment instance starts again at
     * offset 0.
     */
    val scrollState = ScrollState(0)

    override val menuRes: Int = R.menu.menu_performance

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentPerformanceBinding = FragmentPerformanceBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu handling does not depend on the Compose content, so this order has no effect.
        setupMenu()
        viewBinding.root.setComposableContent {
            H19Surface {
                // Every callback runs from a user action on this screen and calls requireContext
                // or requireActivity, which throw if the fragment is no longer attached. The
                // courses shortcut uses a safe cast, so a host that is not a BottomBarNavigator
                // ignores the click instead of crashing.
                PerformanceScreen(
                    scrollState = scrollState,
                    onOpenRoundSummary = {
                        startActivity(it.destination.buildIntent(requireContext()))
                    },
                    onOpenRoundBreakdown = {
                        startActivity(RoundBreakdownActivity.buildIntent(requireContext(), it.localRoundId, RoundReportFromScreen.PERFORMANCE_INDICATOR))
                    },
                    onOpenRoundsList = {
                        startActivity(RoundsListActivity.buildRoundsIntent(requireContext(), null, it.numberOfRounds))
                    },
                    onOpenHandicap = {
                        startActivity(HandicapDetailsActivity.buildIntent(requireContext()))
                    },
                    onOpenGameBreakdown = {
                        startActivity(GameBreakdownActivity.buildIntent(requireContext(), it))
                    },
                    onOpenClubsOverview = {
                        startActivity(
                            ClubStatisticsActivity.buildIntent(
                                requireContext(),
                                ClubStatisticsArgs(it),
                            ),
                        )
                    },
                    onOpenScoringDetails = {
                        startActivity(ScoringDetailsActivity.buildIntent(requireContext()))
                    },
                    showMessage = {
                        ErrorDisplay.showMessage(parentRoot(), it.displayMessage(requireContext()))
                    },
                    onVisitCoursesClick = {
                        (requireActivity() as? BottomBarNavigator)?.navigateToTab(
                            R.id.action_bottom_bar_courses,
                        )
                    },
                    onEmptyCTAClick = {
                        startActivity(
                            IntelligencePaywallActivity.buildIntent(
                                requireContext(),
                                PremiumFromScreen.PERFORMANCE_INSIGHT,
                            ),
                        )
                    },
                    onOpenPaywall = {
                        startActivity(
                            ProPaywallActivity.buildIntent(
                                requireContext(),
                                it,
                                PremiumFromScreen.PERFORMANCE_MAIN_GAME_BREAKDOWN,
                            ),
                        )
                    },
                )
            }
        }
    }

    override fun scrollToTop() {
        // animateScrollTo suspends until the animation ends, so it has to run inside a coroutine.
        launch {
            scrollState.animateScrollTo(0)
        }
    }

    // region Navigation Bar Menu
    fun setupMenu() {
        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed. A
        // recreated view therefore never stacks a second provider, and a destroyed one can no
        // longer start activities.
        requireActivity().addMenuProvider(
            object : MenuProvider {

                // Nothing is inflated here; this provider only reacts to item selection.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

                override fun onMenuItemSelected(item: MenuItem): Boolean {
                    if (item.itemId == R.id.menu_action_performance_whats_new) {
                        startActivity(
                            WhatsNewActivity.buildIntent(
                                requireContext(),
                                WhatsNewSource.PERFORMANCE_REVAMP_NAV_BAR,
                                WhatsNewContent.PERFORMANCE_REVAMP,
                            ),
                        )
                        return true
                    }
                    // Returning false leaves items other than the what's-new action to other menu
                    // handlers.
                    return false
                }
            },
            viewLifecycleOwner,
        )
    }
    // endregion
}
