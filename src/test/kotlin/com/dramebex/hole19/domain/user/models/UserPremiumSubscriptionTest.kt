/*
 * Tests the premium subscription rules. Feature access follows the backend's feature list, and the
 * tier comes from the plan name. The grace period and expiring-soon flags are judged against the
 * current time.
 */
package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.premiumTier
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.dramebex.hole19.AppTestRunner

@RunWith(AppTestRunner::class)
class UserPremiumSubscriptionTest {

    /**
     * Builds a subscription on the pro plan by default; fromType must recognise the plan name, or
     * the !! throws.
     */
    private fun subscription(
        plan: String = "pro",
        features: List<String> = emptyList(),
        endedAt: LocalDateTime? = null,
        gracePeriodEnd: LocalDateTime? = null,
        cancelAtPeriodEnd: Boolean? = null,
    ) = UserPremiumSubscription(
        id = 1L,
        plan = PremiumSubscriptionPlan.fromType(plan)!!,
        endedAt = endedAt,
        gracePeriodEnd = gracePeriodEnd,
        cancelAtPeriodEnd = cancelAtPeriodEnd,
        features = features,
    )

    @Test
    fun accessFollowsTheFeaturesTheBackendLists() {
        val sub = subscription(features = listOf("shot_tracker"))
        // The listed key shot_tracker grants shot tracker only, while strokes gained is not
        // listed.
        assertTrue(sub.hasAccessTo(PremiumFeature.SHOT_TRACKER))
        assertFalse(sub.hasAccessTo(PremiumFeature.STROKES_GAINED))
        // A feature the backend does not gate has no key and is never granted by the list.
        assertFalse(subscription(features = listOf("priority_customer_service")).hasAccessTo(PremiumFeature.PRIORITY_CUSTOMER_SERVICE))
    }

    @Test
    fun tierComesFromThePlanAndAnUnknownPlanIsNotPremium() {
        assertEquals(PremiumTier.Intelligence, PremiumTier.mapFrom("intelligence"))
        // An unrecognised plan name maps to non-premium rather than failing.
        assertEquals(PremiumTier.NonPremium, PremiumTier.mapFrom("gold"))
        // A null plan gives non-premium through both premiumTier and mapFrom.
        assertEquals(PremiumTier.NonPremium, premiumTier(null))
        assertFalse(PremiumTier.mapFrom(null).isPremium)
    }

    @Test
    fun gracePeriodLastsUntilItsEnd() {
        val now = LocalDateTime.now()
        // A grace end three days ahead is still in grace, yesterday's has ended, and no end date
        // means no grace period.
        assertTrue(subscription(gracePeriodEnd = now.plusDays(3)).isInGracePeriod)
        assertFalse(subscription(gracePeriodEnd = now.minusDays(1)).isInGracePeriod)
        assertFalse(subscription().isInGracePeriod)
    }

    @Test
    fun onlyANonRenewingPlanEndingWithinTwoWeeksIsExpiringSoon() {
        val soon = LocalDateTime.now().plusDays(5)
        // A plan ending in five days that will not renew is expiring soon; one that renews is not.
        assertTrue(subscription(endedAt = soon, cancelAtPeriodEnd = true).isExpiringSoon)
        assertFalse(subscription(endedAt = soon, cancelAtPeriodEnd = false).isExpiringSoon)
        // An end three weeks out is beyond the two-week window.
        assertFalse(subscription(endedAt = LocalDateTime.now().plusWeeks(3), cancelAtPeriodEnd = true).isExpiringSoon)
    }
}
