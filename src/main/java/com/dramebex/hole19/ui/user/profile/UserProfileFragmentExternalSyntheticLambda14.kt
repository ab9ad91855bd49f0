/*
 * Wraps a block as a function object, and every invoke runs it once.
 */
package com.dramebex.hole19.ui.user.profile

internal class UserProfileFragmentExternalSyntheticLambda14(
    private val block: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        block()
    }
}
