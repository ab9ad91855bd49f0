/*
 * A no-argument action that does nothing each time it is invoked.
 */
package com.dramebex.hole19.ui.aiassistant

class NoOpAction6 : () -> Unit {
    override fun invoke() {}
}
