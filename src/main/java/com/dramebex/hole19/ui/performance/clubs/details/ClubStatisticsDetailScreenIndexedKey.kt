/*
 * Turns an index-and-item key function into an index-only lookup; an out-of-range index throws
 * from the list access.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

@Suppress("FunctionName")
internal class ClubStatisticsDetailScreenIndexedKey(val key: Function2<Int, Any?, Any>, val items: List<Any?>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
