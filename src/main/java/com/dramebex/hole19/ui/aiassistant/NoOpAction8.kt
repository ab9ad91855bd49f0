/*
 * A function object taking no arguments whose invoke body is empty.
 */
package com.dramebex.hole19.ui.aiassistant

class NoOpAction8 : () -> Unit {
    override fun invoke() {}
}
