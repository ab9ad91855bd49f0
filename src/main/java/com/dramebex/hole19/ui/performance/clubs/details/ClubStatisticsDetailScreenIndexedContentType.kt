package com.dramebex.hole19.ui.performance.clubs.details

import kotlin.jvm.functions.Function1

@Suppress("FunctionName", "UNUSED_PARAMETER")
internal class ClubStatisticsDetailScreenIndexedContentType(val items: List<Any?>) : Function1<Int, Any?> {
    // Items have no content type; the lookup only keeps the index check.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list, matching the key lookup.
        items[index]
        return null
    }
}
