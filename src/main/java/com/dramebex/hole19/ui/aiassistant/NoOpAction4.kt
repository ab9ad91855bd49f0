/*
 * A no-argument action whose invoke returns immediately without any effect.
 */
package com.dramebex.hole19.ui.aiassistant

class NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
