/*
 * Zero-argument function that returns Navigation.getArgs for the fragment it holds, evaluated on
 * each call.
 */
package com.dramebex.hole19.ui.rounds.setup.players

internal class RoundSetupPlayersFragmentExternalSyntheticLambda15(
    private val fragment: RoundSetupPlayersFragment
) : () -> Any? {
    override fun invoke(): Any? = RoundSetupPlayersFragment.Navigation.getArgs(fragment)
}
