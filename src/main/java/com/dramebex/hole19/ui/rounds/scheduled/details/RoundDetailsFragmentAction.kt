/*
 * Wraps any no-argument lambda so invoking this object simply runs it.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

internal class RoundDetailsFragmentAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
