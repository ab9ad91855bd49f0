/*
 * Decides which upsell prompt, if any, to show on the home screen, and opens the paywall for it.
 * getHomePreemptivePrompt first checks a four-hour cooldown through getPreemptivePromptInfo. It
 * then tries a reactivation prompt for a non-premium user whose reference date is at least three
 * months old. If that yields nothing, it falls back to a weekly registration prompt, which is
 * limited by week, calendar year and a yearly count kept in PremiumPreferences.
 * showPreemptivePrompt checks the same cooldown again before starting the paywall.
 */
package com.dramebex.hole19.common.util.premium

import android.app.Activity

import androidx.annotation.VisibleForTesting

import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.app.SystemTimeProvider
import com.dramebex.hole19.common.util.premium.model.PreemptivePromptPremiumInfo
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.premium.preemptiveprompt.PreemptivePromptFromScreen
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity

import hole19.core.extensions.isCurrentWeek
import hole19.core.extensions.isCurrentYear
import hole19.core.utils.DateUtils
import hole19.core.utils.LocalDateUtils

import java.time.LocalDate
import java.time.Period

import javax.inject.Inject

class PreemptivePromptDelegate @Inject constructor(
    private val premiumPreferences: PremiumPreferences,
    private val userAccountRepository: UserAccountRepository,
    private val systemTimeProvider: SystemTimeProvider,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val qaPreferences: QAPreferences,
){
    companion object {
        /**
         * The cooldown comparison is strictly greater than, so a difference of exactly 4 still
         * blocks prompts.
         */
        const val PREEMPTIVE_PROMPT_SHOWN_INTERVAL = 4 // in hours

        @JvmField
        val premiumProProducts = arrayOf(PremiumProduct.PRO_YEARLY, PremiumProduct.PRO_6MONTHS, PremiumProduct.PRO_MONTHLY)
        /**
         * The Pro tier maps to all three Pro products, and every other tier maps to the single
         * LITE_WEARABLES product.
         */
        fun productsFromTier(premiumTier: PremiumTier): Array<PremiumProduct> =
            if (premiumTier == PremiumTier.Pro) {
                premiumProProducts
            } else {
                arrayOf(PremiumProduct.LITE_WEARABLES)
            }
    }

    /**
     * A reactivation prompt takes precedence, and the weekly check runs only when it returns null.
     * The weekly check also writes preferences, so it has side effects.
     */
    suspend fun getHomePreemptivePrompt(preemptivePromptFromScreen: PreemptivePromptFromScreen?): PreemptivePrompt? {
        val userPremiumInfo = getPreemptivePromptInfo() ?: return null
        return getReactivationPreemptivePrompt(preemptivePromptFromScreen, userPremiumInfo)
            ?: getWeeklyPreemptivePrompt(userPremiumInfo)
    }

    /**
     * Returns null before loading the account when the cooldown has not passed, so a null result
     * means it is too soon to prompt.
     */
    suspend fun getPreemptivePromptInfo(): PreemptivePromptPremiumInfo? {
        if (!hasEnoughTimePassedBetweenPrompts()) return null
        val userInfo = userAccountRepository.getUserAccount()
        return PreemptivePromptPremiumInfo(
            isUserPremium = userInfo.isPremium,
            hasUserChurned = userInfo.hasUserChurned(),
            lastSignInAt = userInfo.lastSignInAt
        )
    }

    @VisibleForTesting
    suspend fun getReactivationPreemptivePrompt(
        preemptivePromptFromScreen: PreemptivePromptFromScreen?,
        userPremiumInfo: PreemptivePromptPremiumInfo,
    ): PreemptivePrompt? {
        // Reactivation needs a known source screen and a non-premium user.
        if (preemptivePromptFromScreen == null || userPremiumInfo.isUserPremium) return null
        // With no recorded session start there is nothing to measure from. This guard is what the
        // later non-null assertions rely on.
        userGeneralPreferences.getLastSessionStart() ?: return null
        val localDate = when (preemptivePromptFromScreen) {
            PreemptivePromptFromScreen.LOGIN, PreemptivePromptFromScreen.SAVED_ACCOUNT -> {
                // Sign-in screens prefer the account's last sign-in date and fall back to the last
                // session start.
                userPremiumInfo.lastSignInAt?.let { LocalDateUtils.fromString(it) } ?: LocalDateUtils.fromMilliseconds(
                    userGeneralPreferences.getLastSessionStart()!!)
            }
            else -> {
                LocalDateUtils.fromMilliseconds(userGeneralPreferences.getLastSessionStart()!!)
            }
        }
        // toTotalMonths counts whole months only. For example, 2 months and 25 days gives 2, which
        // is below the threshold of 3.
        val timeBetweenPromptInMonth = Period.between(localDate, LocalDate.now())
        val timeFrequencyForPrompt = when {
            // forceReactivationPrompt returns false here, so the threshold is 3. A threshold of 0
            // would let any past date qualify.
            forceReactivationPrompt() -> 0
            else -> 3
        }
        if (timeBetweenPromptInMonth.toTotalMonths() >= timeFrequencyForPrompt) {
            // This when has no else branch, so any new source screen value needs its own branch
            // here.
            return when (preemptivePromptFromScreen) {
                PreemptivePromptFromScreen.LOGIN, PreemptivePromptFromScreen.SAVED_ACCOUNT -> {
                    PreemptivePrompt.REACTIVATION_SIGN_IN
                }
                PreemptivePromptFromScreen.SPLASH -> PreemptivePrompt.REACTIVATION_APP_OPEN
            }
        }
        return null
    }

    @VisibleForTesting
    suspend fun getWeeklyPreemptivePrompt(userPremiumInfo: PreemptivePromptPremiumInfo): PreemptivePrompt? {
        val lastWeeklyPreemptivePromptShownAt = premiumPreferences.getLastWeeklyPreemptivePromptShownAt()
        val shouldShowWeeklyPrompt = shouldShowWeeklyPrompt(userPremiumInfo, lastWeeklyPreemptivePromptShownAt)
        return if (shouldShowWeeklyPrompt) {
            // The timestamp and the yearly count are written at the moment the prompt is chosen,
            // so calling this method counts as showing the prompt.
            premiumPreferences.setLastWeeklyPreemptivePromptShownAt(systemTimeProvider.getTimeMillis())
            premiumPreferences.incrementPreemptivePromptShownYearlyCount()
            PreemptivePrompt.REGISTRATION_WEEKLY
        } else null
    }

    suspend fun hasEnoughTimePassedBetweenPrompts(): Boolean {
        val shownTimeAndDate = premiumPreferences.getLastPreemptivePromptShownAt()
        val hoursDifference = DateUtils.hoursBetween(shownTimeAndDate, systemTimeProvider.getTimeMillis())
        return hoursDifference > PREEMPTIVE_PROMPT_SHOWN_INTERVAL
    }

    suspend fun forceReactivationPrompt(): Boolean {
        return false
    }

    /**
     * This is intend to show a maximum weekly only once every week
     */
    suspend fun shouldShowWeeklyPrompt(
        userPremiumInfo: PreemptivePromptPremiumInfo,
        lastShownAt: Long?
    ): Boolean {
        // Premium or churned users never get the weekly prompt.
        if (userPremiumInfo.isUserPremium || userPremiumInfo.hasUserChurned) return false
        // If the prompt has never been shown, this returns true at once, skipping the yearly cap
        // and the free-trial eligibility check.
        val localDate = lastShownAt?.let { LocalDateUtils.fromMilliseconds(it) } ?: return true
        val isShownInPreviousYear = !localDate.isCurrentYear()
        // If the last showing fell in an earlier calendar year, the result is false.
        if (isShownInPreviousYear) return false
        val isShownInCurrentWeek = localDate.isCurrentWeek()
        val reachedMaxShowPerYear =
            premiumPreferences.getPreemptivePromptShownYearlyCount() >= 2
        val isUserEligibleForFreeTrialDiscount = premiumPreferences.isEligibleForFreeTrial()
        // All three conditions must hold: not shown this week, under the yearly cap, and eligible
        // for the free trial.
        return !isShownInCurrentWeek && !reachedMaxShowPerYear && isUserEligibleForFreeTrialDiscount
    }

    suspend fun showPreemptivePrompt(
        activity: Activity,
        preemptivePrompt: PreemptivePrompt,
        triggeredAction: String? = null,
    ) {
        // Returns silently inside the cooldown, so a prompt chosen earlier can still be dropped
        // here.
        if (!hasEnoughTimePassedBetweenPrompts()) return
        val intent = ProPaywallActivity.buildPreemptivePromptIntent(
            context = activity,
            preemptivePrompt = preemptivePrompt,
        )
        // The intent carries only the prompt type. Recording the shown time is left to other code.
        activity.startActivity(intent)
    }

    /**
     * Opens the paywall for a locked feature (or for premium in general when feature is null),
     * telling it which screen the user came from.
     */
    fun showPremiumTeaser(activity: Activity, feature: PremiumFeature?, fromScreen: PremiumFromScreen) {
        activity.startActivity(ProPaywallActivity.buildIntent(activity, feature, fromScreen))
    }
}
