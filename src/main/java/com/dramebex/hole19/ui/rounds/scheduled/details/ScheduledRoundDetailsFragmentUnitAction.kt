/*
 * Wraps a no-argument lambda in a named class that can be passed wherever a () -> Unit is
 * expected, calling that lambda on each invoke.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

/**
 * Small named function class that forwards its call to the wrapped action.
 *
 * @property action Delegate invoked when this object is called as a function.
 */
class ScheduledRoundDetailsFragmentUnitAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
