package com.dramebex.hole19.ui.performance.shared.models

import com.dramebex.hole19.uilegacy.premium.PremiumTier

/** Represents how much of this stat cell would be available to the user (and if/what premium tier it's part of) */
sealed class StatsCellState<out T>(open val data: T) {

    fun updateData(updateData: (T) -> @UnsafeVariance T): StatsCellState<T> {
        return when (this) {
            is SampleData -> copy(data = updateData(data))
            is NoAccessToData -> copy(data = updateData(data))
            is PartialAccessToData -> copy(data = updateData(data))
            is FullData -> FullData(updateData(data))
        }
    }

    /** User can't see actual stats from the linked state — we upsell Premium */
    data class NoAccessToData<out T>(override val data: T, val upsellPremiumTier: PremiumTier) :
        StatsCellState<T>(data)

    /** User can't see actual stats, but the linked state belongs to a plan they have access to, so show the actual states for this plan */
    data class PartialAccessToData<out T>(override val data: T, val upsellPremiumTier: PremiumTier) :
        StatsCellState<T>(data)

    /** User has access to real data from linked state */
    data class FullData<out T>(override val data: T) : StatsCellState<T>(data)

    /** We should show sample data to the user */
    data class SampleData<out T>(override val data: T, val upsellPremiumTier: PremiumTier?) :
        StatsCellState<T>(data)

    companion object {
        /**
         * hasAccessToStatistics() is called exactly once; fullDataProvider runs only when the cell is accessible and
         * the user has premium.
         */
        suspend fun <T> from(
            hasEnoughRoundHistory: Boolean,
            hasAccessToStatistics: () -> Boolean,
            tier: PremiumTier,
            sampleFactory: (PremiumTier?) -> StatsCellState<T>,
            noAccessFactory: (PremiumTier) -> StatsCellState<T>,
            fullDataProvider: suspend () -> StatsCellState<T>,
        ): StatsCellState<T> {
            val nextTier = tier.nextTier()
            val hasAccessToStatsCellSlot = hasAccessToStatistics()

            return when {
                // Premium users get a null tier here, so a locked cell offers no upsell.
                !hasEnoughRoundHistory -> sampleFactory(if (hasAccessToStatsCellSlot) null else nextTier)
                // tier.nextTier() must be non-null when hasAccessToStatistics() is false, or this throws.
                !hasAccessToStatsCellSlot -> noAccessFactory(nextTier!!)
                else -> fullDataProvider()
            }
        }
    }
}
