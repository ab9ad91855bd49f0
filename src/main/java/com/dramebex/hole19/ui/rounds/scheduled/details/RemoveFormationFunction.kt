/*
 * Lets a view remove a formation by id through the ViewModel, without holding a reference to it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

/**
 * Small named function class used to forward a formation-id based removal request to the
 * `ViewModel`.
 *
 * @property viewModel Delegate used when this class is called like a function.
 */
class RemoveFormationFunction(
    private val viewModel: ScheduledRoundDetailsViewModel,
) : (String) -> Unit {

    override fun invoke(formationId: String) {
        // The id is forwarded unchecked. An unknown or duplicate id is handled by the ViewModel.
        viewModel.removeFormation(formationId)
    }
}
