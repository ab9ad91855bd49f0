/*
 * Wraps a fragment as a no-argument function that returns the gameMode of its args on each call.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

/**
 * Supplies the game mode taken from the fragment's arguments.
 */
class RoundScheduleConfirmationFragmentLambda17(private val fragment: RoundScheduleConfirmationFragment) : Function0<Any?> {
    override fun invoke(): Any? = fragment.args.gameMode
}
