/*
 * An empty action: invoking it has no effect and returns Unit.
 */
package com.dramebex.hole19.ui.aiassistant

class NoOpAction7 : () -> Unit {
    override fun invoke() {}
}
