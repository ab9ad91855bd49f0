/*
 * Key function that ignores whatever item it gets and always returns null.
 */
package com.dramebex.hole19.ui.aiassistant

object ItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
