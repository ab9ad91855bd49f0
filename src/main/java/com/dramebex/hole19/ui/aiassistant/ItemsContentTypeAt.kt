/*
 * Turns a list index, passed boxed as a Number, into the content type of the item at that
 * position.
 */
package com.dramebex.hole19.ui.aiassistant

class ItemsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(index: Int): Any? = contentType(items[index])
}
