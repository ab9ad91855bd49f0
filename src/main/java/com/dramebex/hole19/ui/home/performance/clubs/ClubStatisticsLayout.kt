/*
 * Shows up to four club cards and a premium teaser, filling the cards either with club names only
 * (displayClubNames) or with full statistics (setClubStatistics). Both entry points first send
 * every card click to a detail launcher. They then cap the input at the card count and hide the
 * surplus trailing cards before filling the rest in order. Each launch records an analytics event
 * that says whether the premium path was taken.
 */
package com.dramebex.hole19.ui.home.performance.clubs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ClubStatsFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.LayoutClubStatisticsBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.home.performance.clubs.details.ClubStatisticsDetailActivity
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.activity
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import javax.inject.Inject

@AndroidEntryPoint
class ClubStatisticsLayout(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_ClubStatisticsLayout(context, attrs) {

    /**
     * Hilt injects this after construction, and it is read only inside the launch methods that
     * card clicks call.
     */
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Inflated and attached to this view as a property initializer, which runs before the init
     * block below, so init can already reach the teaser view.
     */
    val binding = LayoutClubStatisticsBinding.inflate(inflater, this, true)

    init {
        binding.clubStatisticsPremiumTeaserView.setPremiumFromScreen(PremiumFromScreen.PERFORMANCE_PREMIUM_TEASER)
    }

    // Ordered from last to first so that hiding starts with the trailing cards
    private val cards by lazy {
        listOf(
            binding.clubStatisticsCard4,
            binding.clubStatisticsCard3,
            binding.clubStatisticsCard2,
            binding.clubStatisticsCard1,
        )
    }

    /**
     * Replaces the listener on all four cards, so whichever display call ran last decides where
     * clicks go.
     */
    private fun setCardsClickAction(action: View.OnClickListener) {
        cards.forEach {
            it.setOnCardClickListener(action)
        }
    }

    fun showClubPremiumAccess() {
        binding.clubStatisticsPremiumTeaserView.toVisible()
    }

    /**
     * When isLocked is true, a click opens the non-premium detail screen with the names; otherwise
     * it goes through the premium launcher. Cards are filled by index starting at card1, so names
     * keep their list order.
     */
    fun displayClubNames(
        clubNames: List<String>,
        isLocked: Boolean,
        filter: StatisticsFilter,
        contract: ActivityResultLauncher<StatisticsFilter>
    ) {
        setCardsClickAction {
            if (isLocked) {
                launchClubNonPremiumDetails(clubNames, filter)
            } else {
                launchClubPremiumDetails(filter, contract)
            }
        }

        val numberOfClubStatisticsToShow = getNumberOfClubStatisticsToShow(clubNames)
        hideUnseenCards(numberOfClubStatisticsToShow)

        numberOfClubStatisticsToShow.forEachIndexed { index, name ->
            cards[cards.size - 1 - index].toVisible()
            when (index) {
                0 -> binding.clubStatisticsCard1.showClubName(name, isLocked)
                1 -> binding.clubStatisticsCard2.showClubName(name, isLocked)
                2 -> binding.clubStatisticsCard3.showClubName(name, isLocked)
                3 -> binding.clubStatisticsCard4.showClubName(name, isLocked)
            }
        }
    }

    /**
     * Keeps at most the first four items: six items give the first four, three items give all
     * three, and an empty list stays empty.
     */
    fun <T> getNumberOfClubStatisticsToShow(items: List<T>): List<T> {
        return if (items.size > cards.size) {
            items.take(cards.size)
        } else {
            items.take(items.size)
        }
    }

    /**
     * Hides cards from the front of the reversed cards list, so trailing cards go first. With two
     * items, 4 - 2 = 2, so card4 and card3 are hidden. This method only hides cards.
     */
    fun <T> hideUnseenCards(items: List<T>) {
        val numberOfCardsToHide = cards.size - items.size
        for (i in 0 until numberOfCardsToHide) {
            cards.elementAt(i).toGone()
        }
    }

    /**
     * Tracks the tap as non-premium, then starts the detail activity from the hosting activity. If
     * the view has no activity, the event is still tracked but nothing opens.
     */
    fun launchClubNonPremiumDetails(
        clubNames: List<String>,
        filter: StatisticsFilter
    ) {
        analyticsTracker.track(AnalyticsEvent.PremiumViewMyClubStats(ClubStatsFromScreen.CLUB_CARD, false))

        activity?.startActivity(
            ClubStatisticsDetailActivity.buildNonPremiumIntent(
                context,
                clubNames,
                filter,
            )
        )
    }

    /**
     * Tracks the tap as premium and passes the filter to the caller's launcher, so the result
     * returns to whoever registered that launcher.
     */
    fun launchClubPremiumDetails(
        filter: StatisticsFilter,
        launchPremiumDetails: ActivityResultLauncher<StatisticsFilter>
    ) {
        analyticsTracker.track(AnalyticsEvent.PremiumViewMyClubStats(ClubStatsFromScreen.CLUB_CARD, true))

        launchPremiumDetails.launch(filter)
    }

    fun setClubStatistics(
        clubStatistics: List<ClubStatisticsViewModel>,
        filter: StatisticsFilter,
        contract: ActivityResultLauncher<StatisticsFilter>
    ) {
        // Here every card click opens the premium detail screen, with no lock check.
        setCardsClickAction {
            launchClubPremiumDetails(filter, contract)
        }

        // The shared maximum is taken over the whole list before it is cut to four, so bars scale
        // against every club, shown or not. maxOf throws on an empty list, so at least one model
        // is required.
        val maxPutt = clubStatistics.maxOf { it.max }
        val numberOfClubStatisticsToShow = getNumberOfClubStatisticsToShow(clubStatistics)
        hideUnseenCards(numberOfClubStatisticsToShow)
        numberOfClubStatisticsToShow.forEachIndexed { index, model ->
            when (index) {
                0 -> setupCard(binding.clubStatisticsCard1, model, maxPutt)
                1 -> setupCard(binding.clubStatisticsCard2, model, maxPutt)
                2 -> setupCard(binding.clubStatisticsCard3, model, maxPutt)
                3 -> setupCard(binding.clubStatisticsCard4, model, maxPutt)
            }
        }
    }

    fun setUpFreeTrialEligibility(isFreeTrialEligible: Boolean) {
        binding.clubStatisticsPremiumTeaserView.setUpFreeTrialEligibility(isFreeTrialEligible)
    }

    /**
     * Makes the card visible before filling it, because an earlier call with fewer items may have
     * hidden it.
     */
    fun setupCard(card: ClubStatisticsCardView, model: ClubStatisticsViewModel, max: Float) {
        card.toVisible()
        card.setClubStatistic(model, max)
    }
}
