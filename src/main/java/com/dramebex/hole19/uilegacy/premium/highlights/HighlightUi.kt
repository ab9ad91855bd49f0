/*
 * The values a highlight row shows, as an item of the generic adapter.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

import hole19.sharedLegacy.GenericAdapterItem
import java.time.LocalDate

interface HighlightUi : GenericAdapterItem {
    val date: LocalDate

    val category: String

    val value: String

    val unit: String
}
