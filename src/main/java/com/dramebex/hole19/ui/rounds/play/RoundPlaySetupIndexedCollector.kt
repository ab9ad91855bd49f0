/*
 * Collects premium status values for one round group. Every value refreshes the pager data. Only
 * the first value also starts the premium prompt or the advanced input setup, and registers event
 * listeners.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import kotlinx.coroutines.flow.FlowCollector

class RoundPlaySetupIndexedCollector(
    private val viewModel: RoundPlayViewModel,
    private val roundGroup: RoundGroup,
) : FlowCollector<Boolean>
{
    private var index = 0
    override suspend fun emit(value: Boolean)
    {
        // The counter starts at 0 and turns negative only after Int overflow, which throws instead
        // of wrapping back to 0.
        val currentIndex = index++
        if (currentIndex < 0)
        {
            throw ArithmeticException("Index overflow has happened")
        }
        val isPremium = value
        viewModel.getPagerData()

        // Only the first emission sets up the premium prompt or advanced input
        if (currentIndex == 0)
        {
            // A non-premium user gets the premium prompt. A premium user gets advanced input setup
            // only if the group's input mode asks for it.
            if (!isPremium)
            {
                viewModel.startPreemptivePremiumPromptExperience()
            } else if (roundGroup.inputMode.isAdvancedInput())
            {
                viewModel.emitSideEffect(RoundPlaySideEffect.SetupAdvancedInput)
            }

            viewModel.initEventListeners()
        }
    }
}
