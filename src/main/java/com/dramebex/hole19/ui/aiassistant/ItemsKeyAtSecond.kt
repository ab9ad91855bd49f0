/*
 * Converts a Number index to Int and returns the key function's result for that item.
 */
package com.dramebex.hole19.ui.aiassistant

class ItemsKeyAtSecond(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(index: Int): Any? = key(items[index])
}
