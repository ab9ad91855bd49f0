package com.dramebex.hole19.ui.performance.shared.components

import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * Describes what kind of content a statistics card should render
 * based on the current access state for its associated stat.
 */
sealed interface StatisticsCardMode {

    /**
     * Returns the message for either locked mode. Data always gives null, and SampleData can also
     * give null because its message is nullable.
     */
    fun premiumMessage(): UnlockPremiumMessage? = when (this) {
        is SampleData -> premiumMessage
        is BlurredData -> premiumMessage
        Data -> null
    }

    /**
     * Resolves the message string resource for the upsell tier, or null when there is none.
     */
    fun premiumMessageResId(): Int? = when (this) {
        is SampleData -> when (premiumTier) {
            // SampleData's message may be null, so this can be null even for Pro or Intelligence.
            // Any other tier, including a null tier, gives no resource.
            PremiumTier.Pro -> premiumMessage?.proResId
            PremiumTier.Intelligence -> premiumMessage?.intelligenceResId
            else -> null
        }

        is BlurredData -> when (premiumTier) {
            // BlurredData always carries a message, so here null comes only from a tier other than
            // Pro or Intelligence.
            PremiumTier.Pro -> premiumMessage.proResId
            PremiumTier.Intelligence -> premiumMessage.intelligenceResId
            else -> null
        }

        Data -> null
    }

    /**
     * This is null for Data and for a SampleData built without a tier.
     */
    fun premiumTier(): PremiumTier? = when (this) {
        is SampleData -> premiumTier
        is BlurredData -> premiumTier
        Data -> null
    }

    /**
     * User can see their own data.
     */
    data object Data : StatisticsCardMode

    /**
     * No access to own data – show sample data with a premium message.
     */
    data class SampleData(
        val premiumTier: PremiumTier?,
        val premiumMessage: UnlockPremiumMessage?,
    ) : StatisticsCardMode

    /**
     * Blurred content with a premium message.
     *
     * [partialBlur] = true → only part of the card content is blurred.
     * [partialBlur] = false → the entire card content is blurred.
     */
    data class BlurredData(
        val premiumTier: PremiumTier,
        val premiumMessage: UnlockPremiumMessage,
        val partialBlur: Boolean,
    ) : StatisticsCardMode

    companion object {
        /**
         * A null state is treated as full access and yields Data. premiumMessage is used only by
         * the locked modes.
         */
        fun <T> fromState(
            state: StatsCellState<T>?,
            premiumMessage: UnlockPremiumMessage,
        ): StatisticsCardMode {
            // With no else branch, a new StatsCellState subtype will not compile until it is
            // mapped here.
            return when (state) {
                is StatsCellState.SampleData -> SampleData(
                    premiumTier = state.upsellPremiumTier,
                    premiumMessage = premiumMessage,
                )

                is StatsCellState.NoAccessToData -> BlurredData(
                    premiumTier = state.upsellPremiumTier,
                    premiumMessage = premiumMessage,
                    partialBlur = false,
                )

                is StatsCellState.PartialAccessToData -> BlurredData(
                    premiumTier = state.upsellPremiumTier,
                    premiumMessage = premiumMessage,
                    partialBlur = true,
                )

                is StatsCellState.FullData, null -> Data
            }
        }
    }
}
