/*
 * Function that calls the view model's uniqueIdentifierProvider.generate() on each invocation and
 * returns its result.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

class RoundSetupSettingsViewModelExternalSyntheticLambda1(
    private val viewModel: RoundSetupSettingsViewModel,
) : () -> Any? {
    override fun invoke() = viewModel.uniqueIdentifierProvider.generate()
}
