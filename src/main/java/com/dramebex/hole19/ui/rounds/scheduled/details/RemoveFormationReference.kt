/*
 * Exposes the view model's removeFormation as a function taking a formation id.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

internal class RemoveFormationReference(
    private val viewModel: RoundDetailsViewModel
) : (String) -> Unit {
    override fun invoke(formationId: String) = viewModel.removeFormation(formationId)
}
