/*
 * Turns a boxed Number index into the key computed for the list item at that position.
 */
package com.dramebex.hole19.ui.aiassistant

class ItemsKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(index: Int): Any? = key(items[index])
}
