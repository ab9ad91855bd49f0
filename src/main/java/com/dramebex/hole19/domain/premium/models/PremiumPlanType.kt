package com.dramebex.hole19.domain.premium.models

/**
 * How a plan is held: a yearly subscription, or a gift with its own name.
 */
sealed class PremiumPlanType {
    data object Yearly : PremiumPlanType()

    data class Gift(
        val planName: String,
        val productId: String?,
    ) : PremiumPlanType()
}
