/*
 * Content-type function that ignores its argument and always returns null.
 */
package com.dramebex.hole19.ui.aiassistant

object ItemsNullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
