/*
 * Builds the state for the full premium showcase screen and logs that the screen was opened. The
 * state flow starts from a default state, reads the user account once and emits one state. The
 * Intelligence features, when the account has that plan, come before the Pro features. Banner
 * features are pulled out of that list into their own section.
 */
package com.dramebex.hole19.uilegacy.premium

import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.repository.UserAccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PremiumShowcaseViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val bannerFeatures by lazy {
        listOf(
            PremiumFeature.SHOT_TRACKER,
            PremiumFeature.WATCH_INPUT,
            PremiumFeature.HIGHLIGHTS,
            PremiumFeature.COURSE_NOTES,
            PremiumFeature.HANDICAP_SIMULATOR,
        )
    }

    val premiumUiState: StateFlow<PremiumShowcaseUiState> = stateFlow(PremiumShowcaseUiState()) {
        val userAccount = userAccountRepository.getUserAccount()

        val intelligenceFeatures = if (userAccount.hasIntelligencePlan()) {
            PremiumFeature.intelligenceFeatures()
        } else {
            emptyList()
        }

        val allFeatures = intelligenceFeatures + PremiumFeature.proFeatures()

        // Removing the banner features keeps any feature from showing twice, so a Pro feature like
        // SHOT_TRACKER appears only in the banner.
        val bottomFeatures = allFeatures.filterNot { it in bannerFeatures }

        // The price is null when the account has no premium subscription or no plan.
        val price = userAccount.premiumSubscription?.plan?.asFormattedString()

        emit(
            PremiumShowcaseUiState(
                bannerFeatures = bannerFeatures,
                otherFeatures = bottomFeatures,
                formattedPremiumPlan = price,
            ),
        )
    }

    init {
        // This runs once per ViewModel instance, so a new instance after the screen is recreated
        // logs the event again.
        val fromScreenValue = PremiumShowcaseActivity.getFromScreen(savedStateHandle)
        analyticsTracker.track(AnalyticsEvent.PremiumFullShowcaseOpened(fromScreenValue))
    }
}
