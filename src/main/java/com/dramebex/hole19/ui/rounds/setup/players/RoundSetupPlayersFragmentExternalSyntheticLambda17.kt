/*
 * Zero-argument function that reads gameMode from the held fragment's arguments anew on every
 * invoke.
 */
package com.dramebex.hole19.ui.rounds.setup.players

internal class RoundSetupPlayersFragmentExternalSyntheticLambda17(
    private val fragment: RoundSetupPlayersFragment
) : () -> Any? {
    override fun invoke(): Any? = fragment.arguments.gameMode
}
