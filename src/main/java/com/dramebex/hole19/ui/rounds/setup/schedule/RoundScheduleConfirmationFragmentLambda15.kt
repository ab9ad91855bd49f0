/*
 * Wraps a fragment as a no-argument function that reads its navigation arguments through
 * Navigation.getArgs.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

/**
 * Supplies the navigation arguments of the given fragment.
 */
class RoundScheduleConfirmationFragmentLambda15(private val fragment: RoundScheduleConfirmationFragment) : Function0<Any?> {
    /**
     * Arguments are read on every call, not captured at construction.
     */
    override fun invoke(): Any? = RoundScheduleConfirmationFragment.Navigation.getArgs(fragment)
}
