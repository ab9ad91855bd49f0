/*
 * Takes a boxed Number index, truncates it to Int and returns the content type computed for that
 * list item.
 */
package com.dramebex.hole19.ui.aiassistant

class ItemsContentTypeAtSecond(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    fun invoke(index: Int): Any? = contentType(items[index])
}
